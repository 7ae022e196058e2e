package net.qualenix.erx.pezeshkyab

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import clinicapi.ClinicApiStandIn
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Runs before the activity starts: the clinic API stand-in (started once a run, and the app
 * pointed at it through the pezeshkyab.api.url setting) and the device's id.
 */
class StandIns : ExternalResource() {
    override fun before() {
        api
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // the empty activity that createComposeRule() hosts its content in
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }

    companion object {
        const val DEVICE_ID = "3f9a2c71e05b4d68"

        val api: ClinicApiStandIn by lazy {
            ClinicApiStandIn.start(0, Paths.get(System.getProperty("clinic.data", "../stubs/api/clinicapi"))).also {
                System.setProperty("pezeshkyab.api.url", "http://127.0.0.1:${it.port()}/")
            }
        }
    }
}

fun ComposeTestRule.waitForText(text: String) = waitUntil(15_000) { exists(text) }

fun ComposeTestRule.exists(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
