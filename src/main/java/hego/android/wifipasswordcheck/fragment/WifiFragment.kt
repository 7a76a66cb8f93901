/*
 * Lists nearby Wi-Fi networks and the connected one, and turns a tap on a network into a connect
 * dialog or a move to the connect or analyse screen. Scans run when the view is created, in
 * onStart, on the scan button and every 10 seconds through a timer that restarts itself. Each scan
 * reads results on GlobalScope and posts them to the main thread, where the shared
 * wifiNetworksList and this fragment's wifiList are cleared and refilled one result at a time,
 * rebuilding the adapter each time. Choices for later screens travel as strings through saveValue,
 * and onResume reads some back. A receiver registered in onStart and removed in onStop toggles the
 * Wi-Fi-off panel.
 */
package hego.android.wifipasswordcheck.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.adapter.WifiScanResultListAdapter
import hego.android.wifipasswordcheck.databinding.FragmentWifiBinding
import hego.android.wifipasswordcheck.model.Wifi
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getInfoOfConnectedWifi
import hego.android.wifipasswordcheck.utils.getValue
import hego.android.wifipasswordcheck.utils.getWifiScanResults
import hego.android.wifipasswordcheck.utils.logd
import hego.android.wifipasswordcheck.utils.saveValue
import hego.android.wifipasswordcheck.utils.setUpToolBar
import hego.android.wifipasswordcheck.utils.turnOnWifi

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Serves as the list adapter's click listener, so onConnect and onAnalyse get the row position
 * plus that row's status, security string and SSID.
 */
