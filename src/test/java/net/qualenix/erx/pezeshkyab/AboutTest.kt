/*
 * Checks that the drawer's About entry on the home screen starts AboutActivity, and that tapping
 * the device id shown there copies it to the clipboard. Robolectric records started activities
 * instead of running them. The test therefore reads the recorded intent and launches AboutActivity
 * itself with ActivityScenario.
 */
package net.qualenix.erx.pezeshkyab

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.about.AboutActivity
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AboutTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so it is in place before MainActivity starts.
     */
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theDrawerOpensAboutWhereATapCopiesTheDeviceId() {
        compose.waitForText("Doctor")
        compose.onNodeWithContentDescription("منو").performClick()
        compose.onNodeWithText("درباره پزشک یاب").performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)

        ActivityScenario.launch<AboutActivity>(intent).use { scenario ->
            compose.waitForText("1.0.0")
            // The id is shown wrapped in '.:: ::.' markers, but the clipboard must receive the
            // bare id.
            compose.onNodeWithText(".:: ${StandIns.DEVICE_ID} ::.").performClick()
            scenario.onActivity {
                val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                assertEquals(StandIns.DEVICE_ID, clipboard.primaryClip!!.getItemAt(0).text.toString())
            }
        }
    }
}
