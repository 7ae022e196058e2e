/*
 * Shows one drug's details in a Compose screen. launchDrugActivity and createDrugActivityIntent
 * pack the Drug's fields into an ordered string list under KEY_ARG_DRUG_DETAILS. DrugViewModel
 * reads that list back by index, and DrugScreen asks the model for the drug and switches between
 * loading, error and content views. The activity draws edge-to-edge, so DrugTopAppBar pads itself
 * for the status bar.
 */
package net.qualenix.erx.pezeshkyab.drug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsHeight
import dagger.hilt.android.AndroidEntryPoint
import net.qualenix.erx.pezeshkyab.base.Result
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

/**
 * Hilt entry point, so the viewModel() call in DrugScreen can get the injected DrugViewModel,
 * whose SavedStateHandle holds this activity's intent extras.
 */
@AndroidEntryPoint(ComponentActivity::class)
class DrugActivity : Hilt_DrugActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turn off the decor fitting system windows, which allows us to handle insets
        // and go edge-to-edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Insets are provided above the theme and screen so that statusBarsHeight in DrugTopAppBar
        // has values to read; the back action just finishes this activity.
        setContent {
            ProvideWindowInsets {
                CraneTheme {
                    DrugScreen(onBackPressed = { finish() })
                }
            }
        }
    }
}

/**
 * Shared key: the extra written under it here is read back by DrugViewModel from its
 * SavedStateHandle.
 */
const val KEY_ARG_DRUG_DETAILS = "KEY_ARG_DRUG_DETAILS"

fun launchDrugActivity(context: Context, item: Drug) {
  context.startActivity(createDrugActivityIntent(context, item))
}

/**
 * The order of this list is a contract: DrugViewModel maps index 0 to IrcFdaId through index 6 to
 * PhotoId, so reordering or inserting a field here must be mirrored there.
 */
fun createDrugActivityIntent(context: Context, item: Drug): Intent =
  Intent(context, DrugActivity::class.java)
    .apply {
      putStringArrayListExtra(
        KEY_ARG_DRUG_DETAILS,
        arrayListOf(
          item.IrcFdaId,
          item.Title,
          item.Name,
          item.GeneralName,
          item.Form,
          item.Instruction,
          item.PhotoId
        )
      )
    }

/**
 * Root of the screen; its state comes only from the model, and onBackPressed is passed down to
 * each top bar.
 */
@Composable
fun DrugScreen(
  onBackPressed: () -> Unit,
  modifier: Modifier = Modifier,
  model: DrugViewModel = viewModel()
) {
  // Starts in the loading state, then replaces it once from model.getDrugDetails(). Any result other
  // than Success becomes the error state. The producer restarts only when the model instance
  // changes.
  val uiState by produceState(DrugScreenUiState(isLoading = true), model) {
    value = when (val drugDetails = model.getDrugDetails()) {
      is Result.Success -> DrugScreenUiState(drugDetails.data)
      else -> DrugScreenUiState(isError = true)
    }
  }

  // Fades between views whenever uiState changes; because the state is a data class, a new but
  // equal value triggers no transition.
  Crossfade(
    targetState = uiState,
    modifier = modifier
  ) { currentUiState ->
    when {
      // A loaded drug is checked first, so it is shown whatever the other flags say. The error
      // state shows the bar, to go back, and a message.
      currentUiState.drug != null -> DrugContent(
        drug = currentUiState.drug,
        onBackPressed = onBackPressed,
        modifier = Modifier.fillMaxSize()
      )
      // While loading, a spinner is centred over the whole screen and no top bar is shown.
      currentUiState.isLoading ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
          CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.onSurface
          )
        }
      currentUiState.isError ->
        Scaffold(topBar = { DrugTopAppBar("دارو ", onBackPressed) }) {
          Text("اطلاعات دارو دریافت نشد", Modifier.padding(16.dp))
        }
      else -> Unit
    }
  }
}

/**
 * Lays out the drug image beside two centred text lines, followed by two thin white divider lines
 * with a gap between them.
 */
@Composable
private fun DrugContent(
  drug: Drug,
  onBackPressed: () -> Unit,
  modifier: Modifier = Modifier
) {
  Scaffold(
    topBar = { DrugTopAppBar("دارو ", onBackPressed) },
    backgroundColor = MaterialTheme.colors.primary
  ) {
    Column(
      modifier = modifier.padding(8.dp),
    ) {
      Row {
        Column(modifier = Modifier.width(134.dp)) {
          Surface(
            modifier = Modifier.size(140.dp, 170.dp),
            shape = RoundedCornerShape(4.dp)
          ) {
            // drugImage takes no parameters; the picture's source is set inside
            // DrugActivityComposables.
            DrugActivityComposables.drugImage()
          }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
          Spacer(Modifier.height(4.dp))
          Text(
            text = buildAnnotatedString {
              withStyle(style = SpanStyle(fontSize = 36.sp)) {
                append(drug.Title)
              }
              append("  ")
              withStyle(style = SpanStyle(fontSize = 14.sp)) {
                // For example, Form "Tablet" and Instruction "Oral" give "(Tablet - Oral)" in a
                // 14sp span after the 36sp title.
                append("(${drug.Form} - ${drug.Instruction})")
              }
            },
            style = MaterialTheme.typography.subtitle2,

            textAlign = TextAlign.Center,
            modifier = Modifier.align(CenterHorizontally)
          )
          Spacer(Modifier.height(8.dp))

          // Second line: the generic name at 16sp, then Name in parentheses at 13sp.
          Text(
            text = buildAnnotatedString {
              withStyle(style = SpanStyle(fontSize = 16.sp)) {
                append(drug.GeneralName)
              }
              append("  ")
              withStyle(style = SpanStyle(fontSize = 13.sp)) {
                append("(${drug.Name})")
              }
            },

            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(CenterHorizontally)
          )
        }
      }
      Spacer(Modifier.height(16.dp))
      // Full-width white boxes 1dp high serve as divider lines.
      Box(Modifier
        .fillMaxWidth()
        .height(1.dp)

        .background(Color.White)
      )
      Spacer(Modifier.height(36.dp))
      Box(Modifier
        .fillMaxWidth()
        .height(1.dp)
        .background(Color.White)
      )
      Spacer(Modifier.height(12.dp))
    }
  }
}

/**
 * Top bar shared by the content and error views.
 */
@Composable
private fun DrugTopAppBar(
  title: String,
  onBackPressed: () -> Unit,
) {
  Column {
    // Because the activity turned off decor fitting, this spacer fills the status-bar area with
    // the bar's colour so the bar is not drawn underneath it.
    Spacer(
      Modifier
        .statusBarsHeight()
        .fillMaxWidth()
        .background(MaterialTheme.colors.primaryVariant)
    )
    // An empty title falls back to the fixed English text.
    TopAppBar(
      title = { Text(if (title.isEmpty()) "Select Dates" else title) },
      navigationIcon = {
        IconButton(onClick = { onBackPressed() }) {
          Icon(Icons.Filled.ArrowBack, null)
        }
      },
      backgroundColor = MaterialTheme.colors.primaryVariant,
      elevation = 0.dp,
    )
  }
}
