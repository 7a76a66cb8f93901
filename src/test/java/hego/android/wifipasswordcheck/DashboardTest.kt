/*
 * Robolectric tests of the start path and the dashboard: splash to dashboard with and without a
 * network, bottom-bar navigation and colours, back handling, the AdsClick counter, banners and the
 * toolbar ad icon. Each activity is built through start, which records its controller so tearDown
 * can pause, stop and destroy it. start then advances the main looper by 100 ms so posted work
 * runs. Most tests call TestLan.joined first, so the screens find location permission, scan
 * results and a joined network. Interstitials are counted only from the moment adsShown registers
 * its listener.
 */
package hego.android.wifipasswordcheck

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import hego.android.wifipasswordcheck.activity.DashBoardActivity
import hego.android.wifipasswordcheck.activity.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Start, the dashboard and the ads, and the rules under them: offline start, every 15th screen's ad. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Every activity built in a test, torn down after it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    private val app get() = TestLan.app

    @After
    fun tearDown() = controllers.forEach { it.pause().stop().destroy() }

    /**
     * setup drives the activity through create, start and resume and makes it visible; the 100 ms
     * idle lets work posted in that time run.
     */
    private fun <T : android.app.Activity> start(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).also { controllers += it }.setup().get().also { TestLan.idle(100) }

    /**
     * The same file saveValue and getValue use, named by app_name, so tests read and seed what the
     * app stores.
     */
    private fun prefs() = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)

    /**
     * Null when the NavController has no current destination.
     */
    private fun destination(a: DashBoardActivity) = a.findNavController(R.id.main_fragment).currentDestination?.id

    private fun tap(a: DashBoardActivity, id: Int) {
        a.findViewById<View>(id).performClick()
        TestLan.idle(100)
    }

    /** Counts the interstitials the app shows, as the ad SDK reports them. */
    private fun adsShown(): () -> Int {
        // Captured by both the listener and the returned lambda, so each call of the lambda reads
        // the current count.
        var shown = 0
        UnityAds.addListener(object : IUnityAdsListener {
            override fun onUnityAdsReady(adUnitId: String?) {}
            override fun onUnityAdsStart(adUnitId: String?) { shown++ }
            override fun onUnityAdsFinish(adUnitId: String?, finishState: UnityAds.FinishState?) {}
            override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {}
        })
        return { shown }
    }

    @Test
    fun launcherShowsSplashProgressThenAdOpensDashboard() {
        TestLan.joined()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
        val splash = start(SplashScreenActivity::class.java, launch)
        // The progress bar starts hidden and is visible after 900 ms.
        assertEquals(View.GONE, splash.bd.progressBar.visibility)
        TestLan.idle(900)
        assertEquals(View.VISIBLE, splash.bd.progressBar.visibility)
        val ads = adsShown()
        // Waiting the full splash delay on top of the 900 ms is enough for the ad to start.
        TestLan.idle(SplashScreenActivity.SPLASH_SCREEN_DELAY)
        assertEquals(1, ads())
        val next = TestLan.nextStarted()
        assertEquals(DashBoardActivity::class.java.name, next.component!!.className)
        // Opened by App's ad listener (from the application, so in a new task), not by the splash,
        // and back does not return to the splash under it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The online path leaves the splash unfinished; the offline test expects it finished.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun offlineSplashGoesStraightToDashboard() {
        // With no active network, isOnline returns false, and the splash is expected to skip the
        // ad.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val ads = adsShown()
        val splash = start(SplashScreenActivity::class.java)
        TestLan.idle(SplashScreenActivity.SPLASH_SCREEN_DELAY)
        assertEquals(DashBoardActivity::class.java.name, TestLan.nextStarted().component!!.className)
        assertEquals(0, ads())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun bottomBarOpensScreensTakesTheirColourAndBackOnListExits() {
        TestLan.joined()
        val a = start(DashBoardActivity::class.java)
        val bar = a.bd.bottomBar
        // The bar's children in order: the Wi-Fi list first, then Tools.
        assertEquals(listOf("Wi-Fi networks", "Tools"),
            (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() })
        tap(a, R.id.tools_fragment)
        assertEquals(R.id.tools_fragment, destination(a))
        // The bar takes the colour that ToolsFragment hands to setUpToolBar.
        assertEquals(a.getColor(R.color.color_third), (bar.background as ColorDrawable).color)
        // Port Scanning, a tool screen that hides the bar.
        a.findViewById<RecyclerView>(R.id.rvTools).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        TestLan.idle(100)
        assertEquals(R.id.port_scan_fragment, destination(a))
        assertEquals(View.GONE, bar.visibility)
        a.onBackPressed()
        TestLan.idle(100)
        assertEquals(R.id.tools_fragment, destination(a))
        assertEquals(View.VISIBLE, bar.visibility)
        tap(a, R.id.wifi_fragment)
        assertEquals(a.getColor(R.color.color_primary), (bar.background as ColorDrawable).color)
        a.onBackPressed()
        TestLan.idle(100)
        // Back on the Wi-Fi list opens the exit screen, whereas back on a tool screen returned to
        // Tools.
        assertEquals(R.id.exit_fragment, destination(a))
        a.findViewById<View>(R.id.btnExitYes).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun everyFifteenthScreenShowsInterstitialAndCountStartsAgain() {
        TestLan.joined()
        // Seeded at 12: the dashboard and the Wi-Fi list raise it to 14. Tools makes 15, which
        // shows the ad and stores "0". The Wi-Fi list then makes 1.
        prefs().edit().putString("AdsClick", "12").commit()
        val ads = adsShown()
        val a = start(DashBoardActivity::class.java) // the dashboard and the Wi-Fi list: 13, 14
        assertEquals("14", prefs().getString("AdsClick", null))
        assertEquals(0, ads())
        tap(a, R.id.tools_fragment) // the 15th screen
        assertEquals(1, ads())
        assertEquals("0", prefs().getString("AdsClick", null))
        assertNull(shadowOf(app).nextStartedActivity) // not the splash's ad: no second dashboard
        tap(a, R.id.wifi_fragment)
        assertEquals(1, ads())
        // 1 is below 15, so no further ad.
        assertEquals("1", prefs().getString("AdsClick", null))
    }

    @Test
    fun screensShowBannerAndToolbarAdIconShowsInterstitial() {
        TestLan.joined()
        val a = start(DashBoardActivity::class.java)
        assertBanner(a)
        val ads = adsShown()
        TestLan.idle(2000) // the Wi-Fi list wires its ad icon after 2 s
        a.findViewById<View>(R.id.ivHide).performClick()
        assertEquals(1, ads())
        // No toast, so the icon went to the show branch rather than the loading message.
        assertNull(ShadowToast.getTextOfLatestToast())
        tap(a, R.id.tools_fragment)
        assertBanner(a)
    }

    private fun assertBanner(a: DashBoardActivity) {
        // The banner is the first child of the container, where the screens add it with addView.
        val banner = a.findViewById<ViewGroup>(R.id.bottomBanner).getChildAt(0) as BannerView
        assertTrue(banner.isShown)
        assertEquals("Ad", banner.text.toString())
    }
}
