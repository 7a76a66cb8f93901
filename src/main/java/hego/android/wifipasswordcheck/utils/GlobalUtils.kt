/*
 * Provides shared extension helpers: an ad-click counter that shows a Unity interstitial,
 * connectivity and screen-size checks, string storage in one private SharedPreferences file,
 * toolbar and system-bar coloring, and Wi-Fi queries. The counter is persisted through saveValue
 * and getValue, so it shares that file with all other stored values. setUpToolBar colors the bars
 * through the window helpers below, then posts two EventBus events. Every Wi-Fi function goes
 * through the application context's WifiManager.
 */
package hego.android.wifipasswordcheck.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.unity3d.ads.UnityAds
import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.CommonToolbarBinding
import hego.android.wifipasswordcheck.events.HideNavigationController
import hego.android.wifipasswordcheck.events.IntentServiceResult
import org.greenrobot.eventbus.EventBus

// Counts ad clicks and shows an interstitial once the count reaches 15
fun Activity.getAdsCount(): Int {
    // Starts from "0" when nothing is stored; a stored value that is not a whole number makes
    // parseInt throw.
    var adsCount = Integer.parseInt(getValue("AdsClick", "0"))
    adsCount += 1
    saveValue("AdsClick", adsCount.toString())
    // With "14" stored, the count becomes 15, so an ad is shown if one is ready and then "0" is
    // stored; when no ad is ready the count keeps rising and every later call tries again.
    if (adsCount >= 15) {
        if (UnityAds.isReady(App.adUnitIdInterstial)){
            UnityAds.show(this, App.adUnitIdInterstial)
            saveValue("AdsClick", "0")
        }
    }
    // Returns the incremented count even after the reset, so the caller sees 15 rather than 0 in
    // that case.
    return adsCount
}

/**
 * False when the connectivity service is unavailable or there is no active network.
 */
fun Activity.isOnline(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return cm?.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
}

/**
 * Only the size bits of screenLayout are compared, so large and xlarge count as tablets while
 * small, normal and undefined sizes do not.
 */
fun Context.isTablet(): Boolean {
    val isTablet =
        resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
    val isMBTablet =
        resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
    return isTablet || isMBTablet
}

fun Context.saveValue(key: String, value: String) {
    // The file is named after the app_name string, the same file both getValue overloads read;
    // apply writes to disk in the background.
    val editor: SharedPreferences.Editor = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
    editor.putString(key, value)
    editor.apply()
}

/**
 * A missing key yields "def" followed by the key, e.g. "defAdsClick" for "AdsClick".
 */
fun Context.getValue(key: String) = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).getString(key, "def$key")!!
fun Context.getValue(key: String, defValue: String) = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).getString(key, defValue)!!

/**
 * The default color is looked up from resources at each call; the back and hide icons are made
 * visible only when asked for, otherwise their visibility stays as the layout sets it.
 */
fun Activity.setUpToolBar(bd:CommonToolbarBinding,mainTitle:String,backArrow:Boolean,hide:Boolean=false,color:Int=resources.getColor(R.color.color_primary),nevigationControllerVisibility:Int=View.VISIBLE){
    setStatusBarColor(color)
    setNavigationBarColor(color)
    // Both events reach whichever subscribers are registered on the default bus at this moment.
    EventBus.getDefault().post(IntentServiceResult(color, "done!!"))
    EventBus.getDefault().post(HideNavigationController(nevigationControllerVisibility))
    bd.tvMainTitle.text=mainTitle
    bd.clCommonToolbar.setBackgroundColor(color)
    if(backArrow){
        bd.ivBack.visibility=View.VISIBLE
        bd.ivBack.setOnClickListener { onBackPressed() }
    }
    if(hide){
        bd.ivHide.visibility=View.VISIBLE
        bd.ivHide.setOnClickListener { }
    }
}

@SuppressLint("ResourceType")
fun Activity.setStatusBarColor(color: Int) {
    // A translucent status bar would not show statusBarColor, and the window draws the bar
    // background only with this flag set.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}
/**
 * Unlike setStatusBarColor, keeps any translucent-status flag already set.
 */
fun Activity.setStatusBarColorFragment(color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

fun Activity.setNavigationBarColor(color: Int) {
    window.navigationBarColor=color
}

// The WifiManager of the application context, so every screen reads and changes the same one
private fun Context.getWifiManager() = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

/**
 * The joined network's info, or null when Wi-Fi is not joined to a network (its SSID is then
 * unknown).
 */
fun Activity.getInfoOfConnectedWifi(): WifiInfo? =
    getWifiManager().connectionInfo?.takeIf { it.ssid != WifiManager.UNKNOWN_SSID }

// WifiInfo quotes the SSID, so the plain name is quoted before comparing.
fun Activity.isConnectedToWifiOf(ssid: String) = getInfoOfConnectedWifi()?.ssid == "\"$ssid\""

fun Activity.turnOnWifi() {
    getWifiManager().isWifiEnabled = true
}

fun getWifiScanResults(activity: Activity): List<ScanResult> {
    val wifiManager = activity.getWifiManager()
    // startScan returns before the scan finishes, so the results may still be those of an
    // earlier scan.
    wifiManager.startScan()
    // A null result list becomes an empty one.
    return wifiManager.scanResults.orEmpty()
}

// The gateway's IPv4 address as "a.b.c.d"; DhcpInfo holds it with the first byte lowest.
fun getConnectWifiAccessPointIp(activity: Activity): String {
    val gateway = activity.getWifiManager().dhcpInfo?.gateway ?: 0
    return "${gateway and 0xff}.${gateway shr 8 and 0xff}.${gateway shr 16 and 0xff}.${gateway shr 24 and 0xff}"
}

fun logd(tag: String, message: String) {
    Log.d(tag, message)
}

/**
 * Logs the receiver string under a fixed tag.
 */
fun String.logd() {
    Log.d("WifiPasswordCheck", this)
}
