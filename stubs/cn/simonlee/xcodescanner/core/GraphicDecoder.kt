// Stand-in for XCodeScanner (camera and ZBar decoder): a decoder that reports each result to its
// DecodeListener.
package cn.simonlee.xcodescanner.core

import android.content.Context
import android.net.Uri

abstract class GraphicDecoder(private var listener: DecodeListener?) {
    interface DecodeListener {
        fun decodeComplete(result: String?, type: Int, quality: Int, requestCode: Int)
    }

    fun setDecodeListener(listener: DecodeListener?) {
        this.listener = listener
    }

    abstract fun setCodeTypes(codeTypes: IntArray)

    /** Decodes the picture at [uri] and reports it to the listener with [requestCode]. */
    abstract fun decodeForResult(context: Context, uri: Uri?, requestCode: Int)

    open fun detach() {
        listener = null
    }

    protected fun deliver(result: String?, type: Int, quality: Int, requestCode: Int) {
        listener?.decodeComplete(result, type, quality, requestCode)
    }
}
