package net.qualenix.erx.pezeshkyab

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host's part only. Robolectric runs MainActivity against the
 * clinic API stand-in with a device id set, waits past the splash, prints the texts on the
 * screen and writes a screenshot. Not a test: surefire runs it only when asked by name.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForText("Doctor")
        compose.waitUntil(15_000) { texts().size > 12 }
        println("clinic API stand-in: http://127.0.0.1:${StandIns.api.port()}/")
        println("texts on the screen:")
        texts().forEach { println("  $it") }
        // Coil asks for the photos once the rows are drawn: draw, let them load, draw again. The
        // loaded photos are hardware bitmaps, which this software canvas leaves blank.
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        repeat(3) {
            compose.runOnUiThread { view.draw(Canvas(bitmap)) }
            Thread.sleep(1000)
            compose.waitForIdle()
        }
        val png = File(System.getProperty("start.output", "target/start"), "home.png")
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun texts(): List<String> {
        fun walk(node: SemanticsNode): List<String> =
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.children.flatMap { walk(it) }
        return walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    }
}
