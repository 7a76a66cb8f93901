package hego.android.wifipasswordcheck.speedtest

import android.os.AsyncTask
import android.util.Log
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import hego.android.wifipasswordcheck.events.SpeedTestProgressUpload
import org.greenrobot.eventbus.EventBus

/**
 * Starts the upload test of 1 MB to SpeedTestTaskDownload.SPEED_TEST_SERVER; jspeedtest runs it on
 * its own thread. Progress and the end (at 100 percent) are posted as SpeedTestProgressUpload, never
 * as a bare SpeedTestReport, which would start another upload.
 */
class SpeedTestTaskUpload : AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void?): String? {
        val speedTestSocket = SpeedTestSocket()
        speedTestSocket.addSpeedTestListener(object : ISpeedTestListener {
            override fun onCompletion(report: SpeedTestReport) {
                EventBus.getDefault().post(SpeedTestProgressUpload(100f, report))
            }

            override fun onProgress(percent: Float, report: SpeedTestReport) {
                EventBus.getDefault().post(SpeedTestProgressUpload(percent, report))
            }

            override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                Log.e("SpeedTestTaskUpload", "onError: $speedTestError $errorMessage")
            }
        })
        speedTestSocket.startUpload(SpeedTestTaskDownload.SPEED_TEST_SERVER + "/upload.php", 1048576)
        return null
    }
}
