package hego.android.wifipasswordcheck.utils

import android.net.wifi.ScanResult

object AccessPointState {
    /**
     * The security named in the network's capabilities, e.g. "[WPA2-PSK-CCMP][ESS]" gives "PSK";
     * "Open" when they name none (or there is no result).
     */
    fun getScanResultSecurity(result: ScanResult?): String {
        val capabilities = result?.capabilities ?: return "Open"
        return when {
            capabilities.contains("WEP") -> "WEP"
            capabilities.contains("PSK") -> "PSK"
            capabilities.contains("SAE") -> "SAE"
            capabilities.contains("EAP") -> "EAP"
            else -> "Open"
        }
    }
}
