/*
 * Composable lambda that shows one fixed image from the image endpoint through Coil. It fades in
 * and is cropped to 100 dp tall with rounded corners.
 */
package net.qualenix.erx.pezeshkyab.data.api

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.google.accompanist.coil.rememberCoilPainter

internal val employeePhoto = @Composable {
    // A fixed id query is appended to IMAGE_URL, so every use shows the same picture.
    Image(
        painter = rememberCoilPainter(request = ApiConstants.IMAGE_URL + "?id=C64D5326-4B27-4EE1-C60F-08D9FDFC4E03", fadeIn = true),
        contentDescription = null,
        modifier = Modifier
            .height(100.dp)
            .clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop
    )

}
