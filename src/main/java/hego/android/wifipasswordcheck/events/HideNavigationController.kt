package hego.android.wifipasswordcheck.events

/**
 * Event holding a visibility Int; the default 0 equals View.VISIBLE.
 */
data class HideNavigationController(var visibility:Int=0)
