package net.qualenix.erx.pezeshkyab.drugstore

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.qualenix.erx.pezeshkyab.R

@kotlin.Suppress("ObjectPropertyName", "MatchingDeclarationName")
public object ComposableSingletonsDrugstoreActivityKt {
  /**
   * Stateless back-icon content kept in one object, so every caller shares the same lambda
   * instance.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
      run {
        Image(painterResource(R.drawable.ic_back_fa), stringResource(R.string.cd_back))
      }
    }
}
