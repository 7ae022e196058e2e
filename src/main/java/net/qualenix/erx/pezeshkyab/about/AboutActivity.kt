/*
 * Shows the About screen in its own activity, drawn edge to edge behind the status bar. The
 * activity wraps the content in window insets and the theme, then hands off to AboutScreen, whose
 * back action finishes the activity. AboutScreen obtains its view model and passes it to
 * AboutContent, which builds a scaffold with a custom top bar and a body from
 * AboutActivityComposables. Callers open the screen through launchAboutActivity, which builds an
 * explicit intent.
 */
package net.qualenix.erx.pezeshkyab.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsHeight
import dagger.hilt.android.AndroidEntryPoint
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

@AndroidEntryPoint(ComponentActivity::class)
class AboutActivity : Hilt_AboutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false) // Draw behind system bars
        setContent {
            // Must wrap the content so that statusBarsHeight below can read the real insets;
            // without it the spacer gets zero height.
            ProvideWindowInsets {
                CraneTheme {
                    // The back arrow closes this activity rather than navigating inside it.
                    AboutScreen(onBackPressed = { finish() })
                }
            }
        }
    }

}

/**
 * Starts the activity from any Context, using the intent built below.
 */
fun launchAboutActivity(context: Context) {
    context.startActivity(createAboutActivityIntent(context))
}

fun createAboutActivityIntent(context: Context): Intent {
    return Intent(context, AboutActivity::class.java)
}

@Composable
fun AboutScreen(onBackPressed: () -> Unit, model: AboutViewModel = viewModel()) {
    AboutContent(model, onBackPressed)
}

@Composable
private fun AboutContent(model: AboutViewModel, onBackPressed: () -> Unit) {
    Scaffold(
        topBar = {
            AboutTopAppBar(
                "درباره پزشک یاب",
                onBackPressed,
            )
        },
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // it is the scaffold's inner padding, passed on so the body can keep clear of the top bar.
        AboutActivityComposables.aboutBody(it)
    }
}


@Composable
private fun AboutTopAppBar(title: String, onBackPressed: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Status-bar-tall strip in primaryVariant fills the area that edge-to-edge drawing leaves
        // exposed above the app bar.
        Spacer(modifier = Modifier
            .statusBarsHeight()
            .fillMaxWidth()
            .background(MaterialTheme.colors.primaryVariant))
        // Zero elevation and the same color as the spacer make the status bar area and the app bar
        // read as one block.
        TopAppBar(
            title = {
                Text(text = title.ifEmpty { "Select Dates" })
            },
            navigationIcon = {
                IconButton(onClick = { onBackPressed() }) {
                    AboutActivityComposables.backIcon()
                }
            },
            backgroundColor = MaterialTheme.colors.primaryVariant,
            elevation = 0.dp
        )
    }

}
