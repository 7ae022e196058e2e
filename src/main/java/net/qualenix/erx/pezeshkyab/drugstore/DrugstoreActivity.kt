package net.qualenix.erx.pezeshkyab.drugstore

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.google.accompanist.insets.ProvideWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

@AndroidEntryPoint(ComponentActivity::class)
class DrugstoreActivity : Hilt_DrugstoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; ProvideWindowInsets below supplies the insets the
        // screen needs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ProvideWindowInsets {


                CraneTheme {
                    // Back from the screen closes this activity.
                    DrugstoreScreen(onBackPressed = { finish() })
                }
            }
        }
    }
}
