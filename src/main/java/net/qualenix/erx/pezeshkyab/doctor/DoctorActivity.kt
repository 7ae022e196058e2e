/*
 * Shows one doctor's profile in Compose. DoctorActivity hosts DoctorScreen, which asks its
 * DoctorViewModel for the doctor once per model and then shows a spinner, the profile or an error
 * view. createDoctorActivityIntent packs a Doctor into a fixed-order string list extra for the
 * screen it launches. DoctorContent lays out the photo, name, description and link chips, and each
 * chip gets a click handler built from the doctor and the current UriHandler. DoctorTopAppBar
 * draws the status-bar strip and app bar used by both the profile and the error view.
 */
package net.qualenix.erx.pezeshkyab.doctor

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
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.font.FontWeight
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
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import net.qualenix.erx.pezeshkyab.ui.CraneTheme

/**
 * Hilt entry point, so the view model and other injected parts can be resolved for this activity.
 * The activity only sets up the edge-to-edge Compose tree and closes itself on back.
 */
@AndroidEntryPoint(ComponentActivity::class)
class DoctorActivity : Hilt_DoctorActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lets content draw under the system bars. DoctorTopAppBar's statusBarsHeight spacer then
    // fills the status bar area, using the insets that ProvideWindowInsets below supplies.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent {
      // Use ProvideWindowInsets to apply window insets.
      ProvideWindowInsets {
        CraneTheme {
          // Back in the top bar finishes the whole activity rather than navigating inside it.
          DoctorScreen(
            onBackPressed = { finish() }
          )
        }
      }
    }
  }
}

/**
 * Extra key for the doctor's fields. Sender and reader must agree on the index order set in
 * createDoctorActivityIntent.
 */
const val KEY_ARG_DOCTOR_DETAILS = "KEY_ARG_DOCTOR_DETAILS"

/**
 * Convenience wrapper that builds the intent and starts the activity from any Context.
 */
fun Context.launchDoctorActivity(item: Doctor) =
    startActivity(createDoctorActivityIntent(this, item))

/**
 * Fields go in by position, not by name. Id is index 0, SpecialityName index 8 and Tel index 16,
 * with 17 entries in all, so inserting or reordering a field shifts every later index for whatever
 * reads the list.
 */
fun createDoctorActivityIntent(context: Context, item: Doctor): Intent {
    val intent = Intent(context, DoctorActivity::class.java)
    intent.putStringArrayListExtra(KEY_ARG_DOCTOR_DETAILS, arrayListOf(
        item.Id,
        item.DrNu,
        item.JobTitle,
        item.FirstName,
        item.LastName,
        item.Address,
        item.ProvinceName,
        item.FieldName,
        item.SpecialityName,
        item.Description,
        item.PhotoId,
        item.Website,
        item.Irimc,
        item.Instagram,
        item.WhatsApp,
        item.Location,
        item.Tel,
    ))
    return intent
}

/**
 * model defaults to viewModel(), which scopes it to the nearest ViewModelStoreOwner, here the
 * activity. Recomposition therefore keeps the same model and the produceState key stays the same.
 */
