/*
 * Builds the about screen from composable lambdas stored as properties of one object. aboutBody
 * lays out a single column of fixed Persian texts, the app version read from PreferenceUtils, a
 * bordered text that opens an external link, and the device's ANDROID_ID, which copies itself to
 * the clipboard when tapped. backIcon draws a back image with a localized accessibility label.
 * Neither lambda holds state of its own, so each recomposition reads the version, the link handler
 * and the device id again.
 */
package net.qualenix.erx.pezeshkyab.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.data.api.PreferenceUtils

@Suppress("Unused")
object AboutActivityComposables {

    /**
     * Held as a value of composable function type rather than declared as a function, so a host
     * screen can pass it directly wherever a content lambda that receives PaddingValues is
     * expected.
     */
    val aboutBody: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row centers itself inside the start-aligned Column through align, while its own
            // children stay packed from the start, so the title and version sit side by side as
            // one centered group.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(
                    text = "پزشک یاب",
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // A new PreferenceUtils is built from the current context on every recomposition,
                // so vName always shows the latest stored value.
                val appCtx = LocalContext.current
                val preferenceUtils = PreferenceUtils(appCtx)
                // Bottom alignment lines the smaller subtitle2 version text up with the lower edge
                // of the larger h3 title. Forcing Ltr direction keeps a value such as "1.2.0" in
                // left-to-right order inside right-to-left text.
                Text(
                    text = preferenceUtils.vName,
                    modifier = Modifier.align(Alignment.Bottom),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2.merge(
                        TextStyle(
                            textDirection = TextDirection.Ltr
                        )
                    )
                )
            }

            // A zero-height spacer adds no gap, so the line below sits directly under the title
            // row.
            Spacer(modifier = Modifier.height(0.dp))
            Text(
                text = "جستجو پزشک ، دارو ، داروخانه",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "حتما براتون پیش اومده",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.height(60.dp))

            Text(
                text = "تازه اول راهیم...",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )

            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "برای تکمیل اطلاعات خود به اینستاگرام ما پیام دهید.",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.height(8.dp))
            // The handler is read here during composition because composition locals cannot be
            // read inside the non-composable click lambda.
            val uriHandler = LocalUriHandler.current
            Text(
                text = "اینستاگرام پزشک یاب",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .border(
                        BorderStroke(2.dp, Color.White),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .clickable {
                        val link = "https://instagram.com/example_account"
                        // The fixed link is handed to the platform URI handler, which opens it in
                        // whatever app handles that address.
                        uriHandler.openUri(link)
                    },
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            val aCtx = LocalContext.current
            // ANDROID_ID is read through the context's content resolver each time this lambda
            // recomposes.
            val androidId = Settings.Secure.getString(aCtx.contentResolver, Settings.Secure.ANDROID_ID)
            // The clipboard service is fetched once per composition and captured by the click
            // lambda below.
            val clipboard = aCtx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Tapping the device id copies it to the clipboard for activation
            Text(
                text = ".:: $androidId ::.",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // The clip label is only metadata. The copied text is the bare id, without
                        // the decorative markers shown around it on screen.
                        val clip: ClipData = ClipData.newPlainText("androidID", androidId)
                        clipboard.setPrimaryClip(clip)
                    },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )

            Spacer(modifier = Modifier.height(1.dp))
            // This uses caption style like the id line above it, so the instruction reads as part
            // of that line.
            Text(
                text = "برای فعالسازی، بروی کد بالا کلیک نمایید و به اینستاگرام ما بفرستید.",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }

    /**
     * The content description comes from a string resource, so screen readers announce the back
     * action in the current locale.
     */
    val backIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_back_fa),
            contentDescription = stringResource(id = R.string.cd_back)
        )
    }

}
