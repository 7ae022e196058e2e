/*
 * Holds the back-arrow composable for the drugstore top bar, an image from a drawable with a
 * string resource as content description.
 */
package net.qualenix.erx.pezeshkyab.drugstore

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.qualenix.erx.pezeshkyab.R

object DrugstoreActivityComposables {
  internal val backIcon: @Composable () -> Unit = {
      Image(painterResource(R.drawable.ic_back_fa), stringResource(R.string.cd_back))
    }
}
