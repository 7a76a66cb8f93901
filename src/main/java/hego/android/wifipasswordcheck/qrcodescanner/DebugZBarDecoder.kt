package hego.android.wifipasswordcheck.qrcodescanner

import cn.simonlee.xcodescanner.core.GraphicDecoder
import cn.simonlee.xcodescanner.core.ZBarDecoder

/**
 * The camera path's decoder (QrScannerFragment.openCameraSuccess), a ZBarDecoder for the same code
 * types; the gallery path reuses it once it exists.
 */
class DebugZBarDecoder(listener: GraphicDecoder.DecodeListener, codeTypes: IntArray) :
    ZBarDecoder(listener, codeTypes)
