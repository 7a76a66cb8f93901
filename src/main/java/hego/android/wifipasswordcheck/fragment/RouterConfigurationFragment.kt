/*
 * Shows the router's web admin page in an in-app WebView and switches between that page and "no
 * Wi-Fi" panels as the Wi-Fi state changes. onCreateView inflates the binding, and onViewCreated
 * then sets up the toolbar, prepares and loads the WebView through initData, and adds a Unity
 * banner. onStart registers a Wi-Fi state receiver and onStop unregisters it, and that receiver
 * can call initData again, so the page may load several times while the fragment is started. The
 * WebView's own clients drive the loading progress bar.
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
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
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
import hego.android.wifipasswordcheck.databinding.FragmentRouterConfigurationBinding
import hego.android.wifipasswordcheck.networktools.IPTools
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getInfoOfConnectedWifi
import hego.android.wifipasswordcheck.utils.setUpToolBar
import hego.android.wifipasswordcheck.utils.turnOnWifi

const val TAG = "RouterConfigurationFrag"

class RouterConfigurationFragment : Fragment() {
    /**
     * Assigned in onCreateView; onViewCreated and the Wi-Fi receiver both read it, so touching it
     * before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var bd: FragmentRouterConfigurationBinding
    /**
     * A new banner is built on each loadUnityBanner call; bottomBannerView is the layout that
     * holds it.
     */
    var bottomBanner: BannerView? = null
    var bottomBannerView: RelativeLayout? = null

    /**
     * The toolbar's hide icon calls this; when the SDK does not report the unit ready, the click
     * does nothing.
     */
    fun displayInterstitialAd() {
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(
                requireActivity(),
                App.adUnitIdInterstial
            )
        }
    }

    /**
     * Finds the WebView through the activity rather than through bd, sets its options, loads the
     * gateway page and attaches clients; onViewCreated and the Wi-Fi receiver both call it.
     */
    fun initData() {
        val activity = requireActivity()
        activity.findViewById<WebView>(R.id.wvAdminPage).apply {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                savePassword = true
                allowContentAccess = true
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                cacheMode = WebSettings.LOAD_DEFAULT
                setDatabaseEnabled(true)
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
        }
        // lastIndexOf('.') + 1 keeps the text up to and including the final dot, and the appended
        // "1/" replaces the last octet.
        val ipAddressString = IPTools.getLocalIPv4Address()?.hostAddress
        // With no local IPv4 address nothing is loaded, yet the settings above and the clients
        // below are still applied.
        if (ipAddressString!=null) {
            // The router admin page is expected at the ".1" address of the local subnet
            activity.findViewById<WebView>(R.id.wvAdminPage)
                .loadUrl(
                    StringBuilder("http://").append(
                        ipAddressString.substring(
                            0,
                            ipAddressString.lastIndexOf('.') + 1
                        )
                    ).append("1/").toString()
                )
        }
        activity.findViewById<WebView>(R.id.wvAdminPage).webViewClient = object : WebViewClient() {
            // Only delegates to the superclass and adds no behaviour.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished page, including pages reached by following links, and
                // hides the bar each time.
                activity.findViewById<ProgressBar>(R.id.pbLoading).visibility=View.GONE
            }

            // Returning true tells WebView the app handled the request, and reloading it here
            // keeps every link inside this WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view!!.loadUrl(request!!.url.toString())
                return true
            }
        }
        activity.findViewById<WebView>(R.id.wvAdminPage).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // WebView reports progress from 0 to 100, which is written straight into the bar.
                activity.findViewById<ProgressBar>(R.id.pbLoading).progress=newProgress
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        bd = FragmentRouterConfigurationBinding.inflate(inflater, container, false)
        return bd.root
    }

    override fun onStart() {
        // Registration follows the started state, so the receiver only changes views while the
        // fragment is visible.
        super.onStart()
        registerWifiReceiver()
    }

    override fun onStop() {
        // Pairs with onStart; unregistering a receiver that was never registered throws
        // IllegalArgumentException, so both calls must stay symmetric.
        super.onStop()
        unregisterWifiReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bd.apply {
            requireActivity().setUpToolBar(
                clCommonToolbar,
                getString(R.string.configure_router),
                true,
                true,
                resources.getColor(R.color.color_third),
                View.GONE
            )
            // Runs before the Wi-Fi state is known; the receiver's first delivery may call it a
            // second time.
            initData()

            clCommonToolbar.adSymbol.visibility=View.VISIBLE
            clCommonToolbar.ivHide.setOnClickListener { displayInterstitialAd() }
        }
        // The banner is added only after the toolbar and WebView have been set up.
        loadUnityBanner(view)
        requireActivity().getAdsCount()

    }

    /**
     * All listener callbacks are empty, so a failed banner load leaves the container blank with no
     * retry.
     */
    fun loadUnityBanner(view: View) {
        bottomBanner = BannerView(
            requireActivity(), App.adUnitIdBanner,
            UnityBannerSize(320, 50)
        )
        bottomBanner!!.listener = object : BannerView.IListener {
            override fun onBannerClick(bannerAdView: BannerView?) {

            }

            override fun onBannerFailedToLoad(
                bannerAdView: BannerView?,
                errorInfo: BannerErrorInfo?
            ) {

            }

            override fun onBannerLeftApplication(bannerAdView: BannerView?) {

            }

            override fun onBannerLoaded(bannerAdView: BannerView?) {

            }
        }
        bottomBannerView = view.findViewById(R.id.bottomBanner)
        // The banner is added to the layout before load() is called.
        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }

    fun registerWifiReceiver() {
        // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current
        // Wi-Fi state at once and the no-Wi-Fi panels are set on every start.
        val intentFilter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        requireActivity().registerReceiver(wifiStateListener, intentFilter)
    }

    fun unregisterWifiReceiver() {
        requireActivity().unregisterReceiver(wifiStateListener)
    }

    /**
     * Only the enabled and disabled states are handled; enabling, disabling and unknown leave both
     * panels as they are.
     */
    private val wifiStateListener = object : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A missing extra falls back to WIFI_STATE_UNKNOWN, which matches no branch.
                when (it.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                    WifiManager.WIFI_STATE_ENABLED -> {
                        // Wi-Fi is on, so the "Wi-Fi off" panel is hidden and the connection is
                        // then checked; a null result from getInfoOfConnectedWifi means no network
                        // is joined.
                        bd.clNoWifiConnection.clNoWifiConnection.visibility=View.GONE
                        with(requireActivity()) {
                            if (getInfoOfConnectedWifi() == null) {
                                bd.clNoWifiConnected.clNoWifiConnected.visibility=View.VISIBLE
                                bd.clNoWifiConnected.tvNoWifiMessage.text =
                                    "You are not connected with wifi, please connect device with your wifi to configure you router"
                                // The connection is checked again at click time: still unconnected
                                // opens wifi_fragment, otherwise the panel is hidden and the page
                                // is loaded.
                                bd.clNoWifiConnected.btnConnectNow.setOnClickListener {
                                    if (getInfoOfConnectedWifi() == null) {
                                        this@RouterConfigurationFragment.findNavController().navigate(R.id.wifi_fragment)
                                    } else {
                                        bd.clNoWifiConnected.clNoWifiConnected.visibility=View.GONE
                                        initData()
                                    }
                                }
                            } else {
                                // When already connected the page loads at once; the button
                                // listener below only hides the panel and does not reload.
                                initData()
                                bd.clNoWifiConnected.clNoWifiConnected.visibility=View.GONE
                                bd.clNoWifiConnected.btnConnectNow.setOnClickListener {
                                    if (getInfoOfConnectedWifi() == null) {
                                        this@RouterConfigurationFragment.findNavController().navigate(R.id.wifi_fragment)
                                    } else {
                                        bd.clNoWifiConnected.clNoWifiConnected.visibility=View.GONE
                                    }
                                }
                            }
                        }
                    }
                    WifiManager.WIFI_STATE_DISABLED -> {
                        // Wi-Fi is off, so the panel whose button turns Wi-Fi on is shown; the
                        // enabled broadcast that follows takes the branch above.
                        bd.clNoWifiConnection.clNoWifiConnection.visibility=View.VISIBLE
                        bd.clNoWifiConnection.btnTurnWIfiOn.setOnClickListener {
                            requireActivity().turnOnWifi()
                        }
                    }
                }
            }
        }
    }
}
