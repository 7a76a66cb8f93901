// Stand-in for XCodeScanner (camera and ZBar decoder): the camera scanner the QR screen drives.
package cn.simonlee.xcodescanner.core

import android.content.Context
import android.graphics.SurfaceTexture

interface CameraScanner {
    interface CameraListener {
        fun openCameraSuccess(surfaceWidth: Int, surfaceHeight: Int, surfaceDegree: Int)

        fun openCameraError()

        fun noCameraPermission()

        fun cameraDisconnected()

        fun cameraBrightnessChanged(brightness: Int)
    }

    fun openCamera(context: Context)

    fun closeCamera()

    fun openFlash()

    fun closeFlash()

    fun setPreviewTexture(surfaceTexture: SurfaceTexture?)

    fun setPreviewSize(width: Int, height: Int)

    fun setFrameRect(left: Int, top: Int, right: Int, bottom: Int)

    fun setGraphicDecoder(graphicDecoder: GraphicDecoder?)

    fun detach()
}
