package hego.android.wifipasswordcheck

import android.app.Application
import android.content.Intent

import com.onesignal.OneSignal
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

import hego.android.wifipasswordcheck.activity.DashBoardActivity
import hego.android.wifipasswordcheck.utils.getValue
import hego.android.wifipasswordcheck.utils.saveValue

class App : Application() {

    private val oneSignalAppId: String = "YOUR_ONESIGNAL_APP_ID"
    private fun initOneSignal() {
        // Log levels are set here. Can be removed in production apps.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Initialize the OneSignal Android SDK
        OneSignal.initWithContext(this)

        // Add your OneSignal App Id
        OneSignal.setAppId(oneSignalAppId)

    }


    companion object {
        /**
         * False requests live ads from Unity; true makes the SDK serve test ads.
         */
        val testMode = false
        val unityGameID = "YOUR_UNITY_GAME_ID"
        val adUnitIdInterstial = "Gift_Icon_Ad"
        var adUnitIdBanner = "Banner"

    }


    private fun initUnityAds() {
        UnityAds.addListener(object : IUnityAdsListener {
            override fun onUnityAdsReady(adUnitId: String?) {

            }

            override fun onUnityAdsFinish(
                adUnitId: String?,
                finishState: UnityAds.FinishState?
            ) {
                // An interstitial shown from the splash screen continues to the dashboard once it ends
                if (getValue("adFromScreen") == "SplashScreenActivity") {
                    // Clearing the marker before navigating means a later ad opened from any other
                    // screen will not also jump to the dashboard.
                    saveValue("adFromScreen", "")
                    startActivity(Intent(this@App, DashBoardActivity::class.java).apply {
                        // An Application context has no task of its own, so starting an activity
                        // from it needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK drops the splash screen
                        // under it, so back does not return there.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                }
            }

            override fun onUnityAdsStart(adUnitId: String?) {

            }

            override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {

            }
        })

        UnityAds.initialize(this, unityGameID, testMode);
    }

    override fun onCreate() {
        super.onCreate()
        // Both SDKs start once per process, before any activity is created.
        initOneSignal()
        initUnityAds()

    }
}
