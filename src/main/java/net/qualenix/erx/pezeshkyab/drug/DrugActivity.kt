package net.qualenix.erx.pezeshkyab.drug

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.google.accompanist.insets.ProvideWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

@AndroidEntryPoint(ComponentActivity::class)
class DrugActivity : Hilt_DrugActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turn off the decor fitting system windows, which allows us to handle insets
        // and go edge-to-edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // Supplies insets to everything below, which is needed because the decor no longer
            // pads for system bars.
            ProvideWindowInsets {
                CraneTheme {
                    // Up navigation finishes this activity and returns to its caller.
                    DrugScreen(onBackPressed = { finish() })
                }
            }
        }
    }
}
