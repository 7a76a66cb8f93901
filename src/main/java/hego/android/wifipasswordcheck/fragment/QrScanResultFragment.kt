package hego.android.wifipasswordcheck.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.CommonToolbarBinding
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getValue
import hego.android.wifipasswordcheck.utils.setUpToolBar

/**
 * Shows the text QrScannerFragment saved as qrScanResult, and whether it is a Wi-Fi network code.
 */
class QrScanResultFragment : Fragment() {
    var bottomBanner: BannerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_qr_scan_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = CommonToolbarBinding.bind(view.findViewById(R.id.clCommonToolbar))
        requireActivity().setUpToolBar(
            toolbar,
            getString(R.string.qr_scan_result),
            true,
            true,
            resources.getColor(R.color.color_third),
            View.GONE
        )

        val result = requireActivity().getValue("qrScanResult")
        view.findViewById<TextView>(R.id.tvQrResult).text = result
        // isWifiQrCode reads no fragment state, so an unattached instance can answer.
        view.findViewById<TextView>(R.id.tvQrType).text = getString(
            if (QrScannerFragment().isWifiQrCode(result)) R.string.wifi_qr_code else R.string.not_wifi_qr_code
        )

        toolbar.adSymbol.visibility = View.VISIBLE
        toolbar.ivHide.setOnClickListener { displayInterstitialAd() }

        bottomBanner = BannerView(requireActivity(), App.adUnitIdBanner, UnityBannerSize(320, 50))
        view.findViewById<RelativeLayout>(R.id.bottomBanner).addView(bottomBanner)
        bottomBanner!!.load()
        requireActivity().getAdsCount()
    }

    fun displayInterstitialAd() {
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        } else {
            Toast.makeText(requireContext(), "Ads loading please try after sometime", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
