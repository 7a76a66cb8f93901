/*
 * One network device's icon, hostname, IP, MAC and name, defaulting to "Generic Device".
 */
package hego.android.wifipasswordcheck.model

import androidx.annotation.Keep

@Keep
data class Devices(
    var imageIcon: Int,
    var hostname: String,
    var ip: String,
    var mac: String,
    var deviceName: String = "Generic Device"
)
