/*
 * Mutable data holder pairing an integer color code with a result string.
 */
package hego.android.wifipasswordcheck.events

data class IntentServiceResult(
    var colorCode: Int,
    var resultValue: String
)
