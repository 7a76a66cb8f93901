// Stand-in for XCodeScanner (camera and ZBar decoder): the camera is a device, so this one is plain.
// openCamera reports noCameraPermission without the CAMERA permission, else openCameraSuccess with the
// preview size; no frames come, so its decoder never runs; the flash calls are accepted.
package cn.simonlee.xcodescanner.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture

class NewCameraScanner(private var listener: CameraScanner.CameraListener?) : CameraScanner {
    private var previewWidth = 0
    private var previewHeight = 0
    private var graphicDecoder: GraphicDecoder? = null

    override fun openCamera(context: Context) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listener?.noCameraPermission()
        } else {
            listener?.openCameraSuccess(previewWidth, previewHeight, 0)
        }
    }

    override fun closeCamera() {
    }

    override fun openFlash() {
    }

    override fun closeFlash() {
    }

    override fun setPreviewTexture(surfaceTexture: SurfaceTexture?) {
    }

    override fun setPreviewSize(width: Int, height: Int) {
        previewWidth = width
        previewHeight = height
    }

    override fun setFrameRect(left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun setGraphicDecoder(graphicDecoder: GraphicDecoder?) {
        this.graphicDecoder = graphicDecoder
    }

    override fun detach() {
        listener = null
        graphicDecoder = null
    }
}
