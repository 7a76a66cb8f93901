/*
 * Shows the details of one scanned Wi-Fi network and offers to connect to it, with Unity ads
 * around it. The network is chosen by an index read from a saved value and looked up in the shared
 * WifiFragment.wifiNetworksList. A second saved value decides whether the connect button starts
 * out as "Connected". The fragment records itself under "onScreenFragment" when attached. In
 * onViewCreated it sets the toolbar, binds the details, and wires the toolbar button to an
 * interstitial. It then loads a bottom banner. Pressing connect either toasts or saves the chosen
 * SSID and capabilities and navigates back.
 */
package hego.android.wifipasswordcheck.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.FragmentAnalyseBinding
import hego.android.wifipasswordcheck.databinding.WifiNetworkAnalyseListBinding
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getValue
import hego.android.wifipasswordcheck.utils.saveValue
import hego.android.wifipasswordcheck.utils.setUpToolBar

class AnalyseFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any use before that, including from onAttach, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAnalyseBinding
    /**
     * Both banner fields stay null until loadBannerAd runs from onViewCreated.
     */
    var bottomBanner: BannerView? = null
    var bottomBannerView: RelativeLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs at attach time, before any view exists, so it only writes the saved value.
        requireActivity().saveValue("onScreenFragment", "AnalyseFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAnalyseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * API 23 is required because bindWifiDetails is annotated the same way.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            setUpToolBar(
                binding.clCommonToolbar,
                getString(R.string.analyse_network),
                backArrow = true,
                hide = true,
            )
        }
        bindWifiDetails()
        // The symbol is made visible, but the click listener goes on ivHide.
        binding.clCommonToolbar.adSymbol.visibility = View.VISIBLE
        binding.clCommonToolbar.ivHide.setOnClickListener {
            onAdButtonClick(this, it)
        }
        loadBannerAd(view)
        requireActivity().getAdsCount()
    }


    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    fun bindWifiDetails() {
        binding.clAnalyseWifiNetwork.apply {
            requireActivity().apply {
                // The saved value must parse as an integer and be a valid index into
                // WifiFragment.wifiNetworksList. For example, "3" selects the fourth entry;
                // otherwise toInt or the list lookup throws.
                val displayListPosition =
                    requireActivity().getValue("AnalyseWifiNetworkPosition").toInt()
                val isConnected =
                    requireActivity().getValue("AnalyseWifiNetworkIsConnected")

                // Only the exact string "Connected" changes the button. The button text then
                // serves as the state that onConnectButtonClick checks.
                if (isConnected == "Connected") {
                    binding.clAnalyseWifiNetwork.btnConnectWifi.setBackgroundResource(R.drawable.button_third)
                    binding.clAnalyseWifiNetwork.btnConnectWifi.text = "Connected"
                }

                // Each label is a fixed prefix plus the field's string form, all read from the
                // same list entry.
                binding.clAnalyseWifiNetwork.tvSsid.apply {
                    text =
                        "SSID : " + WifiFragment.wifiNetworksList[displayListPosition].SSID.toString()
                }
                binding.clAnalyseWifiNetwork.tvBssid.apply {
                    text =
                        "BSSID : " + WifiFragment.wifiNetworksList[displayListPosition].BSSID.toString()
                }
                binding.clAnalyseWifiNetwork.tvCapabilities.apply {
                    text =
                        "capabilities : " + WifiFragment.wifiNetworksList[displayListPosition].capabilities.toString()
                }
                binding.clAnalyseWifiNetwork.tvcenterFreqZero.apply {
                    text =
                        "centerFreq0 : " + WifiFragment.wifiNetworksList[displayListPosition].centerFreq0.toString()
                }
                binding.clAnalyseWifiNetwork.tvcenterFreqOne.apply {
                    text =
                        "centerFreq1 : " + WifiFragment.wifiNetworksList[displayListPosition].centerFreq1.toString()
                }
                binding.clAnalyseWifiNetwork.tvChannelWidth.apply {
                    text =
                        "channelWidth : " + WifiFragment.wifiNetworksList[displayListPosition].channelWidth.toString()
                }
                binding.clAnalyseWifiNetwork.tvFrequency.apply {
                    text =
                        "frequency : " + WifiFragment.wifiNetworksList[displayListPosition].frequency.toString()
                }
                // The two Boolean fields are rendered as "Yes" or "No" instead of true or false.
                binding.clAnalyseWifiNetwork.tvIs80211mcResponder.apply {
                    text =
                        "Support 80211mcResponder : " + if (WifiFragment.wifiNetworksList[displayListPosition].is80211mcResponder) "Yes" else "No"
                }
                binding.clAnalyseWifiNetwork.tvIsPasspointNetwork.apply {
                    text =
                        "Support PasspointNetwork : " + if (WifiFragment.wifiNetworksList[displayListPosition].isPasspointNetwork) "Yes" else "No"
                }
                binding.clAnalyseWifiNetwork.tvLevel.apply {
                    text = "level : " + WifiFragment.wifiNetworksList[displayListPosition].level.toString()
                }
                binding.clAnalyseWifiNetwork.tvOperatorFriendlyName.apply {
                    text =
                        "operatorFriendlyName : " + WifiFragment.wifiNetworksList[displayListPosition].operatorFriendlyName.toString()
                }
                binding.clAnalyseWifiNetwork.tvTimestamp.apply {
                    text =
                        "timestamp : " + WifiFragment.wifiNetworksList[displayListPosition].timestamp.toString()
                }
                binding.clAnalyseWifiNetwork.tvVenueName.apply {
                    text =
                        "venueName : " + WifiFragment.wifiNetworksList[displayListPosition].venueName.toString()
                }

                // The listener captures displayListPosition as it was at bind time. Inside
                // requireActivity().apply, this refers to the FragmentActivity, which is passed as
                // the activity argument.
                binding.clAnalyseWifiNetwork.btnConnectWifi.setOnClickListener {
                    onConnectButtonClick(
                        binding.clAnalyseWifiNetwork,
                        this@AnalyseFragment,
                        displayListPosition,
                        this,
                        it
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun onConnectButtonClick(
        binding: WifiNetworkAnalyseListBinding,
        analyseFragment: AnalyseFragment,
        displayListPosition: Int,
        activity: FragmentActivity,
        view: View
    ) {
        // The decision rests on the button's current text, which bindWifiDetails set from the
        // saved connection state.
        if (binding.btnConnectWifi.text.toString() == "Connected")
            Toast.makeText(
                analyseFragment.requireActivity(),
                "Your device already connected to \"" + WifiFragment.wifiNetworksList[displayListPosition].SSID + "\"",
                Toast.LENGTH_SHORT
            ).show()

        else {
            // The three values ("true", the SSID and the capabilities string) are written before
            // leaving, so they are stored by the time back navigation runs.
            activity.saveValue("secondConnect", "true")
            activity.saveValue(
                "secondSsid",
                WifiFragment.wifiNetworksList[displayListPosition].SSID
            )
            activity.saveValue(
                "secondSecurity",
                WifiFragment.wifiNetworksList[displayListPosition].capabilities
            )
            // Leaves this screen through the activity's back handling.
            activity.onBackPressed()
        }
    }

    private fun onAdButtonClick(analyseFragment: AnalyseFragment, view: View) {
        // Delegates to displayInterstitialAd.
        analyseFragment.displayInterstitialAd()
    }

    fun displayInterstitialAd() {
        // The ad is shown only when Unity reports the interstitial unit ready. Otherwise the user
        // gets a toast, and nothing retries the show.
        if (UnityAds.isReady(App.adUnitIdInterstial))
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        else {
            Toast.makeText(requireContext(), "ads loading please try after sometime", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadBannerAd(view: View) {
        // Creates a new 320x50 banner on each call, so each onViewCreated adds another BannerView.
        bottomBanner = BannerView(
            requireActivity(),
            App.adUnitIdBanner,
            UnityBannerSize(320, 50)
        )
        bottomBannerView = view.findViewById(R.id.bottomBanner)
        // Throws a NullPointerException if the layout has no R.id.bottomBanner container. The
        // banner is added to the container before load is called.
        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }



}
