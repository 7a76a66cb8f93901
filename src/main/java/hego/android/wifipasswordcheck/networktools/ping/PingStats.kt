package hego.android.wifipasswordcheck.networktools.ping

import java.net.InetAddress

/**
 * Totals of a run of pings; the times (ms) are over the answered pings only, 0 when none answered.
 */
data class PingStats(
    val address: InetAddress,
    val noPings: Int,
    val packetsLost: Int,
    val minTimeTaken: Float,
    val averageTimeTaken: Float,
    val maxTimeTaken: Float
)
