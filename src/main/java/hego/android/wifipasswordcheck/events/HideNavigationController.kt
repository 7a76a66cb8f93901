package hego.android.wifipasswordcheck.events

import android.view.View

/**
 * Event holding a View visibility for the bottom bar; VISIBLE by default.
 */
data class HideNavigationController(var visibility:Int=View.VISIBLE)
