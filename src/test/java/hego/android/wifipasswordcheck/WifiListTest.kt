package hego.android.wifipasswordcheck

import android.Manifest
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import hego.android.wifipasswordcheck.TestLan.app
import hego.android.wifipasswordcheck.TestLan.wifi
import hego.android.wifipasswordcheck.activity.DashBoardActivity
import hego.android.wifipasswordcheck.fragment.WifiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** The Wi-Fi list, connect and analyse, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // every row on screen
class WifiListTest {
    private lateinit var dashboard: ActivityController<DashBoardActivity>

    @Before
    fun clearList() = WifiFragment.wifiNetworksList.clear()

    @After
    fun tearDown() {
        if (!dashboard.get().isDestroyed) dashboard.pause().stop().destroy()
    }

    private fun open(vararg ssids: String): DashBoardActivity {
        dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup()
        waitFor { rows().map { it.text(R.id.tvHostname) }.sorted() == ssids.map { "SSID : $it" }.sorted() }
        return dashboard.get()
    }

    /** Scans run on a background thread: real time, then the main looper. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(100); shadowOf(getMainLooper()).idle() }
        Thread.sleep(200); shadowOf(getMainLooper()).idle()
        assertTrue(done())
    }

    private fun nav() = dashboard.get().findNavController(R.id.main_fragment)
    private fun screen(): View = (dashboard.get().supportFragmentManager.findFragmentById(R.id.main_fragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun rows(): List<View> = screen().findViewById<RecyclerView>(R.id.rvOpenWifiNetworks)
        .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun row(ssid: String) = rows().first { it.text(R.id.tvHostname) == "SSID : $ssid" }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = screen().findViewById<View>(id).isShown

    private fun wifiState(state: Int) {
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state))
        shadowOf(getMainLooper()).idle()
    }

    /** TestLan's networks and a WPA network not joined ("Lab"). */
    private fun withLab() {
        TestLan.joined()
        shadowOf(wifi).setScanResults(wifi.scanResults + TestLan.network("Lab", "00:11:22:33:44:04", "[WPA2-PSK-CCMP][ESS]"))
    }

