package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The row shown above the list while its first page loads. */
@Composable
fun SmallProgressBar(modifier: Modifier = Modifier) {
    LinearProgressIndicator(modifier.padding(vertical = 8.dp))
}

/** The row shown under the list while the next page loads. */
@Composable
fun LoadingItem() {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp))
    }
}
