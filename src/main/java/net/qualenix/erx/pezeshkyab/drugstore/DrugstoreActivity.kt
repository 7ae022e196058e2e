/*
 * Shows one drugstore's details in a full-screen Compose activity. A caller builds the launch
 * intent by packing the drugstore's fields into a string list extra. The screen reads the
 * drugstore from its view model through produceState and maps the result to a loading, error or
 * content state. The content shows the technical officer's photo, name and number, the drugstore
 * name and province, and buttons that open the irimc, WhatsApp, location and phone URIs. Each
 * button appears only when its field is set, and the top bar's back button finishes the activity.
 */
package net.qualenix.erx.pezeshkyab.drugstore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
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
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

/**
 * Declared as a Hilt entry point with ComponentActivity named as the base, so the class extends
 * the Hilt_ base class rather than ComponentActivity directly.
 */
@AndroidEntryPoint(ComponentActivity::class)
class DrugstoreActivity : Hilt_DrugstoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; DrugstoreTopAppBar adds a status-bar-height
        // spacer so the bar's own contents stay below the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Supplies the window insets that statusBarsHeight reads in the top bar, so it has to
            // wrap every screen that uses that modifier.
            ProvideWindowInsets {


                CraneTheme {
                    // The top bar's back button closes this activity.
                    DrugstoreScreen(onBackPressed = { finish() })
                }
            }
        }
    }
}

internal const val KEY_ARG_DRUGSTORE_DETAILS = "KEY_ARG_DRUGSTORE_DETAILS"

fun launchDrugstoreActivity(context: Context, item: Drugstore) = context.startActivity(createDrugstoreActivityIntent(context, item))

/**
 * Fields go into the list by position: index 0 is name, 8 is the photo id and 12 is tel, 13
 * entries in all. The list carries no field names, so any code that reads this extra must use the
 * same order.
 */
fun createDrugstoreActivityIntent(context: Context, item: Drugstore): Intent {
    val intent = Intent(context, DrugstoreActivity::class.java)
    intent.putStringArrayListExtra(
        KEY_ARG_DRUGSTORE_DETAILS,
        arrayListOf(
            item.name,
            item.ownership,
            item.type,
            item.provinceName,
            item.address,
            item.technicalOfficerDrNu,
            item.technicalOfficerFirstName,
            item.technicalOfficerLastName,
            item.technicalOfficerPhotoId,
            item.irimc,
            item.whatsApp,
            item.location,
            item.tel
        )
    )
    return intent
}

/**
 * By default the model comes from viewModel(), so the screen reads whatever the hosting activity's
 * model has loaded.
 */
@Composable
internal fun DrugstoreScreen(onBackPressed: () -> Unit, modifier: Modifier = Modifier, model: DrugstoreViewModel = viewModel()) {

    // The producer is keyed on model and assigns value once, reading drugstoreDetails without
    // waiting. The first frame shows the isLoading state until the producer runs. Only
    // Result.Success yields content; every other Result case becomes the error state.
    val uiState by produceState(initialValue = DrugstoreScreenUiState(isLoading = true), model) {
        value = when (val drugstoreDetails = model.drugstoreDetails) {
            is Result.Success -> DrugstoreScreenUiState(drugstore = drugstoreDetails.data)
            else -> DrugstoreScreenUiState(isError = true)
        }
    }

    // Loaded content is checked before isLoading, so a state that has drugstore always shows
    // the content. An error state shows the bar, to go back, and a message.
    Crossfade(targetState = uiState, modifier) { screenUiState ->
        if (screenUiState.drugstore != null) {
            // Content receives fillMaxSize, which DrugstoreContent applies to its padded column.
            DrugstoreContent(drugstore = screenUiState.drugstore, onBackPressed = onBackPressed, modifier = Modifier.fillMaxSize())
        } else if (screenUiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.onSurface
                )
            }
        } else if (screenUiState.isError) {
            // The error screen keeps the top bar, so the user can still go back.
            Scaffold(topBar = { DrugstoreTopAppBar("داروخانه", onBackPressed) }) {
                Text("اطلاعات داروخانه دریافت نشد", Modifier.padding(16.dp))
            }
        }
    }
}

