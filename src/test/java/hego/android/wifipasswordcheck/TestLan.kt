package hego.android.wifipasswordcheck

import android.Manifest
import android.content.Intent
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiInfo
import java.util.concurrent.TimeUnit

/**
 * The phone's side of the test network for tests and the start: Wi-Fi networks in range, the joined
 * one, and its router 10.77.0.1 (the JVM runs inside the namespace made by stubs/lan/bin/java).
 */
object TestLan {
    val app get() = RuntimeEnvironment.getApplication()
    val wifi get() = app.getSystemService(WifiManager::class.java)!!

    fun network(ssid: String, bssid: String, capabilities: String) = ScanResult().apply {
        SSID = ssid; BSSID = bssid; this.capabilities = capabilities; frequency = 2437; level = -50
    }

    /** Location granted, three networks in range, joined to "Home" (WPA2), router 10.77.0.1. */
    fun joined(): TestLan {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(wifi).setScanResults(listOf(
            network("Home", "00:11:22:33:44:01", "[WPA2-PSK-CCMP][ESS]"),
            network("Cafe", "00:11:22:33:44:02", "[ESS]"),
            network("Office", "00:11:22:33:44:03", "[WEP][ESS]")))
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home"); shadowOf(it).setBSSID("00:11:22:33:44:01")
            shadowOf(it).setNetworkId(1); shadowOf(it).setFrequency(2437); shadowOf(it).setLinkSpeed(72)
        })
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = (1 shl 24) or (77 shl 8) or 10 })
        return this
    }

    fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
}
