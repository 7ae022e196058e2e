/*
 * Shows a doctor's photo in a 200 dp cropped square. Coil loads it from the image URL with the
 * doctor's PhotoId added as the id query parameter. The Box stacks a small logo over the photo
 * only while the painter reports a loading state, so the square is not empty during the request.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.ImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.data.api.ApiConstants
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

@Composable
fun DoctorImageContent(
    doctor: Doctor,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        // The request is built with the current Context and uses the shared image loader.
        // Crossfade fades the image in once it arrives.
        val painter = rememberImagePainter(
            request = ImageRequest.Builder(context)
                .data(ApiConstants.IMAGE_URL + "?id=" + doctor.PhotoId)
                .crossfade(true)
                .build(),
            imageLoader = LocalImageLoader.current,
            onExecute = ImagePainter.ExecuteCallback.Default,
        )

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(200.dp),
            contentScale = ContentScale.Crop,
        )

        // Placeholder logo while the photo is loading
        if (painter.state is ImagePainter.State.Loading) {
            // Drawn after the photo, so it sits above it. Its own Center alignment overrides the
            // Box's TopStart default.
            Image(
                painter = painterResource(id = R.drawable.ic_crane_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.Center),
            )
        }
    }
}
