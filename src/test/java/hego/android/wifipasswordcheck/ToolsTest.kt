package hego.android.wifipasswordcheck

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import hego.android.wifipasswordcheck.activity.DashBoardActivity
import hego.android.wifipasswordcheck.adapter.FragmentWhoIsAdapter
import hego.android.wifipasswordcheck.fragment.PortScanFragment
import hego.android.wifipasswordcheck.fragment.QrScannerFragment
import hego.android.wifipasswordcheck.networktools.subnet.Device
import hego.android.wifipasswordcheck.speedtest.SpeedTestTaskDownload
import hego.android.wifipasswordcheck.utils.toolsList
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
import org.robolectric.shadows.ShadowWifiInfo
import speedtestserver.SpeedTestServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/** The tools screen and each tool, opened from the dashboard's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var server: SpeedTestServer? = null
    private var socket: ServerSocket? = null
    private val ports = PortScanFragment.PORTS

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server?.stop()
        socket?.close()
        PortScanFragment.PORTS = ports
    }

    /** Dashboard, bottom bar's Tools, then the tool's row (none: stay on the tools list). */
    private fun open(tool: String?, joined: Boolean = true): DashBoardActivity {
        if (joined) TestLan.joined() else shadowOf(TestLan.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).also { controllers += it }.setup().get()
        dash.bd.bottomBar.findViewById<View>(R.id.tools_fragment).performClick()
        TestLan.idle(500)
        if (tool != null) row(dash, tool).performClick()
        TestLan.idle(500)
        return dash
    }

    private fun row(dash: Activity, title: String): View {
        val rv = dash.findViewById<RecyclerView>(R.id.rvTools)
        rv.scrollToPosition(toolsList.indexOfFirst { it.title == title })
        TestLan.idle(100)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvToolName).text == title }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Background work (pings, scans, speed test) needs real time: run the main looper until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(getMainLooper()).idle()
        }
    }

    private fun wifiState(state: Int) {
        TestLan.app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state))
        TestLan.idle(100)
    }

    private fun notJoined() = shadowOf(TestLan.wifi).setConnectionInfo(ShadowWifiInfo.newInstance())

    private fun destination(dash: Activity) = dash.findNavController(R.id.main_fragment).currentDestination?.id

    @Test
    fun toolsListOpensHotspotSettingsAdsAndATool() {
        val dash = open(null)
        assertEquals(8, dash.findViewById<RecyclerView>(R.id.rvTools).adapter!!.itemCount)
        listOf("Speed Test", "Who is on my wifi", "Ping Network", "Port Scanning", "Router Settings",
            "QR Scanner", "Personal hotspot", "Watch Ads").forEach { row(dash, it) }

        row(dash, "Personal hotspot").performClick()
        assertEquals(ComponentName("com.android.settings", "com.android.settings.TetherSettings"),
            TestLan.nextStarted().component)

        val shown = ArrayList<String?>()
        UnityAds.addListener(object : IUnityAdsListener {
            override fun onUnityAdsReady(adUnitId: String?) {}
            override fun onUnityAdsStart(adUnitId: String?) { shown += adUnitId }
            override fun onUnityAdsFinish(adUnitId: String?, finishState: UnityAds.FinishState?) {}
            override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {}
        })
        row(dash, "Watch Ads").performClick()
        assertEquals(listOf(App.adUnitIdInterstial), shown)
        assertNull(ShadowToast.getTextOfLatestToast())

        row(dash, "Ping Network").performClick()
        TestLan.idle(500)
        assertEquals(R.id.ping_fragment, destination(dash))
    }

    @Test
    fun speedTestShowsDownloadThenUploadAgainstTheServer() {
        server = SpeedTestServer().also { SpeedTestTaskDownload.SPEED_TEST_SERVER = it.start() }
        val dash = open("Speed Test")
        assertTrue(text(dash, R.id.tvSsid).contains("Home"))
        dash.findViewById<View>(R.id.btnStartTest).performClick()
        await { text(dash, R.id.tvUploadSpeedMeter) != "0.0" && text(dash, R.id.tvProgressPercentage) == "100%" }
        assertTrue(text(dash, R.id.tvDownloadSpeedMeter).toFloat() > 0f)
        assertTrue(text(dash, R.id.tvUploadSpeedMeter).toFloat() > 0f)
        assertEquals("100%", text(dash, R.id.tvProgressPercentage))

        // Left while a second speed test runs: its download ends meanwhile and the upload follows.
        dash.findNavController(R.id.main_fragment).popBackStack()
        TestLan.idle(500)
        row(dash, "Speed Test").performClick()
        TestLan.idle(500)
        dash.findViewById<View>(R.id.btnStartTest).performClick()
        controllers.last().pause().stop()
        await { text(dash, R.id.tvUploadSpeedMeter) != "0.0" }
        controllers.last().restart().resume()
        assertTrue(text(dash, R.id.tvUploadSpeedMeter).toFloat() > 0f)
    }

    @Test
    fun whoIsOnMyWifiListsRouterAndThisDeviceOrAsksToConnect() {
        val dash = open("Who is on my wifi")
        wifiState(WifiManager.WIFI_STATE_ENABLED)
        // Left and back mid-scan: the Wi-Fi state comes again and its scan replaces the first,
        // whose end (a scan takes about 4 s here) leaves the second one's progress alone.
        Thread.sleep(2000)
        controllers.last().pause().stop().restart().resume()
        wifiState(WifiManager.WIFI_STATE_ENABLED)
        Thread.sleep(2900)
        TestLan.idle(0)
        assertTrue(dash.findViewById<View>(R.id.pbRefreshing).isShown)
        await { text(dash, R.id.tvAvailableNetworks) == "Connected Devices(2)" }
        assertEquals("Connected Devices(2)", text(dash, R.id.tvAvailableNetworks))
        val rv = dash.findViewById<RecyclerView>(R.id.rvConnectedDevices)
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
            .associate { text(it, R.id.tvIpAddress) to text(it, R.id.tvDeviceName) }
        assertEquals(mapOf("ip : 10.77.0.1" to "Type : Router", "ip : 10.77.0.2" to "Type : Mobile"), rows)
        assertFalse(dash.findViewById<View>(R.id.clNoWifiConnected).isShown)

        notJoined()
        wifiState(WifiManager.WIFI_STATE_ENABLED)
        assertTrue(dash.findViewById<View>(R.id.clNoWifiConnected).isShown)
        assertTrue(text(dash, R.id.tvNoWifiMessage).startsWith("You are not connected with wifi"))

        // Refresh with no network joined, then join one and tap "connect now": a scan starts.
        dash.findViewById<View>(R.id.ivRefresh).performClick()
        assertEquals("Wifi = unknown", text(dash, R.id.tvSsid))
        TestLan.joined()
        dash.findViewById<View>(R.id.btnConnectNow).performClick()
        assertFalse(dash.findViewById<View>(R.id.clNoWifiConnected).isShown)
        assertEquals("Wifi = \"Home\"", text(dash, R.id.tvSsid))
    }

    @Test
    fun deviceTypeLabelsForRouterThisDeviceAndOthers() {
        TestLan.joined()
        val controller = Robolectric.buildActivity(Activity::class.java).also { controllers += it }.setup()
        val adapter = FragmentWhoIsAdapter(arrayListOf(Device("10.77.0.1", "router", "unknown"),
            Device("10.77.0.2", "phone", "unknown"), Device("127.0.0.1", "other", "unknown")), controller.get())
        val labels = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(controller.get()), 0)
                .also { adapter.onBindViewHolder(it, position) }.tvDeviceName.text.toString()
        }
        assertEquals(listOf("Type : Router", "Type : Mobile", "Type : Generic device"), labels)
    }

    private fun ping(dash: Activity, address: String, until: String): String {
        dash.findViewById<EditText>(R.id.editIpAddress).setText(address)
        dash.findViewById<View>(R.id.btnPing).performClick()
        await { text(dash, R.id.resultText).contains(until) && dash.findViewById<View>(R.id.btnPing).isEnabled }
        return text(dash, R.id.resultText).also { dash.findViewById<TextView>(R.id.resultText).text = "" }
    }

    @Test
    fun pingReportsThisDeviceEmptyFieldAndUnknownHost() {
        val dash = open("Ping Network")
        assertEquals("10.77.0.2", text(dash, R.id.editIpAddress))
        val result = ping(dash, "10.77.0.2", "Min/Avg/Max Time: ")
        assertTrue(result, result.contains("Pinging Address: 10.77.0.2\nHostName: "))
        assertEquals(result, 6, Regex("^\\d+\\.\\d\\d ms$", RegexOption.MULTILINE).findAll(result).count())
        assertTrue(result, result.contains("Pings: 5, Packets lost: 0\nMin/Avg/Max Time: "))

        assertEquals("Invalid Ip Address\n", ping(dash, "", "Invalid Ip Address"))
        // The test network has no route out, so the resolver's query fails at once on this machine.
        assertTrue(ping(dash, "nohost.invalid", "nohost.invalid").startsWith("nohost.invalid"))
    }

    @Test
    fun pingStatisticsCountLostPackets() {
        val dash = open("Ping Network")
        val result = ping(dash, "10.77.0.9", "Min/Avg/Max Time: ")
        assertEquals(result, 5, Regex("^Timeout$", RegexOption.MULTILINE).findAll(result).count())
        assertTrue(result, result.contains("Pings: 5, Packets lost: 5\nMin/Avg/Max Time: 0.00/0.00/0.00 ms"))
    }

    @Test
    fun portScanReportsTheOpenPortOnly() {
        val open = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { socket = it }
        val closed = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        PortScanFragment.PORTS = listOf(closed, open.localPort)
        val dash = open("Port Scanning")
        assertEquals(R.id.port_scan_fragment, destination(dash))
        dash.findViewById<EditText>(R.id.editIpAddress).setText("127.0.0.1")
        dash.findViewById<View>(R.id.btnPing).performClick()
        await { text(dash, R.id.resultText).contains("Scan finished") }
        assertEquals("Port ${open.localPort} is open\nScan finished: 1 open ports\n", text(dash, R.id.resultText))
    }

    @Test
    fun routerSettingsLoadsTheGatewayPageOrShowsPanels() {
        val dash = open("Router Settings")
        assertEquals("http://10.77.0.1/", shadowOf(dash.findViewById<WebView>(R.id.wvAdminPage)).lastLoadedUrl)
        assertEquals(WebSettings.LOAD_DEFAULT, dash.findViewById<WebView>(R.id.wvAdminPage).settings.cacheMode)
        assertTrue(dash.findViewById<View>(R.id.pbLoading).isShown)

        notJoined()
        wifiState(WifiManager.WIFI_STATE_ENABLED)
        assertTrue(dash.findViewById<View>(R.id.clNoWifiConnected).isShown)
        assertTrue(text(dash, R.id.tvNoWifiMessage).contains("configure you router"))
        wifiState(WifiManager.WIFI_STATE_DISABLED)
        assertTrue(dash.findViewById<View>(R.id.clNoWifiConnection).isShown)
    }

    @Test
    fun qrScannerDecodesAGalleryPicture() {
        val payload = "WIFI:S:Home;T:WPA;P:secret;H:false;;"
        val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File(TestLan.app.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val dash = open("QR Scanner")
        val flash = dash.findViewById<TextView>(R.id.btn_flash)
        flash.performClick()
        assertEquals(dash.getString(R.string.flash_close), flash.text.toString())
        dash.findViewById<View>(R.id.ivImage).performClick()
        val pick = shadowOf(dash).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(dash).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        TestLan.idle(500)
        assertEquals(R.id.qr_scan_result_fragment, destination(dash))
        assertEquals(payload, text(dash, R.id.tvQrResult))
        assertEquals(dash.getString(R.string.wifi_qr_code), text(dash, R.id.tvQrType))
    }

    @Test
    fun wifiQrPatternNeedsTheWholePayload() {
        val fragment = QrScannerFragment()
        assertTrue(fragment.isWifiQrCode("WIFI:S:Home;T:WPA;P:pa;ss;H:false;;"))
        assertFalse(fragment.isWifiQrCode("https://example.com/"))
        assertFalse(fragment.isWifiQrCode("WIFI:S:Home;T:WPA;P:secret;;"))
    }
}
