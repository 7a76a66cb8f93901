/*
 * Same shape as SpeedTestProgress, a Float percent plus a SpeedTestReport, but a distinct type.
 */
package hego.android.wifipasswordcheck.events

import fr.bmartel.speedtest.SpeedTestReport

data class SpeedTestProgressUpload(
    var percent: Float, var speedTestReport: SpeedTestReport
)