class WifiFragment : Fragment(), WifiScanResultListAdapter.OnItemClickListener {
    private val logTag = "WifiFragment"
    private lateinit var binding: FragmentWifiBinding
    private lateinit var adapter: WifiScanResultListAdapter
    /**
     * Counts permission checks made while fine location is not granted. A request is started only
     * when the count is exactly 1, so timer-driven scans that keep failing the check don't open
     * more requests.
     */
    var once = 0
    /**
     * Both set in setupBannerAd: the banner is created there and added to the layout's
     * bottomBanner container.
     */
    var bottomBanner: BannerView? = null
    var bottomBannerView: RelativeLayout? = null
    private val bssidList = arrayListOf<String>()
    /**
     * Row models built next to wifiNetworksList, one per addScanResult call, with status
     * "Connected" when the result's BSSID matches the current connection and "Connect" otherwise.
     */
    val wifiList = mutableListOf<Wifi>()
    /**
     * A 10-second countdown whose 1-second ticks do nothing. On finish it scans and starts itself
     * again, so scans repeat about every 10 s until onStop cancels it.
     */
    private val scanTimer = object : CountDownTimer(10000, 1000) {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onFinish() {
            logd(logTag, "onFinish: Auto Scan.....")
            startWifiScan()
            startScanTimer()
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    /**
     * Navigates first, then stores the position and the connection status as strings for the
     * analyse screen. isConnected must not be null, or the !! throws before anything is stored.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onAnalyse(
        position: Int,
        isConnected: String?,
        securityType: String?,
        ssid: String?
    ) {
        findNavController().navigate(R.id.analyse_fragment)
        requireActivity().saveValue("AnalyseWifiNetworkPosition", position.toString())
        requireActivity().saveValue("AnalyseWifiNetworkIsConnected", isConnected!!)
        // position must be valid for wifiNetworksList as it is now. A scan finishing in the
        // meantime can change that list.
        logScanResult(position)
    }

    /**
     * Scans only when fine location is already granted. Otherwise checkLocationPermission may
     * start a request whose full grant calls this method again.
     */
    private fun startWifiScan() {
        if (checkLocationPermission())
            GlobalScope.launch {
                // Reads the scan results in the background and hands them to the list
                // (a detached fragment has no context and scans nothing).
                if (context != null) scanWifi()
            }

    }

    /**
     * When the scan returns nothing, no runnable is posted, so the list from the previous scan
     * stays on screen.
     */
    private suspend fun scanWifi() {

        // Captured before the scan call so that every post goes to the same activity.
        // requireActivity throws here if the fragment was detached after the context check.
        val activity = requireActivity()
        val results = getWifiScanResults(activity)
        if (results.isNotEmpty()) {
            // Runnables reach the main thread in the order posted, so the clear always runs before
            // the adds. A runnable that runs once the fragment is detached does nothing, as
            // requireActivity would throw there.
            activity.runOnUiThread {
                if (isAdded) clearResults(this)
            }
            // Each result gets its own runnable carrying the whole results list. The adapter and
            // the connected card are therefore rebuilt once per result, e.g. 12 times for 12
            // networks.
            for (scanResult in results) {
                activity.runOnUiThread {
                    if (isAdded) addScanResult(
                        this,
                        results,
                        scanResult
                    )
                }
            }
        }
    }

    /**
     * A new adapter is created on every change of the list instead of updating the existing one.
     */
    private fun initWifiList() {
        // The shared companion list is handed over, and this fragment is set as the listener for
        // connect and analyse taps.
        val items = wifiNetworksList
        adapter = WifiScanResultListAdapter(items, requireActivity())
        binding.rvOpenWifiNetworks.adapter = adapter
        adapter.setOnConnectClickListener(this)
    }

    /**
     * The connected-network info is fetched twice: once to choose visibility and again to fill the
     * card. A null SSID, or no info at all, hides both the card and its header.
     */
    fun refreshWifiList() {
        requireActivity().runOnUiThread {
            if (requireActivity().getInfoOfConnectedWifi()?.ssid == null) {
                binding.clConnectedWifiNetwork.clConnectedWifiNetwork.visibility = View.GONE
                binding.tvConnectedNetwork.visibility = View.GONE
            } else {
                val wifiInfo = requireActivity().getInfoOfConnectedWifi()
                binding.clConnectedWifiNetwork.clConnectedWifiNetwork.visibility = View.VISIBLE
                binding.tvConnectedNetwork.visibility = View.VISIBLE
                binding.clConnectedWifiNetwork.tvSsid.text = "SSID : ${wifiInfo?.ssid}"
                binding.clConnectedWifiNetwork.tvBssid.text = "BSSID : ${wifiInfo?.bssid}"
                // Frequency is reported in MHz, shown as GHz by putting a dot after the first digit
                binding.clConnectedWifiNetwork.tvFrequency.text =
                    "Frequency : ${wifiInfo?.frequency.toString().substring(0, 1)}.${wifiInfo?.frequency.toString().substring(1)} GHz"
                // For the frequency line above, 2412 MHz shows as "2.412 GHz" and 5180 as "5.180
                // GHz". The link speed is printed as reported, with an mbps suffix.
                binding.clConnectedWifiNetwork.tvLinkSpeed.text = "Link Speed : ${wifiInfo?.linkSpeed} mbps"
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Records this screen as the one in front. onResume writes the same value again when the
        // user comes back from another screen.
        requireActivity().saveValue("onScreenFragment", "WifiFragment")
    }

    /**
     * Skipped once the fragment is detached, since requireActivity would throw there. Otherwise
     * the adapter is rebuilt on the main thread.
     */
    fun updateWifiListIfAdded() {

        if (isAdded) {
            requireActivity().runOnUiThread { initWifiList() }
        }

    }


    /**
     * Returns true only when fine location is already granted. In every other case it returns
     * false at once; any request runs asynchronously and starts the scan itself on a full grant.
     */
    private fun checkLocationPermission(): Boolean {
        if (PermissionX.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            return true
        } else {
            once++
            "requestForLocationPermission: $once".logd()
            // Trace: the first failing check makes once 1 and requests. Later timer checks make it
            // 2, 3 and so on and request nothing. After a denial once is set to -1 and the
            // recursive call raises it to 0, so the next check reaches 1 and asks again.
            if (once == 1) {
                // Asks for both fine and coarse location, and allGranted is true only when both
                // are given.
                PermissionX.init(this@WifiFragment)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                    .onExplainRequestReason { scope, deniedList, beforeRequest ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "WIFI PASSWORD SHARE needs to allow location permission to scan wifi networks ",
                            "Allow",
                            "Deny"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val dialog = CustomDialogFragment(
                            "Please allow location permission in settings",
                            deniedList
                        )
                        // Shown when a permission was permanently denied, pointing the user to the
                        // system settings with the denied list.
                        scope.showForwardToSettingsDialog(dialog)
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The grant arrives after checkLocationPermission has already returned
                            // false, so the scan is started from here.
                            startWifiScan()
                        } else {
                            // Resets the counter so that the recursive call below leaves it at 0
                            // and starts no new request.
                            once = -1
                            checkLocationPermission()
                            "requestForLocationPermission: $deniedList".logd()
                        }
                    }
            }
            return false

        }

    }

    /**
     * Companion members are shared by every instance, so the fragment to update is passed in
     * explicitly.
     */
    companion object {
        /**
         * Shared by all instances. Each scan empties and refills it. Positions passed to
         * onAnalyse index into it, so they must be within its current size.
         * Holds each ScanResult once (equality via contains). Emptied only by clearResults.
         */
        var wifiNetworksList = arrayListOf<ScanResult>()

        /**
         * Empties the shared list and the row models, then redraws the empty list. scanWifi posts
         * this before any addScanResult of the same scan.
         */
        fun clearResults(fragment: WifiFragment) {
            wifiNetworksList.clear()
            fragment.wifiList.clear()
            // The list shown is the one just emptied, so the rows are rebuilt too.
            fragment.updateWifiListIfAdded()
        }

        /**
         * Only a match between the result's BSSID and the connected network's BSSID gives
         * "Connected", which onConnect treats as already connected and answers with a toast.
         */
        fun addScanResult(
            fragment: WifiFragment,
            scanResults: List<ScanResult>,
            scanResult: ScanResult
        ) {
            // The duplicate check guards only wifiNetworksList and bssidList. wifiList is
            // appended on every call.
            if (!wifiNetworksList.contains(scanResult)) {
                wifiNetworksList.add(scanResult)
                fragment.bssidList.add(scanResult.BSSID)
            }
            if (fragment.requireActivity().getInfoOfConnectedWifi()?.bssid == scanResult.BSSID) {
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
            // For every added result: rebuild the adapter, refresh the connected-network card and
            // log the connection details.
            fragment.updateWifiListIfAdded()
            fragment.refreshWifiList()
            fragment.refreshUi()
        }
    }

    /**
     * Used for WPA and WEP networks. Input Password leads to the password sheet, while Auto
     * Connect stores the SSID and security and goes straight to the connect screen without a
     * password.
     */
    fun showConnectDialog(ssid: String?, securityType: String) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(
            R.layout.connect_dialog, null
        )
        dialogBuilder.setView(dialogView)
        val btnAutoConnect: Button = dialogView.findViewById(
            R.id.btnAutoConnect
        )
        val btnInputPassword: Button = dialogView.findViewById(
            R.id.btnInputPassword
        )
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()


        btnInputPassword.setOnClickListener {
            alertDialog.dismiss()
            showPasswordDialog(ssid, securityType)
            // connectionMode is stored before the user can confirm in the sheet, so a connection
            // started from the sheet runs in "InputPassword" mode.
            requireActivity().saveValue(
                "connectionMode",
                "InputPassword"
            )

        }
        btnAutoConnect.setOnClickListener {
            alertDialog.dismiss()
            // ssid must not be null, or the !! throws and no navigation happens.
            requireActivity().saveValue("mSsid", ssid!!)
            requireActivity().saveValue("mSecurity", securityType)
            requireActivity().saveValue(
                "connectionMode",
                "AutoConnect"
            )

            findNavController().navigate(R.id.connect_fragment)
        }

    }

    /**
     * Accepts passwords that are not blank and have at least 8 characters. For example "abc" and
     * eight spaces both show the toast, while "password1" goes on to the connect screen.
     */
    fun showPasswordDialog(ssid: String?, securityType: String) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.input_password_dialog)
        val tvSsidValue = dialog.findViewById<TextView>(R.id.tvSsidValue)
        val tvSecurityValue = dialog.findViewById<TextView>(R.id.tvSecurityValue)
        val tvConnect = dialog.findViewById<TextView>(
            R.id.tvConnect
        )
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etPasswordValue = dialog.findViewById<EditText>(R.id.etPasswordValue)
        // findViewById on the dialog returns nullable views, and these !! need
        // input_password_dialog to contain every one of them.
        tvSsidValue!!.text = ssid
        tvSecurityValue!!.text = securityType
        tvCancel!!.setOnClickListener { dialog.dismiss() }
        tvConnect!!.setOnClickListener() {
            if (etPasswordValue!!.text.toString()
                    .isBlank() || etPasswordValue.text.toString().length < 8
            ) {
                Toast.makeText(
                    requireContext(),
                    "Please input valid password",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val password = etPasswordValue.text.toString()
                dialog.dismiss()
                // Saved under the same keys that the auto-connect path uses, plus mPassword.
                // connectionMode is left as set by showConnectDialog.
                requireActivity().saveValue("mSsid", ssid!!)
                requireActivity().saveValue("mPassword", password)
                requireActivity().saveValue("mSecurity", securityType)

                findNavController().navigate(R.id.connect_fragment)
            }
        }
        dialog.show()
    }


    /**
     * Routing: a security string containing WPA or WEP with status "Connect" opens the connect
     * dialog. Any other security with "Connect" counts as an open network and navigates directly.
     * Any other status shows the toast. For example "[WPA2-PSK-CCMP][ESS]" opens the dialog, while
     * "[ESS]" navigates.
     */
    override fun onConnect(
        position: Int,
        isConnected: String?,
        securityType: String?,
        ssid: String?
    ) {

        // securityType!! throws when the row has no security string.
        if (securityType!!.contains("WPA") && isConnected == "Connect") {
            showConnectDialog(ssid, securityType)
        } else if (securityType.contains("WEP") && isConnected == "Connect") {
            showConnectDialog(ssid, securityType)

        } else {
            if (isConnected == "Connect") {
                requireActivity().saveValue("connectionMode", "OpenNetwork")
                requireActivity().saveValue("mSsid", ssid!!)
                requireActivity().saveValue("mSecurity", securityType)
                findNavController().navigate(R.id.connect_fragment)
            } else
                Toast.makeText(
                    requireContext(),
                    "Your device already connected to \"$ssid\"",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStart() {
        super.onStart()
        // Registers the receiver and starts the timer before the immediate scan; onStop undoes the
        // first two. Together with onViewCreated, the first showing starts two scans.
        registerWifiReceiver()
        startScanTimer()
        startWifiScan()
    }

    /**
     * States other than enabled and disabled leave the panel as it is. Every broadcast ends by
     * refreshing the connected-network card.
     */
    private val wifiStateListener = object : BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceive(context: Context?, intent: Intent?) {
            // Shows or hides the "no Wi-Fi" panel as the Wi-Fi radio is turned off or on
            intent?.let {
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                when (wifiState) {
                    WifiManager.WIFI_STATE_ENABLED -> {
                        binding.clNoWifiConnection.clNoWifiConnection.visibility = View.GONE
                    }
                    WifiManager.WIFI_STATE_DISABLED -> {
                        binding.clNoWifiConnection.clNoWifiConnection.visibility = View.VISIBLE
                        // The listener is set each time Wi-Fi is reported off, so the button asks
                        // the activity to turn Wi-Fi on.
                        binding.clNoWifiConnection.btnTurnWIfiOn.setOnClickListener {
                            requireActivity().turnOnWifi()
                        }
                    }
                }
            }
            refreshWifiList()
        }
    }

    fun registerWifiReceiver() {
        val intentFilter = IntentFilter(
            WifiManager.WIFI_STATE_CHANGED_ACTION
        )
        // Registered on the activity, not the fragment, so it must be removed in onStop or it
        // outlives this screen.
        requireActivity().registerReceiver(
            wifiStateListener,
            intentFilter
        )
    }

    fun startScanTimer() {
        // Called from onStart and from the timer's own onFinish.
        scanTimer.start()

    }

    override fun onStop() {
        super.onStop()
        // Must pair with onStart: unregisterReceiver throws IllegalArgumentException for a
        // receiver that isn't registered.
        unregisterWifiReceiver()
        cancelScanTimer()
    }

    private fun cancelScanTimer() {

        scanTimer.cancel()
    }

    fun unregisterWifiReceiver() {
        requireActivity().unregisterReceiver(wifiStateListener)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here: the fragment framework adds the returned root to the container.
        binding = FragmentWifiBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the scan button before the first scan. This scan runs before onStart registers the
        // receiver or starts the timer.
        setupScanFab()
        startWifiScan()
        // Handler() binds to this thread's looper, which is the main thread in onViewCreated. The
        // ad button shows up 2 s after the view is created.
        Handler().postDelayed(
            {
                binding.clCommonToolbar.adSymbol.visibility = View.VISIBLE
                binding.clCommonToolbar.ivHide.setOnClickListener { displayInterstitialAd() }
            },
            2000
        )
        setupBannerAd(view)
        requireActivity().getAdsCount()
    }


    fun setupScanFab() {
        binding.fabScanWifi.setOnClickListener { startWifiScan() }
    }

    /**
     * Loads a 320x50 banner into the layout's bottomBanner container. The !! needs that view to
     * exist in the fragment layout.
     */
    fun setupBannerAd(view: View) {
        bottomBanner = BannerView(
            requireActivity(), App.adUnitIdBanner, UnityBannerSize(320, 50)
        )
        bottomBannerView = view.findViewById(R.id.bottomBanner)
        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }

    /**
     * Only logs the current connection details on the main thread, so nothing on screen changes.
     */
    fun refreshUi() {
        requireActivity().runOnUiThread {
            logConnectionInfo()
        }
    }

    /**
     * Queries the connection info again for every logged field.
     */
    private fun logConnectionInfo() {

        logd(logTag, "onViewCreated: ssid ${requireActivity().getInfoOfConnectedWifi()?.ssid}")
        logd(
            logTag,
            "onViewCreated: macAddress ${requireActivity().getInfoOfConnectedWifi()?.macAddress}"
        )
        logd(
            logTag,
            "onViewCreated: linkSpeed ${requireActivity().getInfoOfConnectedWifi()?.linkSpeed}"
        )
        logd(logTag, "onViewCreated: ipAddress ${requireActivity().getInfoOfConnectedWifi()?.ipAddress}")
        logd(logTag, "onViewCreated: bssid ${requireActivity().getInfoOfConnectedWifi()?.bssid}")
        logd(
            logTag,
            "onViewCreated: frequency ${requireActivity().getInfoOfConnectedWifi()?.frequency}"
        )
        logd(
            logTag,
            "onViewCreated: networkId ${requireActivity().getInfoOfConnectedWifi()?.networkId}"
        )
        logd(logTag, "onViewCreated: rssi ${requireActivity().getInfoOfConnectedWifi()?.rssi}")
        logd(
            logTag,
            "onViewCreated: supplicantState ${requireActivity().getInfoOfConnectedWifi()?.supplicantState}"
        )
    }

    /**
     * Reads fields of the ScanResult at position, so position must be below the shared list's
     * size.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun logScanResult(position: Int) {

        logd(
            logTag,
            "onAnalyse: SSID : ${wifiNetworksList[position].SSID}"
        )
        logd(
            logTag,
            "onAnalyse: BSSID : ${wifiNetworksList[position].BSSID}"
        )
        logd(
            logTag,
            "onAnalyse: capabilities : ${wifiNetworksList[position].capabilities}"
        )
        logd(
            logTag,
            "onAnalyse: centerFreq0 : ${wifiNetworksList[position].centerFreq0}"
        )
        logd(
            logTag,
            "onAnalyse: centerFreq1 : ${wifiNetworksList[position].centerFreq1}"
        )
        logd(
            logTag,
            "onAnalyse: channelWidth : ${wifiNetworksList[position].channelWidth}"
        )
        logd(
            logTag,
            "onAnalyse: frequency : ${wifiNetworksList[position].frequency}"
        )
        logd(
            logTag,
            "onAnalyse: is80211mcResponder : ${wifiNetworksList[position].is80211mcResponder()}"
        )
        logd(
            logTag,
            "onAnalyse: isPasspointNetwork : ${wifiNetworksList[position].isPasspointNetwork}"
        )
        logd(
            logTag,
            "onAnalyse: level : ${wifiNetworksList[position].level}"
        )
        logd(
            logTag,
            "onAnalyse: operatorFriendlyName : ${wifiNetworksList[position].operatorFriendlyName}"
        )
        logd(
            logTag,
            "onAnalyse: timestamp : ${wifiNetworksList[position].timestamp}"
        )
        logd(
            logTag, "onAnalyse: venueName : ${wifiNetworksList[position].venueName}"
        )
    }

    override fun onResume() {
        super.onResume()
        requireActivity().saveValue("onScreenFragment", "WifiFragment")
        // A stored "failed" status shows the failure banner with the attempted SSID, which closes
        // itself after 10 s through a simulated tap on Dismiss. Status, SSID, password and
        // security are then cleared, so the banner shows once per failure.
        if (requireActivity().getValue("connectionStatus") == "failed") {
            binding.clFailContainer.isVisible = true
            binding.tvFailMessage.text =
                "Failed to connect wifi network (${requireActivity().getValue("mSsid")})"
            binding.tvDismiss.setOnClickListener {
                binding.clFailContainer.visibility = View.GONE
            }
            // The delayed tap uses the binding captured at this point.
            val failBinding = binding
            Handler().postDelayed(
                { failBinding.tvDismiss.performClick() },
                10000
            )
            requireActivity().saveValue("connectionStatus", "")
            requireActivity().saveValue("mSsid", "")
            requireActivity().saveValue("mPassword", "")
            requireActivity().saveValue("mSecurity", "")
        }
        // A "secondConnect" flag repeats onConnect with the stored second SSID and security and a
        // forced "Connect" status. The flag is reset first, so the repeat happens only once, and
        // toInt() throws if the stored position is not a number.
        if (requireActivity().getValue("secondConnect") == "true") {
            requireActivity().saveValue("secondConnect", "false")
            onConnect(
                requireActivity().getValue("AnalyseWifiNetworkPosition").toInt(),
                "Connect",
                requireActivity().getValue("secondSecurity"),
                requireActivity().getValue("secondSsid")
            )

        }
    }


    fun displayInterstitialAd() {
        // Invoked when the user taps the Ad button.
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        } else {
            Toast.makeText(requireContext(), "Ads loading please try after sometime", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so binding is already inflated here.
        requireActivity().setUpToolBar(binding.clCommonToolbar, getString(R.string.wifi_networks), backArrow = true, hide = true)
    }

}
