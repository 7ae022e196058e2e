/*
 * Tests doctor search on the home screen. A term plus a province narrows the list, and scrolling
 * reaches a later page. The field's change handler reports only terms longer than three
 * characters, and never the hint.
 */
package net.qualenix.erx.pezeshkyab

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.base.CraneEditableUserInputOnValueChange
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DoctorSearchTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun termAndProvinceListExactlyTheMatchingDoctors() {
        compose.waitForText("سارا محمدی")
        compose.onNode(hasSetTextAction()).performTextReplacement("زایمان")
        compose.waitUntil(15_000) { compose.exists("لیلا اکبری") && !compose.exists("رضا کاظمی") }

        compose.onNodeWithText("ایران").performClick()
        // Limiting the match to the popup keeps it from hitting any other node with the same text.
        compose.onNode(hasText("تهران") and hasAnyAncestor(isPopup())).performClick()
        // Once the earlier match is gone the province filter has applied, leaving only doctors
        // that match both the term and the province.
        compose.waitUntil(15_000) { !compose.exists("لیلا اکبری") }
        compose.onNodeWithText("سارا محمدی").assertExists()
        compose.onNodeWithText("امیر جعفری").assertDoesNotExist()
    }

    @Test
    fun theNextPageLoadsOnScroll() {
        compose.waitForText("سارا محمدی")
        // the stand-in holds 14 doctors: the last ones are on page 2
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("کیوان توکلی"))
        compose.onNodeWithText("کیوان توکلی").assertExists()
    }

    @Test
    fun onlyATermLongerThanThreeCharactersIsReportedNeverTheHint() {
        val hint = "نام پزشک"
        val field = mutableStateOf(TextFieldValue(hint))
        val reported = mutableListOf<String>()
        // The first lambda tells whether the field still shows the hint, the second collects each
        // reported term, and field is the state the handler writes.
        val onValueChange = CraneEditableUserInputOnValueChange({ field.value.text == hint }, { reported += it }, field)

        // The three-letter term and the hint are dropped, only the four-letter term is reported,
        // and the field ends holding the last value typed.
        for (typed in listOf("قلب", hint, "قلبی")) onValueChange(TextFieldValue(typed))

        assertEquals(listOf("قلبی"), reported)
        assertEquals("قلبی", field.value.text)
    }
}
