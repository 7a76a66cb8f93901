// Stand-in for XCodeScanner (camera and ZBar decoder): decodes with ZXing in place of ZBar, on the
// caller's thread. The code types are ZBar's symbol type numbers (QR code is 64).
package cn.simonlee.xcodescanner.core

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.io.IOException

open class ZBarDecoder(listener: DecodeListener?, codeTypes: IntArray) : GraphicDecoder(listener) {
    private val reader = MultiFormatReader()

    init {
        setCodeTypes(codeTypes)
    }

    override fun setCodeTypes(codeTypes: IntArray) {
        reader.setHints(mapOf(
            DecodeHintType.TRY_HARDER to true,
            DecodeHintType.POSSIBLE_FORMATS to codeTypes.asList().mapNotNull { ZBAR_TYPES[it] }
        ))
    }

    override fun decodeForResult(context: Context, uri: Uri?, requestCode: Int) {
        val result = try {
            val bitmap = uri?.let { context.contentResolver.openInputStream(it) }
                ?.use { BitmapFactory.decodeStream(it) }
            bitmap?.let {
                val pixels = IntArray(it.width * it.height)
                it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
                reader.decodeWithState(
                    BinaryBitmap(HybridBinarizer(RGBLuminanceSource(it.width, it.height, pixels)))
                )
            }
        } catch (e: IOException) {
            null
        } catch (e: ReaderException) {
            null
        }
        if (result == null) {
            deliver(null, 0, 0, requestCode)
        } else {
            // ZXing has no scan quality; 1 is what ZBar gives for one clean read.
            val type = ZBAR_TYPES.entries.first { it.value == result.barcodeFormat }.key
            deliver(result.text, type, 1, requestCode)
        }
    }

    companion object {
        /** ZBar symbol type numbers and the ZXing formats that read them (ISBN-10/13 are EAN-13). */
        private val ZBAR_TYPES = linkedMapOf(
            8 to BarcodeFormat.EAN_8, 9 to BarcodeFormat.UPC_E, 13 to BarcodeFormat.EAN_13,
            10 to BarcodeFormat.EAN_13, 14 to BarcodeFormat.EAN_13, 12 to BarcodeFormat.UPC_A,
            25 to BarcodeFormat.ITF, 34 to BarcodeFormat.RSS_14, 35 to BarcodeFormat.RSS_EXPANDED,
            38 to BarcodeFormat.CODABAR, 39 to BarcodeFormat.CODE_39, 57 to BarcodeFormat.PDF_417,
            64 to BarcodeFormat.QR_CODE, 93 to BarcodeFormat.CODE_93, 128 to BarcodeFormat.CODE_128
        )
    }
}
