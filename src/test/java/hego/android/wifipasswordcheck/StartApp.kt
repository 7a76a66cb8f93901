package hego.android.wifipasswordcheck

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hego.android.wifipasswordcheck.activity.DashBoardActivity
import hego.android.wifipasswordcheck.activity.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: runs the app under Robolectric as the launcher does (SplashScreenActivity, on
 * into DashBoardActivity), prints the texts of the screen it ends on and writes a PNG of it under
 * target/. Not part of `mvn test` (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val lan = TestLan.joined()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        TestLan.idle(SplashScreenActivity.SPLASH_SCREEN_DELAY)
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, lan.nextStarted()).setup().get()
        TestLan.idle(2000)
        val screen = dashboard.window.decorView
        println("Screen: ${dashboard.javaClass.simpleName}")
        texts(screen).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
