/*
 * Shows a centered splash layout of a logo, a fixed title and a caption taken from
 * PreferenceUtils.vName, then calls the caller's onTimeout once after a fixed wait.
 */
package net.qualenix.erx.pezeshkyab.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.data.api.PreferenceUtils

/**
 * The wait in milliseconds before onTimeout runs, so 2000 gives two seconds.
 */
private const val SplashWaitTime: Long = 2000

@Composable
fun LandingScreen(modifier: Modifier = Modifier, onTimeout: () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Keeps the latest onTimeout, so the effect, which is not restarted on recomposition,
        // calls the newest lambda rather than the first one captured.
        val currentOnTimeout by rememberUpdatedState(onTimeout)
        // Keyed on Unit, so the wait starts once when the screen enters composition. Leaving
        // composition cancels it, so onTimeout is skipped if the screen goes before 2000 ms pass.
        LaunchedEffect(Unit) {
            delay(SplashWaitTime)
            currentOnTimeout()
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(id = R.drawable.ic_crane_drawer),
                contentDescription = null,
                alignment = Alignment.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text("پزشک یاب",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3)
            Spacer(modifier = Modifier.height(8.dp))
            // The caption forces left-to-right direction, so the value lays out LTR even under a
            // right-to-left locale.
            Text(PreferenceUtils(LocalContext.current).vName,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.merge(TextStyle(textDirection = TextDirection.Ltr))
            )
        }
    }
}
