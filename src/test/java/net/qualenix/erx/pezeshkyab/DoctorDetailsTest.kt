/*
 * Follows a doctor from the searched home list to its details. The test replaces the search text
 * and waits for the list to change, then taps a doctor and checks that DoctorActivity is the
 * intent's target. Finally it launches that activity and checks the fields, chip links and back
 * button.
 */
package net.qualenix.erx.pezeshkyab

import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.doctor.DoctorActivity
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DoctorDetailsTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aTappedDoctorShowsItsDetailsAndEachChipOpensItsOwnValue() {
        compose.waitForText("سارا محمدی")
        compose.onNode(hasSetTextAction()).performTextReplacement("کاظمی")
        // Both conditions must hold, so the wait ends only once the filtered list has replaced the
        // first one; 15 000 ms bounds the debounced search.
        compose.waitUntil(15_000) { !compose.exists("سارا محمدی") && compose.exists("رضا کاظمی") }

        compose.onNodeWithText("رضا کاظمی").performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(DoctorActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<DoctorActivity>(intent).use { scenario ->
            compose.waitForText("رضا کاظمی (10274)")
            compose.onNodeWithText("متخصص داخلی  (تهران)").assertExists()
            compose.onNodeWithText("دکتر رضا کاظمی، متخصص داخلی در تهران. 7 سال سابقه.").assertExists()
            compose.onNodeWithText("پزشک داخلی").assertExists()

            compose.onNodeWithText("اینستاگرام").performClick()
            scenario.onActivity {
                // nextStartedActivity removes the intent it returns, so each chip check sees only
                // what its own click started.
                assertEquals(Uri.parse("https://instagram.com/dr_2"), shadowOf(it).nextStartedActivity.data)
            }
            // this doctor has no website: its chip opens nothing
            compose.onNodeWithText("وب سایت").performClick()
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }

            compose.onNodeWithContentDescription("بازگشت").performClick()
            // The back icon finishes the activity, which is why isFinishing is what gets checked.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
