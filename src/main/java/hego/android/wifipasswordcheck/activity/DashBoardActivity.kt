/*
 * Hosts the navigation graph in R.id.main_fragment and a bottom bar driven by that controller from
 * the menu_bottom resource. It also listens on the default EventBus for events that show or hide
 * the bar and recolor it. It subscribes in onStart and unsubscribes in onStop, so events posted
 * while it is stopped do not reach it. Back presses go to exit_fragment instead of leaving
 * whenever the stored "onScreenFragment" value is "WifiFragment".
 */
package hego.android.wifipasswordcheck.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.widget.PopupMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController

import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.ActivityDashBoardBinding
import hego.android.wifipasswordcheck.events.HideNavigationController
import hego.android.wifipasswordcheck.events.IntentServiceResult
import hego.android.wifipasswordcheck.utils.getAdsCount
import hego.android.wifipasswordcheck.utils.getValue

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashBoardActivity : AppCompatActivity() {
    private lateinit var navController: NavController
    lateinit var bd: ActivityDashBoardBinding

    /**
     * Runs on the main thread, so the view can be changed directly; the event's visibility value
     * is applied as is, so it has to be a View visibility constant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideVisibleNavigationController(hideNavigationController: HideNavigationController) {
        bd.bottomBar.visibility = hideNavigationController.visibility

    }

    private fun setupBottomBar() {
        // The bottom bar needs a Menu instance, so the menu resource is inflated through a PopupMenu
        val popupMenu = PopupMenu(this, null)
        popupMenu.inflate(R.menu.menu_bottom)
        val bottomMenu: Menu = popupMenu.menu
        // navController has to be assigned before this call, which is why onCreate looks it up
        // first.
        bd.bottomBar.setupWithNavController(bottomMenu, navController)

    }

    @SuppressLint("WrongConstant")
    override fun onBackPressed() {
        // Reads the last screen name saved in storage; while the Wi-Fi screen is showing, back
        // opens the exit screen rather than closing the activity.
        if (getValue("onScreenFragment") == "WifiFragment") {
            navController.navigate(R.id.exit_fragment)
        } else {
            super.onBackPressed()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDashBoardBinding.inflate(layoutInflater).also { bd = it }.root)
        // The fragment container only exists once the content view is set on the line above.
        navController = findNavController(R.id.main_fragment)
        setupBottomBar()
        getAdsCount()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; registering the same subscriber twice without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    fun setSmoothNavigationbarColor(color: Int) {
        bd.bottomBar.setBarBackgroundColor(color)
    }

    /**
     * EventBus picks this overload by its IntentServiceResult parameter; it forwards the event's
     * color code to the plain method above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setSmoothNavigationbarColor(intentServiceResult: IntentServiceResult) {
        setSmoothNavigationbarColor(intentServiceResult.colorCode)
    }
}