    private fun passwordSheet(ssid: String) {
        row(ssid).findViewById<View>(R.id.btnConnectWifi).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnInputPassword).performClick()
    }

    @Test
    fun listsNetworksWithConnectedCardAndTurnsWifiOn() {
        TestLan.joined()
        open("Home", "Cafe", "Office")
        assertEquals(listOf("Connected", "Connect", "Connect"), listOf("Home", "Cafe", "Office").map { row(it).text(R.id.btnConnectWifi) })
        assertEquals(listOf("SSID : \"Home\"", "BSSID : 00:11:22:33:44:01", "Link Speed : 72 mbps"),
            listOf(R.id.tvSsid, R.id.tvBssid, R.id.tvLinkSpeed).map { screen().text(it) })
        assertTrue(shown(R.id.clConnectedWifiNetwork))

        wifi.isWifiEnabled = false
        wifiState(WifiManager.WIFI_STATE_DISABLED)
        assertTrue(shown(R.id.clNoWifiConnection))
        screen().findViewById<View>(R.id.btnTurnWIfiOn).performClick()
        assertTrue(wifi.isWifiEnabled)

        // Closed while a scan's results are on their way to the list: they are dropped.
        screen().findViewById<View>(R.id.fabScanWifi).performClick()
        Thread.sleep(500)
        dashboard.pause().stop().destroy()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun connectJoinsThroughWifiManagerOrTellsAlreadyConnected() {
        withLab()
        open("Home", "Cafe", "Office", "Lab")
        row("Home").findViewById<View>(R.id.btnConnectWifi).performClick()
        assertEquals("Your device already connected to \"Home\"", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.wifi_fragment, nav().currentDestination?.id)

        passwordSheet("Lab")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.etPasswordValue).setText("secret123")
        sheet.findViewById<View>(R.id.tvConnect).performClick()
        assertEquals(R.id.connect_fragment, nav().currentDestination?.id)
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.wifi_fragment, nav().currentDestination?.id)
        val lab = wifi.configuredNetworks.single { it.SSID == "\"Lab\"" }
        assertEquals("\"secret123\"", lab.preSharedKey)
        assertEquals(lab.networkId, shadowOf(wifi).lastEnabledNetwork.first)

        waitFor { rows().size == 4 }
        row("Cafe").findViewById<View>(R.id.btnConnectWifi).performClick()
        assertEquals(R.id.connect_fragment, nav().currentDestination?.id)
        shadowOf(getMainLooper()).idle()
        waitFor { rows().size == 4 && row("Cafe").text(R.id.btnConnectWifi) == "Connected" }
    }

    @Test
    fun analyseShowsTheNetworkAndItsConnectStartsTheConnectFlow() {
        TestLan.joined()
        open("Home", "Cafe", "Office")
        row("Office").findViewById<View>(R.id.btnAnalyseWifi).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.analyse_fragment, nav().currentDestination?.id)
        assertEquals(listOf("SSID : Office", "BSSID : 00:11:22:33:44:03", "capabilities : [WEP][ESS]"),
            listOf(R.id.tvSsid, R.id.tvBssid, R.id.tvCapabilities).map { screen().text(it) })

        screen().findViewById<View>(R.id.btnConnectWifi).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.wifi_fragment, nav().currentDestination?.id)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.btnAutoConnect) != null)
    }

    @Test
    fun passwordSheetRefusesBlankShortAndSpacesOnly() {
        withLab()
        open("Home", "Cafe", "Office", "Lab")
        passwordSheet("Lab")
        val sheet = ShadowDialog.getLatestDialog()
        listOf("", "1234567", "        ").forEachIndexed { i, password ->
            sheet.findViewById<EditText>(R.id.etPasswordValue).setText(password)
            sheet.findViewById<View>(R.id.tvConnect).performClick()
            assertEquals(i + 1, ShadowToast.shownToastCount())
            assertEquals("Please input valid password", ShadowToast.getTextOfLatestToast())
            assertTrue(sheet.isShowing)
            assertEquals(R.id.wifi_fragment, nav().currentDestination?.id)
        }
    }

    @Test
    fun securityShownFromCapabilities() {
        TestLan.joined()
        open("Home", "Cafe", "Office")
        assertEquals(listOf("Security : [WPA2-PSK-CCMP][ESS]", "Security : Open", "Security : [WEP][ESS]"),
            listOf("Home", "Cafe", "Office").map { row(it).text(R.id.tvDeviceName) })
    }

    @Test
    fun frequencyShownInGhz() {
        TestLan.joined()
        open("Home", "Cafe", "Office")
        assertEquals("Frequency : 2.437 GHz", screen().text(R.id.tvFrequency))
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home"); shadowOf(it).setFrequency(5180)
        })
        wifiState(WifiManager.WIFI_STATE_ENABLED)
        assertEquals("Frequency : 5.180 GHz", screen().text(R.id.tvFrequency))
    }

    @Test
    fun connectFailureShownOnceThenCleared() {
        TestLan.joined()
        shadowOf(wifi).setAddNetworkFailure()
        open("Home", "Cafe", "Office")
        row("Cafe").findViewById<View>(R.id.btnConnectWifi).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.wifi_fragment, nav().currentDestination?.id)
        assertTrue(shown(R.id.clFailContainer))
        assertEquals("Failed to connect wifi network (Cafe)", screen().text(R.id.tvFailMessage))

        screen().findViewById<View>(R.id.tvDismiss).performClick()
        dashboard.pause().resume()
        shadowOf(getMainLooper()).idle()
        assertTrue(!shown(R.id.clFailContainer))
    }

    @Test
    fun connectedCardHiddenWhenNotJoined() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(wifi).setScanResults(listOf(TestLan.network("Cafe", "00:11:22:33:44:02", "[ESS]")))
        open("Cafe")
        assertTrue(!shown(R.id.clConnectedWifiNetwork) && !shown(R.id.tvConnectedNetwork))
        assertEquals("Connect", row("Cafe").text(R.id.btnConnectWifi))
    }
}
