/*
 * Runs a barcode and QR scanning screen that feeds camera preview frames, or an image picked from
 * the gallery, to a ZBar-based decoder and passes any non-empty result to the next screen. The
 * fragment is its own listener for the texture, camera, decoder and flash button, so control moves
 * through its callbacks: the texture becomes available, the camera opens, openCameraSuccess
 * attaches a decoder, and decodeComplete saves the text and navigates. cameraScanner and
 * mGraphicDecoder are shared across these callbacks and released in onDestroy. The screen also
 * hosts a Unity banner and can show an interstitial ad from the toolbar.
 */
package hego.android.wifipasswordcheck.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.simonlee.xcodescanner.core.CameraScanner
import cn.simonlee.xcodescanner.core.GraphicDecoder
import cn.simonlee.xcodescanner.core.NewCameraScanner
import cn.simonlee.xcodescanner.core.ZBarDecoder
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.FragmentQrScannerBinding
import hego.android.wifipasswordcheck.qrcodescanner.DebugZBarDecoder
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.saveValue
import hego.android.wifipasswordcheck.utils.setUpToolBar
import java.util.regex.Pattern

class QrScannerFragment : Fragment(),
    CameraScanner.CameraListener,
    TextureView.SurfaceTextureListener,
    GraphicDecoder.DecodeListener,
    View.OnClickListener {

    /**
     * Nullable, yet every later use dereferences it with !!, so the lifecycle and listener methods
     * rely on setUpViews having built it in onViewCreated first.
     */
    private var cameraScanner: CameraScanner? = null

    private lateinit var bd: FragmentQrScannerBinding
    var bottomBanner: BannerView? = null
    var bottomBannerView: RelativeLayout? = null
    /**
     * Created by whichever path needs a decoder first, DebugZBarDecoder when the camera opens or
     * ZBarDecoder for a picked image, and then reused by both paths.
     */
    var mGraphicDecoder: GraphicDecoder? = null
    /**
     * Symbology ids passed to both decoders, so camera frames and gallery images are checked
     * against the same set.
     */
    private val codeTypes = intArrayOf(38, 39, 93, 128, 34, 35, 8, 13, 25, 10, 14, 57, 64, 12, 9)
    var mResult: String? = null
    var mCount = 0
    var TAG = "XCodeScanner"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bd = FragmentQrScannerBinding.inflate(inflater, container, false)
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setUpToolBar(
            bd.clCommonToolbar,
            getString(R.string.qr_scanner),
            true,
            true,
            resources.getColor(R.color.color_third),
            View.GONE
        )

        setUpViews()

        bd.clCommonToolbar.adSymbol.visibility = View.VISIBLE
        // Tapping the toolbar's hide icon asks for an interstitial ad rather than hiding anything
        // on this screen.
        bd.clCommonToolbar.ivHide.setOnClickListener { displayInterstitialAd() }


        loadUnityBanner(view)

        requireActivity().getAdsCount()
    }

    fun setUpViews() {
        bd.textureview.surfaceTextureListener = this
        bd.btnFlash.setOnClickListener(this)
        // The scanner reports camera events back through this fragment's CameraListener methods.
        cameraScanner = NewCameraScanner(this)

        // 打开相册
        bd.ivImage.setOnClickListener {
            // Request code 111 is matched again in onActivityResult and is then handed to the
            // decoder, so decodeComplete receives it too.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 111)
        }
    }

    fun loadUnityBanner(view: View) {
        //// unity banner
        bottomBanner = BannerView(requireActivity(), App.adUnitIdBanner, UnityBannerSize(320, 50))
        bottomBanner!!.setListener(object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView?) {

            }

            override fun onBannerClick(bannerAdView: BannerView?) {

            }

            override fun onBannerFailedToLoad(
                bannerAdView: BannerView?,
                errorInfo: BannerErrorInfo?
            ) {

            }

            override fun onBannerLeftApplication(bannerAdView: BannerView?) {

            }

        })

        // The banner is added to the layout's bottomBanner container before load() is called.
        bottomBannerView = view.findViewById(R.id.bottomBanner)

        bottomBannerView!!.addView(bottomBanner)
        bottomBanner!!.load()
    }

    fun displayInterstitialAd() {
        // Shows the interstitial only when the SDK reports that placement ready; otherwise the tap
        // does nothing.
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            UnityAds.show(requireActivity(), App.adUnitIdInterstial)
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh scanner is built on every resume, after the previous one is detached. The camera
        // opens here only if the texture already exists; otherwise onSurfaceTextureAvailable opens
        // it later.
        cameraScanner?.detach()
        cameraScanner = NewCameraScanner(this)
        if (bd.textureview.isAvailable) {
            cameraScanner!!.setPreviewTexture(bd.textureview.surfaceTexture)
            cameraScanner!!.setPreviewSize(bd.textureview.width, bd.textureview.height)
            cameraScanner!!.openCamera(requireContext().applicationContext)
        }
    }

    override fun onPause() {
        // Only the camera closes here; the scanner object stays until the next onResume detaches
        // and replaces it.
        cameraScanner!!.closeCamera()
        super.onPause()
    }

    override fun onDestroy() {
        // The decoder is unhooked from the scanner and its listener cleared before the decoder and
        // then the scanner are detached.
        cameraScanner!!.setGraphicDecoder(null)
        if (mGraphicDecoder != null) {
            mGraphicDecoder!!.setDecodeListener(null)
            mGraphicDecoder!!.detach()
        }
        cameraScanner!!.detach()
        super.onDestroy()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Covers the case where onResume found no texture yet; here the fragment context is
        // passed, whereas onResume passes the application context.
        cameraScanner!!.setPreviewTexture(surface)
        cameraScanner!!.setPreviewSize(width, height)
        cameraScanner!!.openCamera(requireContext())
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true tells TextureView it may release the SurfaceTexture itself after this
        // callback.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                // A cancelled pick or a missing Intent is ignored without creating a decoder.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (mGraphicDecoder == null) {
                        mGraphicDecoder = ZBarDecoder(this, codeTypes)
                    } else {
                        // An existing decoder is reused with the code types reapplied instead of
                        // building a second instance.
                        mGraphicDecoder!!.setCodeTypes(codeTypes)
                    }
                    // The picked image's URI is decoded asynchronously; its result arrives in
                    // decodeComplete with requestCode 111.
                    mGraphicDecoder!!.decodeForResult(requireContext(), data.data, requestCode)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_flash -> {
                // The button's selected state tracks the flash: selected means the flash is on, so
                // this tap turns it off and relabels the button to offer opening it again.
                if (view.isSelected) {
                    (view as Button).setText(R.string.flash_open)
                    view.isSelected = false
                    cameraScanner!!.closeFlash()
                } else {
                    (view as Button).setText(R.string.flash_close)
                    view.isSelected = true
                    cameraScanner!!.openFlash()
                }
            }
        }
    }

    override fun openCameraError() {
        Toast.makeText(
            requireContext(),
            "error opening camera please try again later",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun noCameraPermission() {
        Toast.makeText(
            requireContext(),
            "please allow camera permission to scan qr codes",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun openCameraSuccess(surfaceWidth: Int, surfaceHeight: Int, surfaceDegree: Int) {
        // Passes the camera's output size and rotation to the texture view so the preview is
        // mapped correctly before decoding starts.
        bd.textureview.setImageFrameMatrix(surfaceWidth, surfaceHeight, surfaceDegree)
        if (mGraphicDecoder == null) {
            mGraphicDecoder = DebugZBarDecoder(this, codeTypes)
        }
        // The decode region is the scanner frame view's bounds in its parent's coordinates, set
        // before the decoder is attached.
        cameraScanner!!.setFrameRect(
            bd.scannerframe.left,
            bd.scannerframe.top,
            bd.scannerframe.right,
            bd.scannerframe.bottom
        )
        cameraScanner!!.setGraphicDecoder(mGraphicDecoder)
    }

    override fun cameraDisconnected() {
        Toast.makeText(requireContext(), "camera disconnected", Toast.LENGTH_SHORT).show()
    }

    override fun cameraBrightnessChanged(brightness: Int) {
    }

    override fun decodeComplete(result: String?, type: Int, quality: Int, requestCode: Int) {
        // Null or empty results are dropped without saving or navigating.
        if (!result.isNullOrEmpty()) {
            // Stores the text under the key "qrScanResult" before moving to the result
            // destination.
            requireActivity().saveValue("qrScanResult", result)

            findNavController().navigate(R.id.qr_scan_result_fragment)
        }
    }

    fun isWifiQrCode(input: String?): Boolean {
        // Matches case-insensitively only strings shaped
        // WIFI:S:<letters>;T:<letters>;P:<anything>;H:<letters>;; so "WIFI:S:Home;T:WPA;P:pa
        // ss;H:false;;" matches, while an SSID containing a digit or space, such as "Home2", does
        // not.
        val pattern = "^WIFI:S:[a-zA-Z]+;T:[a-zA-Z]+;P:.*;H:[a-zA-Z]+;;\$"
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(input).matches()
    }
}
