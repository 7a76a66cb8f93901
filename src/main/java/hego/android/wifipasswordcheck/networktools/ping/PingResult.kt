package hego.android.wifipasswordcheck.networktools.ping

import java.net.InetAddress

/**
 * One ping: the address pinged, whether it answered within the timeout, and the time taken in ms.
 */
data class PingResult(val address: InetAddress, val isReachable: Boolean, val timeTaken: Float)
