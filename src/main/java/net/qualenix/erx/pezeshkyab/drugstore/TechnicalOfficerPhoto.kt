/*
 * Loads the technical officer's photo from the image endpoint with Coil and shows it cropped to
 * fill its square. A small logo is overlaid while the request is in progress.
 */
package net.qualenix.erx.pezeshkyab.drugstore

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
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.data.api.ApiConstants
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

@Composable
fun TechnicalOfficerPhoto(drugstore: Drugstore) {
    Box(contentAlignment = Alignment.TopStart) {
        val context = LocalContext.current
        // The photo id is sent as the id query parameter, so photo id 42 requests IMAGE_URL?id=42.
        // Crossfade fades the image in once it has loaded.
        val imageRequest = ImageRequest.Builder(context)
            .data("${ApiConstants.IMAGE_URL}?id=${drugstore.technicalOfficerPhotoId}")
            .crossfade(true)
            .build()
        // rememberImagePainter keeps the painter across recompositions, and its state changes
        // recompose this function, so the loading check below updates.
        val painter = rememberImagePainter(imageRequest)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(200.dp),
            contentScale = ContentScale.Crop
        )

        // Only the Loading state shows the logo; in every other painter state nothing is overlaid.
        if (painter.state is ImagePainter.State.Loading) {
            // Show the logo while the photo is loading
            Image(
                painter = painterResource(R.drawable.ic_crane_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
