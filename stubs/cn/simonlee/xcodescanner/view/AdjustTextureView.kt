// Stand-in for XCodeScanner (camera and ZBar decoder): the camera preview's TextureView, turned by the
// frame's degree about its centre.
package cn.simonlee.xcodescanner.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView

class AdjustTextureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs) {

    fun setImageFrameMatrix(frameWidth: Int, frameHeight: Int, frameDegree: Int) {
        setTransform(Matrix().apply { postRotate(frameDegree.toFloat(), width / 2f, height / 2f) })
    }
}
