package hego.android.wifipasswordcheck.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.FragmentPingBinding
import hego.android.wifipasswordcheck.networktools.IPTools
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.setUpToolBar
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.UnknownHostException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Scans the usual service ports of the host in the field on background threads and lists the open
 * ones. Reuses the ping screen's layout.
 */
class PortScanFragment : Fragment() {
    lateinit var bd: FragmentPingBinding
    var bottomBanner: BannerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bd = FragmentPingBinding.inflate(inflater, container, false)
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setUpToolBar(
            bd.clCommonToolbar,
            getString(R.string.port_scanning),
            true,
            true,
            resources.getColor(R.color.color_third),
            View.GONE
        )
        // This device's address by default, as on the ping screen.
        IPTools.getLocalIPv4Address()?.let { bd.editIpAddress.setText(it.hostAddress) }
        bd.btnPing.text = "Scan"
        bd.btnPing.setOnClickListener { scanPorts() }

        bd.clCommonToolbar.adSymbol.visibility = View.VISIBLE
        bd.clCommonToolbar.ivHide.setOnClickListener { displayInterstitialAd() }

        bottomBanner = BannerView(requireActivity(), App.adUnitIdBanner, UnityBannerSize(320, 50))
        bd.bottomBanner.addView(bottomBanner)
        bottomBanner!!.load()
        requireActivity().getAdsCount()
    }

    private fun scanPorts() {
        val address = bd.editIpAddress.text.toString()
        val activity = requireActivity()
        // Posts to the UI thread, so the workers can report; the activity is held so a scan that
        // outlives the screen does not throw.
        val log = { text: String ->
            activity.runOnUiThread {
                bd.resultText.append("$text\n")
                bd.scrollView1.post { bd.scrollView1.fullScroll(View.FOCUS_DOWN) }
            }
        }
        val setButtonEnabled = { state: Boolean ->
            activity.runOnUiThread {
                bd.btnPing.isEnabled = state
                bd.btnPing.alpha = if (state) 1f else 0.5f
            }
        }
        if (address.isEmpty()) {
            log("Invalid Ip Address")
            return
        }
        setButtonEnabled(false)
        Thread {
            try {
                val host = InetAddress.getByName(address)
                val openPorts = AtomicInteger()
                val pool = Executors.newFixedThreadPool(8)
                for (port in PORTS) pool.execute {
                    try {
                        Socket().use { it.connect(InetSocketAddress(host, port), 300) }
                        openPorts.incrementAndGet()
                        log("Port $port is open")
                    } catch (e: IOException) {
                        // Closed, filtered or timed out.
                    }
                }
                pool.shutdown()
                pool.awaitTermination(1, TimeUnit.MINUTES)
                log("Scan finished: ${openPorts.get()} open ports")
            } catch (e: UnknownHostException) {
                e.message?.let { log(it) }
            }
            setButtonEnabled(true)
        }.start()
    }

    fun displayInterstitialAd() {
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        } else {
            Toast.makeText(requireContext(), "Ads loading please try after sometime", Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        // The usual service ports; a companion var in the style of SPLASH_SCREEN_DELAY.
        var PORTS = listOf(
            21, 22, 23, 25, 53, 80, 110, 135, 139, 143, 443, 445,
            993, 995, 1723, 3306, 3389, 5900, 8080, 8443
        )
    }
}
