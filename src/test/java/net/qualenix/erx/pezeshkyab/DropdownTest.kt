package net.qualenix.erx.pezeshkyab

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.base.DropdownProvinces
import net.qualenix.erx.pezeshkyab.ui.CraneTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DropdownTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aPickedProvinceReachesTheStateShowsItsNameAndClosesTheMenu() {
        val provinceId = mutableStateOf(0)
        compose.setContent { CraneTheme { DropdownProvinces(provinceId) } }

        compose.onNodeWithText("ایران").performClick()
        compose.onNode(hasText("تهران") and hasAnyAncestor(isPopup())).performClick()

        assertEquals(8, provinceId.value)
        compose.onNodeWithText("تهران").assertExists()
        compose.onNode(isPopup()).assertDoesNotExist()
    }
}