@Composable
fun DoctorScreen(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    model: DoctorViewModel = viewModel()
) {
    // Starts in the loading state and runs the fetch once per model instance, because model is the
    // only key. Any result other than Result.Success becomes isError.
    val uiState by produceState(DoctorScreenUiState(isLoading = true), model) {
        // The call runs inside produceState's coroutine, so it can suspend without blocking
        // composition while the spinner shows.
        value = when(val details = model.getDoctorDetails()) {
            is Result.Success -> {
                DoctorScreenUiState(doctor = details.data)
            }
            else -> {
                DoctorScreenUiState(isError = true)
            }
        }
    }
    // Crossfade fades between branches whenever uiState changes, for example from loading to
    // loaded. If no branch matches (no doctor, not loading, no error), the slot stays empty.
    Crossfade(targetState = uiState, modifier = modifier) {
        when {
            // doctor is checked before isLoading, so loaded content wins even if a state had
            // both set.
            it.doctor != null -> {
                DoctorContent(
                    doctor = it.doctor,
                    modifier = Modifier.fillMaxSize(),
                    onBackPressed = onBackPressed,
                )
            }
            // This branch is reached only while doctor is still null.
            it.isLoading -> {
                // The spinner is centred by its own align modifier. The TopStart content alignment
                // only affects children that have no alignment of their own.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.onSurface
                    )
                }
            }
            it.isError -> {
                // The error view reuses DoctorTopAppBar with a fixed title, so the user can still
                // go back.
                Scaffold(topBar = { DoctorTopAppBar("خطا", onBackPressed = onBackPressed) }) {
                    Text("اطلاعات پزشک دریافت نشد", Modifier.padding(16.dp))
                }
            }
        }
    }
}

/**
 * Multiplies by displayMetrics.density. At density 2.0, 10dp gives 20px, and pxToDp divides
 * instead, turning 20px back into 10dp.
 */
fun dpToPx(context: Context, dp: Float): Float {
    val scale = context.resources.displayMetrics.density
    return (dp * scale)
}

fun pxToDp(context: Context, px: Float): Float {
    val scale = context.resources.displayMetrics.density
    return (px / scale)
}