@Composable
private fun DrugstoreContent(drugstore: Drugstore, onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    // The primary colour fills the area behind the content, and the white borders and divider
    // lines below are drawn against it.
    Scaffold(
        topBar = { DrugstoreTopAppBar("داروخانه", onBackPressed) },
        backgroundColor = MaterialTheme.colors.primary
    ) {

        Column(modifier.padding(8.dp)) {
            Row {
                Column(modifier = Modifier.width(134.dp)) {
                    // The photo gets a fixed 140 by 170 dp frame with 4 dp rounded corners, and
                    // the Surface clips the larger cropped image to that shape.
                    Surface(
                        modifier = Modifier.size(140.dp, 170.dp),
                        shape = RoundedCornerShape(4.dp),
                    ) {
                        TechnicalOfficerPhoto(drugstore = drugstore)
                    }
                }

                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = buildAnnotatedString {
                            // With first name A, last name B and number 123, this renders "A B
                            // (123)", with the name at 36 sp and the number at 14 sp.
                            withStyle(style = SpanStyle(fontSize = 36.sp)) { append(drugstore.technicalOfficerFirstName + " " + drugstore.technicalOfficerLastName + " ") }
                            withStyle(style = SpanStyle(fontSize = 14.sp)) { append("(" + drugstore.technicalOfficerDrNu + ")") }
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = buildAnnotatedString {
                            // This renders the drugstore name, then two spaces, then the province
                            // in parentheses in smaller type, for example "X  (Y)".
                            withStyle(style = SpanStyle(fontSize = 16.sp)) { append(drugstore.name) }
                            append("  ")
                            withStyle(style = SpanStyle(fontSize = 13.sp)) { append("(" + drugstore.provinceName + ")") }
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White))

            Spacer(modifier = Modifier.height(36.dp))

            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White))

            Spacer(modifier = Modifier.height(12.dp))

            // Read once here and passed into each click action, which opens its URI through it.
            val uriHandler = LocalUriHandler.current

            // Each button appears only when its field is non-null, but the 8 dp spacer between the
            // two buttons is always laid out.
            Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // OpenIrimcUri receives the whole drugstore and reads irimc again when clicked.
                drugstore.irimc?.let { irimc ->
                    Text(
                        text = "نظام پزشکی",
                        modifier = Modifier
                            .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .clickable(onClick = OpenIrimcUri(uriHandler, drugstore))
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The whatsApp string is opened exactly as stored, with nothing added, so it has
                // to be a complete URI.
                drugstore.whatsApp?.let { whatsApp ->
                    Text(
                        text = "واتساپ",
                        modifier = Modifier
                            .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .clickable(onClick = OpenWhatsAppUri(uriHandler, whatsApp))
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The second row follows the same rule: the location and tel buttons each appear only
            // when their field is non-null, and each value is opened unchanged.
            Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                drugstore.location?.let { location ->
                    Text(
                        text = "مسیریابی",
                        modifier = Modifier
                            .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .clickable(onClick = OpenLocationUri(uriHandler, location))
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                drugstore.tel?.let { tel ->
                    Text(
                        text = "تماس",
                        modifier = Modifier
                            .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .clickable(onClick = OpenTelUri(uriHandler, tel))
                    )
                }
            }
        }
    }
}

/**
 * Paints a status-bar-height strip in primaryVariant above a flat TopAppBar of the same colour.
 * Because content draws edge to edge, the bar appears to extend under the status bar.
 */
@Composable
private fun DrugstoreTopAppBar(title: String, onBackPressed: () -> Unit) {
    Column {
        Spacer(
            modifier = Modifier
                .statusBarsHeight()
                .fillMaxWidth()
                .background(MaterialTheme.colors.primaryVariant)
        )
        // An empty title falls back to a fixed default. The back icon's click runs onBackPressed
        // through BackPressedAction.
        TopAppBar(
            title = { Text(text = if (title.isNotEmpty()) title else "Select Dates") },
            navigationIcon = { IconButton(onClick = BackPressedAction(onBackPressed)) { DrugstoreActivityComposables.backIcon() } },
            backgroundColor = MaterialTheme.colors.primaryVariant,
            elevation = 0.dp
        )
    }
}
