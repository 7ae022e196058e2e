package net.qualenix.erx.pezeshkyab

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.qualenix.erx.pezeshkyab.home.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashShowsTitleAndVersionThenTheHomeTabs() {
        compose.onNodeWithText("پزشک یاب").assertIsDisplayed()
        compose.onNodeWithText("1.0.0").assertIsDisplayed()

        compose.waitForText("Doctor")
        for (tab in listOf("Doctor", "Drug", "Drugstore")) compose.onNodeWithText(tab).assertIsDisplayed()
        compose.onNodeWithText("1.0.0").assertDoesNotExist()
    }
}
