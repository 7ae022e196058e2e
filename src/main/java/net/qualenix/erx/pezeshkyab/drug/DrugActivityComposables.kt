/*
 * Holds reusable composable lambdas for the drug screen. drugImage loads a picture from a fixed
 * remote address with Coil, using the ambient ImageLoader and context. It cross-fades the picture
 * in when it arrives, and while the painter reports Loading it overlays the app logo in the
 * centre. backIcon draws a back-arrow drawable with a localized content description.
 */
package net.qualenix.erx.pezeshkyab.drug

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import net.qualenix.erx.pezeshkyab.R

internal object DrugActivityComposables {

    // Remote drug image with the app logo shown on top while it is loading
    val drugImage: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.TopStart,
            content = {
                val imageLoader: ImageLoader = LocalImageLoader.current
                val context: Context = LocalContext.current
                val painter: ImagePainter = rememberImagePainter(
                    request = ImageRequest.Builder(context)
                        .data("http://irc.fda.gov.ir/AttachmentApi/LoadAttachment?id=32f6fd9a-668a-4353-b8c3-f53f3a5788ff")
                        .crossfade(true)
                        .build(),
                    imageLoader = imageLoader,
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(200.dp),
                )
                if (painter.state is ImagePainter.State.Loading) {
                    // The logo is composed only during Loading. Once the request succeeds or
                    // fails, the overlay disappears, leaving the cropped image or, with no error
                    // placeholder set, an empty area.
                    Image(
                        painter = painterResource(R.drawable.ic_crane_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.Center),
                    )
                }
            },
        )
    }

    val backIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_back_fa), stringResource(R.string.cd_back))
    }
}
