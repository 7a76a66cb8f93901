package hego.android.wifipasswordcheck.speedtest

import android.os.AsyncTask
import android.util.Log
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import hego.android.wifipasswordcheck.events.SpeedTestProgress
import org.greenrobot.eventbus.EventBus

/**
 * Starts the download test; jspeedtest runs it on its own thread. Progress is posted as
 * SpeedTestProgress and the final SpeedTestReport itself, which makes SpeedTestFragment start the
 * upload test.
 */
class SpeedTestTaskDownload : AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void?): String? {
        val speedTestSocket = SpeedTestSocket()
        speedTestSocket.addSpeedTestListener(object : ISpeedTestListener {
            override fun onCompletion(report: SpeedTestReport) {
                EventBus.getDefault().post(report)
            }

            override fun onProgress(percent: Float, report: SpeedTestReport) {
                EventBus.getDefault().post(SpeedTestProgress(percent, report))
            }

            override fun onError(speedTestError: SpeedTestError, errorMessage: String) {
                Log.e("SpeedTestTaskDownload", "onError: $speedTestError $errorMessage")
            }
        })
        speedTestSocket.startDownload("$SPEED_TEST_SERVER/1MB.zip")
        return null
    }

    companion object {
        // Base URL of the speed test server, serving /1MB.zip and taking uploads at /upload.php
        var SPEED_TEST_SERVER = "http://speedtest.tele2.net"
    }
}
