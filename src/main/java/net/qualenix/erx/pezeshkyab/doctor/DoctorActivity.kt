package net.qualenix.erx.pezeshkyab.doctor

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.google.accompanist.insets.ProvideWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

@AndroidEntryPoint(ComponentActivity::class)
class DoctorActivity : Hilt_DoctorActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Hilt injects inside super.onCreate, so it must run first.
    super.onCreate(savedInstanceState)
    // Content draws behind the system bars, so ProvideWindowInsets must supply the insets it pads
    // for.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent {
      // Use ProvideWindowInsets to apply window insets.
      ProvideWindowInsets {
        CraneTheme {
          DoctorScreen(
            onBackPressed = { finish() }
          )
        }
      }
    }
  }
}
