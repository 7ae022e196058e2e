package net.qualenix.erx.pezeshkyab

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.drug.DrugActivity
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DrugTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aDrugSearchListsTheMatchesAndATapShowsThatDrug() {
        compose.waitForText("Drug")
        compose.onNodeWithText("Drug").performClick()
        compose.waitForText("ایبوپروفن")
        compose.onNode(hasSetTextAction()).performTextReplacement("استامینوفن")
        compose.waitUntil(15_000) { !compose.exists("ایبوپروفن") && compose.exists("استامینوفن کدئین") }

        compose.onNode(hasText("استامینوفن") and !hasSetTextAction()).performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(DrugActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<DrugActivity>(intent).use { scenario ->
            compose.waitForText("استامینوفن  (قرص - هر ۶ ساعت یک عدد)")
            compose.onNodeWithText("پاراستامول  (Acetaminophen)").assertExists()

            // the bar's back button: the one clickable of this screen
            compose.onNode(hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("دارو ")))).performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
