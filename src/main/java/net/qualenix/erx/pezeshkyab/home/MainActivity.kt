/*
 * Hosts the home screen. Content is allowed to draw under the system bars, with window insets and
 * the theme provided around it. A landing screen shows until it times out, and the CraneHome tabs
 * replace it afterwards. Taps on doctor, drug and drugstore rows start their detail activities.
 */
package net.qualenix.erx.pezeshkyab.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import com.google.accompanist.insets.ProvideWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import net.qualenix.erx.pezeshkyab.doctor.launchDoctorActivity
import net.qualenix.erx.pezeshkyab.drug.launchDrugActivity
import net.qualenix.erx.pezeshkyab.drugstore.launchDrugstoreActivity
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decorFitsSystemWindows off, the app draws behind the status and navigation bars, so
        // the ProvideWindowInsets wrapper below is what lets composables pad for them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ProvideWindowInsets {
                CraneTheme {
                    // The splash shows once; coming back from a details screen keeps the home.
                    var showLandingScreen by rememberSaveable { mutableStateOf(true) }
                    if (showLandingScreen) {
                        // onTimeout flips the saved flag, which recomposes this branch into the
                        // home.
                        LandingScreen(onTimeout = { showLandingScreen = false })
                    } else {
                        // Explore and date-selection callbacks are empty lambdas, so those taps
                        // have no effect here.
                        CraneHome(
                            onExploreItemClicked = {},
                            onDoctorItemClicked = { launchDoctorActivity(it) },
                            onDrugItemClicked = { launchDrugActivity(this, it) },
                            onDrugstoreItemClicked = { launchDrugstoreActivity(this, it) },
                            onDateSelectionClicked = {}
                        )
                    }
                }
            }
        }
    }
}