@Composable
private fun DoctorContent(
    doctor: Doctor,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar shows doctor.SpecialityName, and the background uses the primary colour so the
    // white dividers and chip borders stand out.
    Scaffold(
        topBar = { DoctorTopAppBar(doctor.SpecialityName, onBackPressed = onBackPressed) },
        backgroundColor = MaterialTheme.colors.primary
    ) { innerPadding ->
        val uriHandler = LocalUriHandler.current
        // uriHandler is read once from LocalUriHandler and handed to every click factory below.
        // This column stacks the header row, dividers, description, link rows and footer note with
        // 8dp padding.
        Column(modifier = modifier
            .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Header row: a fixed 134dp photo column at the start, then a name and title column
            // that takes the remaining width.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.width(134.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // 70.dp * 2f by 85.dp * 2f gives a 140 by 170 dp photo frame with 4dp rounded
                    // corners.
                    Surface(
                        modifier = Modifier.size(70.dp * 2f, 85.dp * 2f),
                        shape = RoundedCornerShape(4.dp),
                    ) {
                        DoctorImageContent(doctor)
                    }
                }
                Column(modifier = Modifier
                    .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Spacer(Modifier.height(4.dp))
                    // Name and DrNu share one Text with two span sizes. For example, FirstName
                    // "A", LastName "B" and DrNu "1" give "A B (1)", with "A B " at 36sp and "(1)"
                    // at 14sp.
                    Text(text = buildAnnotatedString {
                        val doctorName = doctor.FirstName + " " + doctor.LastName + " "
                        withStyle (
                            style = SpanStyle(
                                fontSize = 36.sp
                            )
                        ) {
                            append(doctorName)
                        }
                        val nezamPezeshki = "(${doctor.DrNu})"
                        withStyle (style = SpanStyle(
                            fontSize = 14.sp,
                        )) {
                            append(nezamPezeshki)
                        }
                    },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    Spacer(Modifier.height(8.dp))
                    // JobTitle at 16sp, then two spaces, then ProvinceName in parentheses at 13sp,
                    // all centred in the column.
                    Text(text = buildAnnotatedString {
                        withStyle (style = SpanStyle(
                            fontSize = 16.sp
                        )) {
                            append(doctor.JobTitle)
                        }
                        append("  ")
                        val gostan = "(${doctor.ProvinceName})"
                        withStyle (style = SpanStyle(
                            fontSize = 13.sp
                        )) {
                            append(gostan)
                        }
                    },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            // A 1dp white line used as a divider, visible against the primary background set on
            // the Scaffold.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White))
            Spacer(Modifier.height(16.dp))
            // A null Description renders as an empty Text rather than being skipped, so the
            // spacers around it keep their place. TextAlign.Right is absolute, so the text stays
            // right-aligned whatever the layout direction.
            Text(text = doctor.Description ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.body1,
            )
            Spacer(Modifier.height(16.dp))
            Spacer(Modifier.height(36.dp))
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.White))
            Spacer(Modifier.height(12.dp))
            // First row of link chips. Each chip's handler comes from a factory that takes the
            // doctor and uriHandler and returns the onClick lambda.
            Row(modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Chip style: border first, then 8dp padding, then clickable. The tap area and
                // ripple therefore cover only the space inside the padding, not the whole bordered
                // chip.
                Text(text = "نظام پزشکی",
                    modifier = Modifier
                        .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable(onClick = DoctorIrimcClick(doctor, uriHandler)),
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "وب سایت",
                    modifier = Modifier
                        .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable(onClick = DoctorWebsiteClick(doctor, uriHandler)),
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "اینستاگرام",
                    modifier = Modifier
                        .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable(onClick = DoctorInstagramClick(doctor, uriHandler)),
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "واتساپ",
                    modifier = Modifier
                        .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable(onClick = DoctorWhatsAppClick(doctor, uriHandler)),
                )
            }
            Spacer(Modifier.height(8.dp))
            // Second row holds the office location and call chips, styled the same way as the
            // first row.
            Row(modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = "مطب",
                    modifier = Modifier
                        .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable(onClick = DoctorLocationClick(doctor, uriHandler)),
                )
                Spacer(Modifier.width(8.dp))
                Text(text = "تماس",
                    modifier = Modifier
                        .border(BorderStroke(2.dp, Color.White), RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clickable(onClick = DoctorTelClick(doctor, uriHandler)),
                )
            }
            Spacer(Modifier.height(8.dp))
            // Footer note in three spans: 8sp, then 11sp extra bold, then 8sp. The whole text is
            // one tap target built by PezeshkYabInstagramClick, which takes no doctor data.
            Text(text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = 8.sp)) {
                    append("پزشک عزیز برای تکمیل اطلاعات خود به")
                }
                withStyle(style = SpanStyle(fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)) {
                    append(" اینستاگرام پزشک یاب ")
                }
                withStyle(style = SpanStyle(fontSize = 8.sp)) {
                    append("پیام بفرستید.")
                }
            },
                modifier = Modifier.align(Alignment.CenterHorizontally).clickable(onClick = PezeshkYabInstagramClick(uriHandler)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * Wraps content in a 60dp square Surface with 4dp rounded corners.
 */
@Composable
private fun ExploreImageContainer(
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.size(60.dp),
        shape = RoundedCornerShape(4.dp),
    ) {
        content()
    }
}

/**
 * Stacks a status-bar-height strip and a zero-elevation TopAppBar in the same primaryVariant
 * colour, so they read as one band at the top of the edge-to-edge window. The title is a fixed
 * prefix followed by title, or by "Select Dates" when title is empty. The back button's click
 * comes from DoctorBackClick(onBackPressed).
 */
@Composable
private fun DoctorTopAppBar(title: String, onBackPressed: () -> Unit) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // statusBarsHeight reads its inset from ProvideWindowInsets; without that provider the
        // strip has no height.
        Spacer(
            Modifier
                .statusBarsHeight()
                .fillMaxWidth()
                .background(MaterialTheme.colors.primaryVariant)
        )
        TopAppBar(
            title = { Text("پزشک ${if (title.isEmpty()) "Select Dates" else title}") },
            navigationIcon = {
                IconButton(onClick = DoctorBackClick(onBackPressed)) {
                    DoctorActivityComposables.backIcon()
                }
            },
            backgroundColor = MaterialTheme.colors.primaryVariant,
            elevation = 0.dp,
        )
    }
}
