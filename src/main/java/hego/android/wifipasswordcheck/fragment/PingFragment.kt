/*
 * Runs an ICMP-style ping to an address typed by the user and prints each result into a scrolling
 * text view, with a Unity banner at the bottom and an interstitial shown from the toolbar's hide
 * icon. onCreateView sets the binding, then onViewCreated configures the toolbar, prefills the
 * device's IPv4 address and wires the ping button. A tap starts a background thread that calls
 * doPing, which does one timed ping followed by a five-ping run reported through a listener.
 * Because doPing runs off the UI thread, every text append and button change is posted to the UI
 * thread through the small Runnable classes, which delegate to the companion functions.
 */
package hego.android.wifipasswordcheck.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.FragmentPingBinding
import hego.android.wifipasswordcheck.networktools.IPTools
import hego.android.wifipasswordcheck.networktools.Ping
import hego.android.wifipasswordcheck.networktools.ping.PingResult
import hego.android.wifipasswordcheck.networktools.ping.PingStats
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.setUpToolBar
import java.net.UnknownHostException

class PingFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other member reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd: FragmentPingBinding
    var bottomBanner: BannerView? = null
    var bottomBannerView: RelativeLayout? = null

    /**
     * Holds the fragment so the thread started by onPingClicked can reach doPing.
     */
    private class PingThreadRunnable(private val fragment: PingFragment) : Runnable {
        override fun run() {
            runPingSafely(fragment)
        }
    }

    /**
     * Captures the binding and the text when posted, so the append uses that message even if more
     * are logged before it runs.
     */
    private class AppendTextRunnable(private val binding: FragmentPingBinding, private val text: String) : Runnable {
        override fun run() {
            appendResultText(binding, text)
        }
    }

    private class InterstitialClickListener(private val fragment: PingFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            onHideClicked(fragment, view)
        }
    }

    private class PingClickListener(private val fragment: PingFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            onPingClicked(fragment, view)
        }
    }

    /**
     * Posted by setButtonEnabled so state changes requested from the ping thread are applied on
     * the UI thread.
     */
    private class ButtonStateRunnable(private val view: View, private val enabled: Boolean) : Runnable {
        override fun run() {
            setViewEnabledState(view, enabled)
        }
    }

    /**
     * If UnityAds does not report the unit ready, the tap does nothing.
     */
    fun displayInterstitialAd() {
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        }
    }

    /**
     * Text is appended on the UI thread because callers, including doPing and its ping listener,
     * may run on other threads.
     */
    fun logMessage(message: String) {
        requireActivity().runOnUiThread(AppendTextRunnable(bd, message))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        bd = FragmentPingBinding.inflate(inflater, container, false)
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setUpToolBar(
            bd.clCommonToolbar,
            getString(R.string.ping),
            true,
            true,
            resources.getColor(R.color.color_third)
        )

        setupIpAddress()

        bd.clCommonToolbar.adSymbol.visibility = View.VISIBLE
        bd.clCommonToolbar.ivHide.setOnClickListener(InterstitialClickListener(this))
        loadUnityBanner(view)
        requireActivity().getAdsCount()
    }

    /**
     * Blocking; called from the thread started in onPingClicked. An empty field only logs a
     * message and returns before the button is disabled. Once disabled, the button is re-enabled
     * in the UnknownHostException branch, in onFinished or in onError.
     */
    fun doPing() {
        val address = bd.editIpAddress.text.toString()
        if (TextUtils.isEmpty(address)) {
            logMessage("Invalid Ip Address")
            return
        }
        bd.btnPing.let { setButtonEnabled(it, false) }
        val result: PingResult
        try {
            // Only UnknownHostException is handled here; any other exception propagates to
            // runPingSafely.
            result = Ping.onAddress(address).setTimeOutMillis(1000).doPing()
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            e.message?.let { logMessage(it) }
            bd.btnPing.let { setButtonEnabled(it, true) }
            return
        }
        logMessage("Pinging Address: " + result.address.hostAddress)
        logMessage("HostName: " + result.address.hostName)
        // Uses the default locale, so a timeTaken of 12.345 prints as "12.35 ms", or "12,35 ms"
        // where the comma is the decimal separator.
        logMessage(String.format("%.2f ms", result.timeTaken))
        // A second Ping object with the same 1000 ms timeout drives the repeated run, separate
        // from the single ping above.
        val ping = Ping.onAddress(address).setTimeOutMillis(1000)
        // Each attempt is reported through onResult and the totals through onFinished; these
        // callbacks only log and post, so the thread they run on does not matter.
        ping.setTimes(5).doPing(object : Ping.PingListener {
            override fun onResult(pingResult: PingResult) {
                // An unreachable result prints the timeout string instead of a time.
                if (pingResult.isReachable) logMessage(String.format("%.2f ms", pingResult.timeTaken)) else logMessage(
                    getString(R.string.timeout)
                ) // Log timeout
            }

            override fun onFinished(pingStats: PingStats) {
                logMessage(
                    String.format(
                        "Pings: %d, Packets lost: %d",
                        pingStats.noPings, pingStats.packetsLost
                    )
                )
                logMessage(
                    String.format(
                        "Min/Avg/Max Time: %.2f/%.2f/%.2f ms",
                        pingStats.minTimeTaken,
                        pingStats.averageTimeTaken,
                        pingStats.maxTimeTaken
                    )
                )
                bd.btnPing.let { setButtonEnabled(it, true) }
            }

            override fun onError(e: Exception?) {
                e?.message?.let { logMessage(it) }
                bd.btnPing.let { setButtonEnabled(it, true) }
            }
        })
    }

    fun setupIpAddress() {
        // Get device's network ip address if connected to network to populate the text field
        val inetAddress = IPTools.getLocalIPv4Address()
        if (inetAddress != null) {
            // If no local IPv4 address is found, the field keeps its layout value.
            bd.editIpAddress.setText(inetAddress.hostAddress)
        }
        // The ping button only works after this runs, so setupIpAddress must be called from
        // onViewCreated.
        bd.btnPing.setOnClickListener(PingClickListener(this))
    }


    /**
     * The 320x50 banner's listener callbacks are all empty, so load failures are ignored. The
     * passed view must contain a RelativeLayout with id bottomBanner, or the !! throws
     * NullPointerException.
     */
    fun loadUnityBanner(view: View) {

        bottomBanner = BannerView(
            requireActivity(),
            App.adUnitIdBanner,
            UnityBannerSize(320, 50)
        )

        bottomBanner!!.setListener(object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView?) {
            }

            override fun onBannerClick(bannerAdView: BannerView?) {
            }

            override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {

            }

            override fun onBannerLeftApplication(bannerAdView: BannerView?) {

            }
        })

        bottomBannerView = view.findViewById<RelativeLayout>(R.id.bottomBanner)
        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }

    fun setButtonEnabled(btn: View, state: Boolean) {
        // Enable/disable button on main thread
        requireActivity().runOnUiThread(ButtonStateRunnable(btn, state))
    }


    companion object {

        /**
         * trimIndent drops the blank first and last lines of the raw string, so a single-line
         * message is appended as "$text\n", for example "12.35 ms\n".
         */
        private fun appendResultText(binding: FragmentPingBinding, text: String) {
            binding.resultText.append(
                """
                $text
                
                """.trimIndent()
            )
            // Posted so the scroll runs after the TextView has been laid out with the new text;
            // scrolling at once could stop short of the last line.
            binding.scrollView1.post {
                scrollToBottom(
                    binding
                )
            }
        }

        private fun scrollToBottom(binding: FragmentPingBinding) {
            binding.scrollView1.fullScroll(View.FOCUS_DOWN)
        }

        private fun onPingClicked(fragment: PingFragment, view: View) {
            // A new thread for each tap keeps the blocking network calls off the UI thread, where
            // Android throws NetworkOnMainThreadException.
            val pingThread = Thread(PingThreadRunnable(fragment))
            pingThread.start()
        }

        /**
         * Any exception from doPing other than UnknownHostException ends here, so it never
         * reaches the thread's uncaught-exception handler.
         */
        private fun runPingSafely(fragment: PingFragment) {
            try {
                fragment.doPing()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onHideClicked(fragment: PingFragment, v: View) {
            fragment.displayInterstitialAd()
        }

        private fun setViewEnabledState(view: View, state: Boolean) {
            // Enable/disable button on main thread
            view.isEnabled = state
            // Disabled views are drawn at half opacity and enabled ones fully opaque.
            if (!state) view.alpha = 0.5f else view.alpha = 1f
        }
    }
}
