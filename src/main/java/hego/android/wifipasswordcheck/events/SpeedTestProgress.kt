/*
 * Pairs a Float percent with a SpeedTestReport from the fr.bmartel speed-test library.
 */
package hego.android.wifipasswordcheck.events

import fr.bmartel.speedtest.SpeedTestReport

data class SpeedTestProgress(
    var percent: Float, var speedTestReport: SpeedTestReport
)
