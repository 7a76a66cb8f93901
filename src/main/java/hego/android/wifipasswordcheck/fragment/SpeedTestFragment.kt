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
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import fr.bmartel.speedtest.SpeedTestReport
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.FragmentSpeedInfoBinding
import hego.android.wifipasswordcheck.events.SpeedTestProgress
import hego.android.wifipasswordcheck.events.SpeedTestProgressUpload
import hego.android.wifipasswordcheck.speedtest.SpeedTestTaskDownload
import hego.android.wifipasswordcheck.speedtest.SpeedTestTaskUpload
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getInfoOfConnectedWifi
import hego.android.wifipasswordcheck.utils.setUpToolBar
import hego.android.wifipasswordcheck.utils.turnOnWifi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeedTestFragment : Fragment() {

    //Binding variable and Banner variables
    lateinit var bd : FragmentSpeedInfoBinding
    var bottomBanner: BannerView? = null
    var bottomBannerView : RelativeLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root view itself.
        bd = FragmentSpeedInfoBinding.inflate(inflater, container, false)
        return bd.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set up toolbar
        val activity = requireActivity()
        activity.setUpToolBar(
            bd.clCommonToolbar, getString(R.string.speed_test),
            true, true, resources.getColor(R.color.color_third)
        )

        //get to know details about connected wifi and set on click to start speed test on click
        initWifiInfo()

        //display ad symbol on toolbar and show interstitial ad when hide button is clicked
        bd.clCommonToolbar.adSymbol.visibility = View.VISIBLE
        bd.clCommonToolbar.ivHide.setOnClickListener {
            displayInterstitialAd()
        }

        //load bottom banner ad
        loadBottomBanner(view)

        requireActivity().getAdsCount()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed until onDestroy, so a download that ends while the app is in the background
        // still starts the upload test.
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop so every registration is paired with one
        // unregistration; unregistering a receiver that isn't registered throws.
        registerWifiReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterWifiReceiver()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    fun displayInterstitialAd(){
        // If the interstitial isn't ready yet, the hide button does nothing.
        if (UnityAds.isReady(App.adUnitIdInterstial)){
            UnityAds.show(
                requireActivity(), App.adUnitIdInterstial
            )
        }
    }

    private fun initWifiInfo() {

        //get wifi info and display ssid of the currently connected network on textview
        val activity = requireActivity()
        if (activity.getInfoOfConnectedWifi() != null) {
            bd.tvSsid.text = activity.getInfoOfConnectedWifi()!!.ssid
        } else {
            bd.tvSsid.text = "unknown"
        }

        //run speed test when user clicks on start test button
        bd.btnStartTest.setOnClickListener {
            // The button is hidden once the test starts, so it can't be started twice while this
            // view exists.
            SpeedTestTaskDownload().execute()
            bd.btnStartTest.visibility = View.GONE
        }

    }

    //load bottom banner
    private fun loadBottomBanner(v: View) {
        bottomBanner = BannerView(requireActivity(),
            App.adUnitIdBanner, UnityBannerSize(320, 50))

        // The listener is set before load() so that no load callback is missed.
        bottomBanner!!.listener = object : BannerView.IListener {
            override fun onBannerFailedToLoad(
                bannerAdView: BannerView?,
                errorInfo: BannerErrorInfo?
            ) {
            }

            override fun onBannerClick(bannerAdView: BannerView?) {
            }

            override fun onBannerLeftApplication(bannerAdView: BannerView?) {
            }

            override fun onBannerLoaded(bannerAdView: BannerView?) {
            }
        }



        bottomBannerView = v.findViewById(R.id.bottomBanner)

        // The banner goes into the layout before load() so that it has a parent to render into.
        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }

    //methods to add receiver to listen to changes in wifi state
    private fun registerWifiReceiver() {
        //listen to change in wifi state
        val filter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // Wi-Fi state changes are sent as a sticky broadcast, so the current state arrives right
        // after registering and the no-Wi-Fi overlay is set up on every start.
        requireActivity().registerReceiver(wifiStateListener, filter)
    }

    private fun unregisterWifiReceiver() {
        // Must be the same context that registered the receiver, so both calls go through
        // requireActivity().
        requireActivity().unregisterReceiver(wifiStateListener)
    }

    //properly handle app behavior based on changes in wifi state
    private val wifiStateListener = object : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra reads as WIFI_STATE_UNKNOWN and a null intent gives null; neither
            // matches a branch below, and the ENABLING and DISABLING states are ignored too.
            val wifiStateExtra = intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            when (wifiStateExtra) {
                WifiManager.WIFI_STATE_ENABLED -> {
                    bd.clNoWifiConnection.clNoWifiConnection.visibility = View.GONE
                    val activity = requireActivity()
                    if (activity.getInfoOfConnectedWifi() == null) {
                        bd.clNoWifiConnected.clNoWifiConnected.visibility = View.VISIBLE
                        bd.clNoWifiConnected.btnConnectNow.setOnClickListener {
                            // Checked again at click time because the connection may have changed
                            // since the broadcast.
                            if (activity.getInfoOfConnectedWifi() == null) {
                                //not connected to any wifi, navigate to wifi fragment
                                findNavController().navigate(R.id.wifi_fragment)
                            } else {
                                //connected to wifi, reload current fragment
                                findNavController().popBackStack(R.id.speedtest_info_fragment, true)
                                findNavController().navigate(R.id.speedtest_info_fragment)
                            }
                        }
                    } else {
                        bd.clNoWifiConnected.clNoWifiConnected.visibility = View.GONE
                        bd.clNoWifiConnected.btnConnectNow.setOnClickListener {
                            if (activity.getInfoOfConnectedWifi() == null) {
                                //not connected to any wifi, navigate to wifi fragment
                                findNavController().navigate(R.id.wifi_fragment)
                            } else {
                                bd.clNoWifiConnected.clNoWifiConnected.visibility = View.GONE
                            }
                        }
                    }
                }

                WifiManager.WIFI_STATE_DISABLED -> {
                    bd.clNoWifiConnection.clNoWifiConnection.visibility = View.VISIBLE
                    bd.clNoWifiConnection.tvNoWifiMessage.text = "please enable wifi to test your network speed"
                    bd.clNoWifiConnection.btnTurnWIfiOn.background = resources.getDrawable(R.drawable.button_third)
                    bd.clNoWifiConnection.btnTurnWIfiOn.setOnClickListener {
                        //turn on wifi
                        requireActivity().turnOnWifi()
                    }
                }
            }
        }
    }

    //listen for AsyncTask Notification for download speed test change from event bus
    //event bus posts speedtest report to main thread so we can update ui
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressSpeedTestTask(speedTestEvents: SpeedTestProgress) {
        // Two overloads share this name; EventBus picks the handler by event type, so download and
        // upload progress update separate meters.
        val speedTestReport: SpeedTestReport = speedTestEvents.speedTestReport

        //display result on ui
        val finalSpeed =
            (speedTestReport.transferRateBit.toFloat() / 1000000f).toString()

        with(requireActivity()) {
            bd.tvDownloadSpeedMeter.text = finalSpeed
            // The percentage is truncated for the label, e.g. 57.9 shows "57%", while the progress
            // bar gets the raw value.
            bd.tvProgressPercentage.text = speedTestEvents.percent.toInt().toString() + "%"
            bd.circularProgressBar.progress = speedTestEvents.percent
        }
    }

    //listen for AsyncTask Notification for upload speed test change from event bus
    //event bus posts speedtest report to main thread so we can update ui
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressSpeedTestTask(speedTestEvents: SpeedTestProgressUpload) {
        val speedTestReport: SpeedTestReport = speedTestEvents.speedTestReport

        //display progress on ui
        val finalSpeed =
            (speedTestReport.transferRateBit.toFloat() / 1000000f).toString()

        with(requireActivity()) {
            bd.tvUploadSpeedMeter.text = finalSpeed
            bd.tvProgressPercentage.text = speedTestEvents.percent.toInt().toString() + "%"
            bd.circularProgressBar.progress = speedTestEvents.percent
        }
    }


    //listen for the completed download speed test from event bus and start the upload speed test
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteSpeedTestTask(speedTestReport: SpeedTestReport) {
        bd.tvProgressPercentage.text = "100%"
        bd.clUploadContainer.setBackgroundResource(R.drawable.button_third_border)
        bd.clDownloadContainer.setBackgroundResource(R.drawable.not_connected_wifi)
        // An AsyncTask runs only once, so each test needs a new instance.
        val uploadSpeedTask = SpeedTestTaskUpload()
        uploadSpeedTask.execute()
    }



}
