package hego.android.wifipasswordcheck.networktools.subnet

/**
 * A host of the local subnet that answered a ping; mac is "unknown" when it could not be found.
 */
data class Device(val ip: String, val hostname: String, val mac: String)
