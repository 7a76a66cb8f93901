/*
 * Shows a splash screen and then, after SPLASH_SCREEN_DELAY, either shows an interstitial ad or
 * opens the dashboard. With a connection and a ready ad, it stores a marker, and App's ad listener
 * uses that marker to open the dashboard when the ad ends. Both delayed callbacks go through one
 * handler, and onDestroy clears it.
 */
package hego.android.wifipasswordcheck.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.unity3d.ads.UnityAds

import hego.android.wifipasswordcheck.App
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.ActivitySplashScreenBinding
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.isOnline
import hego.android.wifipasswordcheck.utils.setStatusBarColor
import hego.android.wifipasswordcheck.utils.saveValue

class SplashScreenActivity : AppCompatActivity() {
    lateinit var bd: ActivitySplashScreenBinding
    private val handler = Handler()
    fun displayInterstitialAd() {
        if (UnityAds.isReady(App.adUnitIdInterstial)) {
            // Stores "SplashScreenActivity" so the finish callback in App knows to continue to the
            // dashboard; this activity is not finished here.
            saveValue("adFromScreen", this::class.java.simpleName)
            UnityAds.show(this, App.adUnitIdInterstial)
        } else {
            startActivity(Intent(this, DashBoardActivity::class.java))
            finish()
        }

    }


    private fun scheduleNavigation() {
        // When online the delay is set to 5000 ms; offline it keeps the shared companion value,
        // which starts at 5000 ms.
        if (isOnline()) {
            SPLASH_SCREEN_DELAY = 5000L
        }
        handler.postDelayed({
            // Connectivity is checked again when the delay ends, so a connection lost during the
            // wait leads straight to the dashboard.
            if (isOnline()) {
                displayInterstitialAd()
            } else {
                startActivity(Intent(this, DashBoardActivity::class.java))
                finish()
            }
        }, SPLASH_SCREEN_DELAY)
        // Shows the progress bar after one second, while the navigation is still pending.
        handler.postDelayed({
            bd.progressBar.visibility = View.VISIBLE
        }, 1000)

    }

    companion object {
        /**
         * A companion var, so one value is shared by every instance of this activity.
         */
        var SPLASH_SCREEN_DELAY = 5000L

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashScreenBinding.inflate(layoutInflater).also { bd = it }.root)
        setStatusBarColor(resources.getColor(R.color.white))
        scheduleNavigation()
        getAdsCount()

    }

    override fun onDestroy() {
        // Leaving before the delay ends cancels the pending navigation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
