/*
 * Shows the devices found on the subnet of the connected Wi-Fi network, and only while Wi-Fi is on
 * and connected. A broadcast receiver, registered in onStart and removed in onStop, reads each
 * Wi-Fi state change. When Wi-Fi is off it shows a panel with a turn-on button. When Wi-Fi is on
 * it either starts a scan or shows a "not connected" panel. Every scan runs through the refresh
 * icon's click listener into updateConnectedDevices, which builds a new adapter over a fresh list;
 * the background scan callbacks fill that list on the UI thread. A Unity banner is loaded at the
 * bottom, and the toolbar's hide icon shows an interstitial ad.
 */
package hego.android.wifipasswordcheck.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.adapter.FragmentWhoIsAdapter
import hego.android.wifipasswordcheck.databinding.FragmentWhoIsOnMyWifiBinding
import hego.android.wifipasswordcheck.networktools.SubnetDevices
import hego.android.wifipasswordcheck.networktools.subnet.Device
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getInfoOfConnectedWifi
import hego.android.wifipasswordcheck.utils.saveValue
import hego.android.wifipasswordcheck.utils.setUpToolBar
import hego.android.wifipasswordcheck.utils.turnOnWifi

class WhoIsOnMyWifiFragment : Fragment() {
    /**
     * Assigned in onCreateView. The receiver reads it, which works because onStart, where the
     * receiver is registered, runs after the view exists.
     */
    private lateinit var bd: FragmentWhoIsOnMyWifiBinding
    private lateinit var fragmentWhoIsAdapter: FragmentWhoIsAdapter
    var bottomBanner: BannerView? = null
    var bottomBannerView: RelativeLayout? = null
    /**
     * Holds the list of the newest scan only. It is replaced on every scan, and the callbacks
     * compare against it by identity to tell the current scan from older ones.
     */
    private var subnetDevicesArray = arrayListOf<Device>()

