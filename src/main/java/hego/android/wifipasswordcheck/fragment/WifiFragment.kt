package hego.android.wifipasswordcheck.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import hego.android.wifipasswordcheck.databinding.FragmentWifiBinding
import hego.android.wifipasswordcheck.model.Wifi
import hego.android.wifipasswordcheck.utils.getInfoOfConnectedWifi
import hego.android.wifipasswordcheck.utils.getWifiScanResults
import hego.android.wifipasswordcheck.utils.turnOnWifi

/**
 * Scan state lives in the companion, so every instance of this fragment shares wifiNetworksList.
 */
class WifiFragment : Fragment() {

    private lateinit var bd: FragmentWifiBinding
    private var stringList = mutableListOf<String>()
    val wifiList = mutableListOf<Wifi>()

    fun refreshWifiList() {
    }

    fun updateWifiListIfAdded() {
    }

    fun refreshUi() {
    }

    companion object {
        /**
         * Holds each ScanResult once (equality via contains). Emptied only by clearResults.
         */
        var wifiNetworksList: MutableList<ScanResult> = mutableListOf()

        fun clearResults(fragment: WifiFragment) {
            wifiNetworksList.clear()
            fragment.wifiList.clear()
        }

        fun addScanResult(
            fragment: WifiFragment,
            scanResults: List<ScanResult>,
            scanResult: ScanResult
        ) {
            // The duplicate check guards only wifiNetworksList and stringList. wifiList is
            // appended on every call.
            if (!wifiNetworksList.contains(scanResult)) {
                wifiNetworksList.add(scanResult)
                fragment.stringList.add(scanResult.BSSID)
            }
            // Matched by BSSID. If connection info is null, the entry is labelled "Connect".
            if (getInfoOfConnectedWifi(fragment.requireActivity())?.bssid == scanResult.BSSID) {
                fragment.wifiList.add(
                    Wifi(
                        scanResult.SSID,
                        scanResult.capabilities,
                        "Connected"
                    )
                )
            } else {
                fragment.wifiList.add(
                    Wifi(
                        scanResult.SSID,
                        scanResult.capabilities,
                        "Connect"
                    )
                )
            }
            fragment.updateWifiListIfAdded()
            fragment.refreshWifiList()
            fragment.refreshUi()
        }
    }

    // Shows or hides the "no Wi-Fi" panel as the Wi-Fi radio is turned off or on
    private val wifiStateListener = object : BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val intentResult = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                // ENABLING, DISABLING and UNKNOWN leave the panel as it is.
                when (intentResult) {
                    WifiManager.WIFI_STATE_ENABLED -> {
                        bd.clNoWifiConnection.clNoWifiConnection.visibility = View.GONE
                    }
                    WifiManager.WIFI_STATE_DISABLED -> {
                        bd.clNoWifiConnection.clNoWifiConnection.visibility = View.VISIBLE
                        // Set again on each DISABLED broadcast, replacing the previous listener.
                        bd.clNoWifiConnection.btnTurnWIfiOn.setOnClickListener {
                            turnOnWifi(requireActivity())
                        }
                    }
                }
            }
        }
    }

    private suspend fun scanWifi() {

        val results = getWifiScanResults(requireActivity())
        // An empty scan keeps the previous list rather than clearing it.
        if (results.isNotEmpty()) {
            // Runnables reach the main thread in the order posted, so the clear always runs before
            // the adds. requireActivity throws once the fragment is detached.
            requireActivity().runOnUiThread {
                clearResults(this)
            }
            for (scanResult in results) {
                requireActivity().runOnUiThread {
                    addScanResult(
                        this,
                        results,
                        scanResult
                    )
                }
            }
        }
    }
}
