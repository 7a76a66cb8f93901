/*
 * Mutable data holder with one Boolean field, isloaded, and generated equality.
 */
package hego.android.wifipasswordcheck.events

data class OnInterstialLoaded(
    var isloaded:Boolean
)