    /**
     * WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the last state at
     * once. The panels are therefore set again each time the fragment starts.
     */
    private val wifiStateListener = object : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            // A missing extra defaults to WIFI_STATE_UNKNOWN, which matches no branch, so the
            // views are left unchanged.
            when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                WifiManager.WIFI_STATE_DISABLED -> {
                    bd.clNoWifiConnection.clNoWifiConnection.visibility = VISIBLE
                    bd.clNoWifiConnection.btnTurnWIfiOn.setOnClickListener {
                        requireActivity().turnOnWifi()
                    }
                }
                WifiManager.WIFI_STATE_ENABLED -> {
                    bd.clNoWifiConnection.clNoWifiConnection.visibility = GONE

                    // Captured once; the button listeners below reuse it and check the connection
                    // again when tapped, not when they are set.
                    val activity = requireActivity()
                    val connectionInfo = activity.getInfoOfConnectedWifi()
                    if (connectionInfo != null) {
                        // Connected already, so the scan starts right away without waiting for the
                        // user.
                        startDeviceScan()
                        bd.clNoWifiConnected.clNoWifiConnected.visibility = GONE

                        bd.clNoWifiConnected.btnConnectNow.setOnClickListener {
                            if (activity.getInfoOfConnectedWifi() == null) {
                                findNavController().navigate(R.id.wifi_fragment)
                            } else {
                                bd.clNoWifiConnected.clNoWifiConnected.visibility =
                                    GONE
                                startDeviceScan()
                            }
                        }
                    } else {
                        bd.clNoWifiConnected.clNoWifiConnected.visibility = VISIBLE
                        bd.clNoWifiConnected.tvNoWifiMessage.text =
                            "You are not connected with wifi, please connect device with your wifi to discover connected devices"

                        // If the device is still not connected, the button sends the user to
                        // wifi_fragment. Otherwise it hides the panel and starts a scan.
                        bd.clNoWifiConnected.btnConnectNow.setOnClickListener {
                            if (activity.getInfoOfConnectedWifi() == null) {
                                findNavController().navigate(R.id.wifi_fragment)
                            } else {
                                bd.clNoWifiConnected.clNoWifiConnected.visibility =
                                    GONE
                                startDeviceScan()
                            }
                        }
                    }
                }
                // The transitional states leave the panels as they are until DISABLED or ENABLED
                // arrives.
                WifiManager.WIFI_STATE_ENABLING -> {
                }
                WifiManager.WIFI_STATE_DISABLING -> {}
            }

        }
    }

    /**
     * Sets the listener and then clicks it, so the first scan and later refresh taps share one
     * path. A second call starts a second scan, and the earlier scan's callbacks are then dropped.
     */
    private fun startDeviceScan() {
        bd.ivRefresh.setOnClickListener {
            updateConnectedDevices()
        }
        bd.ivRefresh.performClick()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // attaches it.
        bd = FragmentWhoIsOnMyWifiBinding.inflate(inflater, container, false)
        return bd.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver is live only while the fragment is
        // started.
        registerWifiReceiver()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws if the receiver is not registered, so this relies on onStop
        // always following onStart.
        unregisterWifiReceiver()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().saveValue("onScreenFragment", "WhoIsOnMyWifiFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // set up common tool bar
        activity.setUpToolBar(
            bd.clCommonToolbar,
            getString(R.string.who_is_on_my_wifi), true, true,
            resources.getColor(R.color.color_third), GONE
        )

        // Marks the hide icon as ad-backed; tapping it calls displayInterstitialAd.
        bd.clCommonToolbar.adSymbol.visibility = VISIBLE

        bd.clCommonToolbar.ivHide.setOnClickListener {
            displayInterstitialAd()
        }

        loadUnityBanner(view)
        activity.getAdsCount()

    }

    private fun loadUnityBanner(view: View) {
        // The banner is a fixed 320 by 50 size, created for the ad unit id held in App.
        bottomBanner = BannerView(requireActivity(), App.adUnitIdBanner, UnityBannerSize(320, 50))
        // Every callback is empty, so a failed load leaves the container blank and nothing is
        // retried.
        bottomBanner!!.listener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView?) {

            }

            override fun onBannerClick(bannerAdView: BannerView?) {

            }

            override fun onBannerFailedToLoad(
                bannerAdView: BannerView?,
                errorInfo: BannerErrorInfo?,
            ) {
            }

            override fun onBannerLeftApplication(bannerAdView: BannerView?) {
            }
        }

        bottomBannerView = view.findViewById(R.id.bottomBanner)
        // The banner is added to the layout's bottomBanner container before load is called.
        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }


    private fun registerWifiReceiver() {
        val intentFilter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        requireActivity().registerReceiver(wifiStateListener, intentFilter)
    }

    private fun unregisterWifiReceiver() {
        requireActivity().unregisterReceiver(wifiStateListener)
    }

    private fun updateConnectedDevices() {
        // Each refresh builds a new adapter around the list from findSubnetDevices. That list
        // starts empty and grows as the scan reports devices.
        fragmentWhoIsAdapter = FragmentWhoIsAdapter(
            findSubnetDevices(),
            requireActivity()
        )
        bd.rvConnectedDevices.adapter = fragmentWhoIsAdapter
        bd.rvConnectedDevices.setHasFixedSize(true)

        // The refresh icon stays hidden until onFinished of the current scan, so the user cannot
        // tap it while that scan runs.
        bd.pbRefreshing.visibility = VISIBLE
        bd.ivRefresh.visibility = GONE

        // The count is reset here and written again only in onFinished, not for each device found.
        bd.tvAvailableNetworks.text = "Connected Devices(0)"
        bd.tvSsid.text =
            "Wifi = " + (requireActivity().getInfoOfConnectedWifi()?.ssid ?: "unknown")
    }


    /**
     * Find devices that have same subnet in same network
     * @return ArrayList
     */

    private fun findSubnetDevices(): ArrayList<Device> {
        subnetDevicesArray = arrayListOf()
        val scanDevices = subnetDevicesArray
        // The list returned here is the same instance the adapter wraps, so the scan callbacks
        // fill it after this method has already returned. Each scan gets a new list, and a scan
        // that a newer one replaced changes neither the list nor the views.
        SubnetDevices.fromLocalAddress().findDevices(object : SubnetDevices.OnSubnetDeviceFound {
            override fun onDeviceFound(device: Device) {
                // requireActivity() throws once the fragment is detached, so devices and UI
                // updates from the scan are dropped once it is detached.
                if (isAdded) {
                    // The list, the adapter and the views are touched only on the UI thread.
                    requireActivity().runOnUiThread {
                        // Example: scan A fills list L1, then a refresh makes scan B with list L2.
                        // A later device from A finds that L1 is not L2 and is dropped.
                        if (scanDevices === subnetDevicesArray) {
                            scanDevices.add(device)
                            fragmentWhoIsAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }

            override fun onFinished(devicesFound: ArrayList<Device>) {
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        if (scanDevices !== subnetDevicesArray) return@runOnUiThread
                        bd.tvAvailableNetworks.text =
                            "Connected Devices(${devicesFound.size})"
                        bd.pbRefreshing.visibility = GONE
                        bd.ivRefresh.visibility = VISIBLE
                    }
                }

            }
        })
        return subnetDevicesArray
    }

    fun displayInterstitialAd() {
        // If the ad is not ready, the tap does nothing and nothing is loaded here.
        if (UnityAds.isReady(App.adUnitIdInterstial)) {

            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        }
    }

}
