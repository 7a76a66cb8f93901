/*
 * Shows the tools as a two-column grid and routes each tap: the adapter calls back onToolClick,
 * which shows an interstitial, opens the system tethering screen or navigates by the tool's id.
 * The toolbar's ad icon and the watch_ads tool share displayInterstitialAd. That method shows the
 * ad only when the SDK has one ready and otherwise shows a toast. Each time the view is created, a
 * new 320x50 banner is added and the screen counts toward the interstitial that getAdsCount shows
 * at 15.
 */
package hego.android.wifipasswordcheck.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.adapter.FragmentToolsAdapter
import hego.android.wifipasswordcheck.databinding.FragmentToolsBinding
import hego.android.wifipasswordcheck.model.Tools
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.saveValue
import hego.android.wifipasswordcheck.utils.setUpToolBar
import hego.android.wifipasswordcheck.utils.toolsList

/**
 * The bottom bar's Tools screen: a grid of toolsList. A tap opens the tool's destination, except
 * watch_ads and personal_hotspot, which are plain ids handled here.
 */
class ToolsFragment : Fragment(), FragmentToolsAdapter.OnItemClickListener {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bd: FragmentToolsBinding
    /**
     * Null until onViewCreated builds and loads the banner.
     */
    var bottomBanner: BannerView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back from here is plain back, not the exit screen of the Wi-Fi list.
        requireActivity().saveValue("onScreenFragment", "ToolsFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bd = FragmentToolsBinding.inflate(inflater, container, false)
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A top-level screen: no back arrow, and the bottom bar stays visible.
        requireActivity().setUpToolBar(
            bd.clCommonToolbar,
            getString(R.string.tools),
            false,
            true,
            resources.getColor(R.color.color_third)
        )
        bd.rvTools.layoutManager = GridLayoutManager(requireContext(), 2)
        // The fragment registers itself as listener, so grid taps reach onToolClick.
        bd.rvTools.adapter = FragmentToolsAdapter(toolsList).apply {
            setOnItemClickListener(this@ToolsFragment)
        }

        // setUpToolBar makes only ivHide visible; the ad symbol next to it is shown here.
        bd.clCommonToolbar.adSymbol.visibility = View.VISIBLE
        // Must come after setUpToolBar, which gives ivHide an empty listener; this call replaces
        // it.
        bd.clCommonToolbar.ivHide.setOnClickListener { displayInterstitialAd() }

        bottomBanner = BannerView(requireActivity(), App.adUnitIdBanner, UnityBannerSize(320, 50))
        bd.bottomBanner.addView(bottomBanner)
        bottomBanner!!.load()
        // Runs on every view creation, so coming back from a tool screen counts again; the
        // returned count is unused.
        requireActivity().getAdsCount()
    }

    override fun onToolClick(position: Int, tools: Tools) {
        // Any id other than these two is passed to navigate, so it must be a destination or action
        // of the graph; a null id throws at the !!.
        when (tools.id) {
            R.id.watch_ads -> displayInterstitialAd()
            // The system's tethering settings screen.
            R.id.personal_hotspot -> startActivity(Intent().apply {
                component = ComponentName("com.android.settings", "com.android.settings.TetherSettings")
            })
            else -> findNavController().navigate(tools.id!!)
        }
    }

    fun displayInterstitialAd() {
        // The SDK is asked before showing, so show is called only for a loaded ad.
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        } else {
            Toast.makeText(requireContext(), "Ads loading please try after sometime", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
