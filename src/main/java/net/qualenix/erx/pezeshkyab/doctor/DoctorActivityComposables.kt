/*
 * Holds the back-arrow composable for DoctorTopAppBar's navigation slot. It draws
 * R.drawable.ic_back_fa and uses R.string.cd_back as its accessibility description.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.qualenix.erx.pezeshkyab.R

internal object DoctorActivityComposables {
  val backIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_back_fa),
      contentDescription = stringResource(id = R.string.cd_back))
  }
}
