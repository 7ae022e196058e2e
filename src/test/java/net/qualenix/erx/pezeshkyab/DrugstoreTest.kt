package net.qualenix.erx.pezeshkyab

import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.drugstore.DrugstoreActivity
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DrugstoreTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun theShippedDrugstoresAreListedAndATapShowsThatOneWithItsChips() {
        compose.waitForText("Drugstore")
        compose.onNodeWithText("Drugstore").performClick()
        compose.waitForText("داروخانه دکتر رضایی")
        val shiraz = "داروخانه هلال احمر شیراز"
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("داروخانه خیریه امید"))
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(shiraz))

        compose.onNodeWithText(shiraz).performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        ActivityScenario.launch<DrugstoreActivity>(intent).use { scenario ->
            compose.waitForText("زهرا احمدی (P-3077)")
            compose.onNodeWithText("$shiraz  (فارس)").assertExists()
            // this one has irimc and a location, but no whatsApp and no tel
            compose.onNodeWithText("نظام پزشکی").assertExists()
            compose.onNodeWithText("واتساپ").assertDoesNotExist()
            compose.onNodeWithText("تماس").assertDoesNotExist()

            compose.onNodeWithText("مسیریابی").performClick()
            scenario.onActivity {
                assertEquals(Uri.parse("geo:29.6100,52.5310"), shadowOf(it).nextStartedActivity.data)
            }
            compose.onNodeWithContentDescription("بازگشت").performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
