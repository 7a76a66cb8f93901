package hego.android.wifipasswordcheck.fragment

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.utils.getValue
import hego.android.wifipasswordcheck.utils.saveValue

/**
 * Joins the network WifiFragment saved (mSsid, mPassword, mSecurity, connectionMode) and goes back.
 * A failure is saved as connectionStatus "failed", which the Wi-Fi list shows on return.
 */
class ConnectFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_connect, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ssid = requireActivity().getValue("mSsid")
        view.findViewById<TextView>(R.id.tvConnectMessage).text = "Connecting to $ssid"
        // Posted so the message is shown before the join runs.
        view.post {
            if (!connectToWifi(ssid)) requireActivity().saveValue("connectionStatus", "failed")
            findNavController().popBackStack()
        }
    }

    private fun connectToWifi(ssid: String): Boolean {
        val wifiManager = requireContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val security = requireActivity().getValue("mSecurity")
        // Only the password sheet saves mPassword; auto connect and open networks join without one.
        val password = if (requireActivity().getValue("connectionMode") == "InputPassword")
            requireActivity().getValue("mPassword") else ""
        val config = WifiConfiguration().apply {
            SSID = "\"$ssid\""
            when {
                password.isEmpty() -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                security.contains("WEP") -> {
                    wepKeys[0] = "\"$password\""
                    wepTxKeyIndex = 0
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                }
                else -> preSharedKey = "\"$password\""
            }
        }
        val netId = wifiManager.addNetwork(config)
        if (netId == -1 || !wifiManager.enableNetwork(netId, true)) return false
        wifiManager.reconnect()
        return true
    }
}
