/*
 * Builds Compose input rows that share one layout: a padded row holding an optional 24dp icon, an
 * optional caption and a weighted content slot. SimpleUserInput and CraneUserInput feed read-only
 * text into the private CraneBaseUserInput, while CraneEditableUserInput feeds it a single-line
 * BasicTextField whose remembered state starts out holding the hint. Four of the five Dropdown
 * functions repeat that layout inline on a primaryVariant Surface. Each dropdown shows the label
 * found under a remembered selected key and opens or closes a DropdownMenu through a remembered
 * expanded flag. DropdownProvinces and DropdownSpecialities also take a caller's MutableState for
 * the chosen id and hand it to their menu-item builders.
 */
package net.qualenix.erx.pezeshkyab.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.ui.CraneTheme
import net.qualenix.erx.pezeshkyab.ui.captionTextStyle

/**
 * Null text is drawn as an empty string, and only in that case is the caption passed on. For
 * example, text = null with caption "x" shows the caption and an empty body with a dimmed icon,
 * because CraneUserInput tints the icon only for non-empty text. Text "a" drops the caption.
 */
@Composable
fun SimpleUserInput(
        text: String? = null,
        caption: String? = null,
        vectorImageId: Int? = null
) {
  CraneUserInput(
          text = text ?: "",
          caption = if (text == null) caption else null,
          vectorImageId = vectorImageId
  )
}

/**
 * Read-only variant: the icon gets tint only while text is non-empty; otherwise the base draws it
 * translucent white. The same tint colours the body1 text. onClick goes to the clickable Surface
 * and defaults to CraneUserInputNoOp.
 */
@Composable
fun CraneUserInput(
        text: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = CraneUserInputNoOp,
        caption: String? = null,
        vectorImageId: Int? = null,
        tint: Color = LocalContentColor.current
) {
  CraneBaseUserInput(
          modifier = modifier,
          onClick = onClick,
          caption = caption,
          vectorImageId = vectorImageId,
          tintIcon = { text.isNotEmpty() },
          tint = tint,
          content = {
            Text(
                    text = text,
                    style = MaterialTheme.typography.body1.copy(color = tint)
            )
          }
  )
}

@Composable
fun CraneEditableUserInput(
        hint: String,
        caption: String? = null,
        vectorImageId: Int? = null,
        onInputChanged: (String) -> Unit
) {
  // Remembered so that typed text survives recomposition; it starts with the hint itself, so the
  // hint is real field text rather than a separate placeholder.
  val textFieldState = remember { mutableStateOf(TextFieldValue(hint)) }
  // Hint state is decided by string equality, so typing exactly the hint text counts as the hint
  // again: the caption is hidden, the icon is dimmed and the caption style returns.
  val isHint = { textFieldState.value.text == hint }

  // The base evaluates these lambdas each time it composes, so the caption and icon tint follow
  // the field text. How an edit updates textFieldState and reaches onInputChanged is decided by
  // CraneEditableUserInputOnValueChange.
  CraneBaseUserInput(
          caption = caption,
          vectorImageId = vectorImageId,
          showCaption = { !isHint() },
          tintIcon = { !isHint() },
          content = {
            val contentColor = LocalContentColor.current
            val style =
                    if (isHint()) {
                      // While the hint shows, the field uses the caption text style; once the text
                      // differs it switches to body1, both in the current content colour.
                      captionTextStyle.copy(color = contentColor)
                    } else {
                      MaterialTheme.typography.body1.copy(color = contentColor)
                    }
            BasicTextField(
                    value = textFieldState.value,
                    onValueChange = CraneEditableUserInputOnValueChange(isHint, onInputChanged, textFieldState),
                    textStyle = style,
                    singleLine = true,
                    cursorBrush = SolidColor(LocalContentColor.current)
            )
          }
  )
}

/**
 * Shared layout for the public inputs. showCaption and tintIcon are lambdas rather than booleans,
 * read each time the row composes. showCaption defaults to CraneBaseUserInputTrue and tint to the
 * ambient content colour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CraneBaseUserInput(
        modifier: Modifier = Modifier,
        onClick: () -> Unit = CraneBaseUserInputNoOp,
        caption: String? = null,
        vectorImageId: Int? = null,
        showCaption: () -> Boolean = CraneBaseUserInputTrue,
        tintIcon: () -> Boolean,
        tint: Color = LocalContentColor.current,
        content: @Composable () -> Unit
) {
  // Passing onClick to Surface makes the whole row clickable; that Surface overload is why
  // ExperimentalMaterialApi is opted in.
  Surface(onClick = onClick, modifier = modifier, color = MaterialTheme.colors.primaryVariant) {
    Row(
            Modifier
                    .padding(12.dp)

    ) {
      if (vectorImageId != null) {
        // The icon is decorative (no content description). When tintIcon() is false it gets a
        // fixed half-transparent white instead of tint, since alpha 0x80 is about 50%.
        Icon(
                painter = painterResource(vectorImageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = (if (tintIcon()) tint else Color(0x80FFFFFF))
        )
        // The 8dp gap exists only with an icon, so when vectorImageId is null the content starts
        // right at the 12dp padding.
        Spacer(Modifier.width(8.dp))
      }
      // Both conditions must hold: a null caption is never drawn even if showCaption() is true,
      // and a non-null one stays hidden while showCaption() is false.
      if (caption != null && showCaption()) {

        Text(
                text = caption,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = captionTextStyle.copy(color = tint)
        )
        Spacer(Modifier.width(8.dp))
      }
      // weight(1f) gives the content all the width left after the icon and caption, so a text
      // field stretches to the row's end.
      Row(modifier = Modifier
                  .weight(1f)
                  .align(Alignment.CenterVertically)) {
        content()
      }
    }
  }
}

@Preview
@Composable
fun PreviewInput() {
  // The preview composes only the theme with empty content, so no input from this file appears in
  // it.
  CraneTheme {}
}
/**
 * Draws the base layout inline with the location icon and a null caption, showing the label stored
 * under selectedIndex's key. provinceId is not read here; it is passed with items, selectedIndex
 * and expanded to ProvinceMenuItems, which builds the menu body.
 */
@Composable
fun DropdownProvinces(provinceId: MutableState<Int>) {
  val expanded = remember { mutableStateOf(false) }
  // Not remembered, so the map is rebuilt on every recomposition. Keys run 0 to 31 without gaps,
  // so here a key and its insertion position coincide.
  val items = mutableMapOf(0 to "ایران", 1 to "آذربایجان شرقی", 2 to "آذربایجان غربی", 3 to "اردبیل", 4 to "اصفهان", 5 to "البرز", 6 to "ایلام", 7 to "بوشهر", 8 to "تهران", 9 to "خراسان جنوبی", 10 to "خراسان رضوی", 11 to "خراسان شمالی", 12 to "خوزستان", 13 to "زنجان", 14 to "سمنان", 15 to "سیستان و بلوچستان", 16 to "فارس", 17 to "قزوین", 18 to "قم", 19 to "لرستان", 20 to "مازندران", 21 to "مرکزی", 22 to "هرمزگان", 23 to "همدان", 24 to "چهارمحال و بختیاری", 25 to "کردستان", 26 to "کرمان", 27 to "کرمانشاه", 28 to "کهگیلویه و بویراحمد", 29 to "گلستان", 30 to "گیلان", 31 to "یزد")
  // Holds a map key, starting at 0. It is a separate state from provinceId, so the label shown
  // follows this value, not the caller's.
  val selectedIndex = remember { mutableStateOf(0) }
  var tint = LocalContentColor.current
  var tintIcon = provinceTintIcon
  var vectorImageId: Int? = R.drawable.ic_location
  var caption: String? = null
  var showCaption = provinceShowCaption
  Surface(color = MaterialTheme.colors.primaryVariant) {
    Row(
            modifier = Modifier
                    .padding(12.dp)

    ) {
      if (vectorImageId != null) {
        Icon(
                painter = painterResource(vectorImageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = (if (tintIcon()) tint else Color(0x80FFFFFF))
        )
        Spacer(Modifier.width(8.dp))
      }
      if (caption != null && showCaption()) {
        Text(
                text = caption,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = captionTextStyle.copy(color = tint)
        )
        Spacer(Modifier.width(8.dp))
      }
      Row(modifier = Modifier
              .weight(1f)
              .align(Alignment.CenterVertically)) {
        // Lookup is by key, and a selectedIndex with no entry shows an empty string instead of
        // failing. The click handler comes from DropdownProvincesOpen(expanded).
        Text(text = items[selectedIndex.value] ?: "",
                modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = DropdownProvincesOpen(expanded)),
                style = MaterialTheme.typography.body1.copy(color = tint))

      }
      // Visibility follows expanded.value alone; dismissal goes through
      // DropdownProvincesClose(expanded).
      DropdownMenu(
              expanded = expanded.value,
              onDismissRequest = DropdownProvincesClose(expanded),
              modifier = Modifier
                      .fillMaxWidth()
                      .background(Color.Red)
      ) {
        // with(...) { invoke() } calls the built object's invoke inside the menu's scope; which
        // entries appear and how a pick changes the states is left to ProvinceMenuItems.
        with(ProvinceMenuItems(items, provinceId, selectedIndex, expanded)) { invoke() }
      }
    }
  }
}
/**
 * Same inline layout as DropdownProvinces but with the group icon, wiring specialityId into
 * SpecialityMenuItems.
 */
@Composable
fun DropdownSpecialities(specialityId: MutableState<Int>) {
  val expanded = remember { mutableStateOf(false) }
  // Keys are not positions: they are 0, 10 to 16 and 18 to 20, with 17 absent, and 11 is inserted
  // before 10. A selectedIndex of 1 or 17 would show an empty label through the ?: fallback.
  val items = mutableMapOf(0 to "عمومی",11 to "زنان", 10 to "اطفال", 12 to "جراحی عمومی", 13 to "داخلی", 14 to "ارتوپدی", 15 to "ارولوژی", 16 to "پوست", 18 to "چشم", 19 to "گوش حلق بینی", 20 to "مغز و اعصاب")
  val selectedIndex = remember { mutableStateOf(0) }
  var tint = LocalContentColor.current
  var tintIcon = specialityTintIcon
  var vectorImageId: Int? = R.drawable.ic_baseline_group_24
  var caption: String? = null
  var showCaption = specialityShowCaption
  Surface(color = MaterialTheme.colors.primaryVariant) {
    Row(
            modifier = Modifier
                    .padding(12.dp)

    ) {
      if (vectorImageId != null) {
        Icon(
                painter = painterResource(vectorImageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = (if (tintIcon()) tint else Color(0x80FFFFFF))
        )
        Spacer(Modifier.width(8.dp))
      }
      if (caption != null && showCaption()) {
        Text(
                text = caption,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = captionTextStyle.copy(color = tint)
        )
        Spacer(Modifier.width(8.dp))
      }
      Row(modifier = Modifier
              .weight(1f)
              .align(Alignment.CenterVertically)) {
        // Shows the label under the selected key, or nothing when the key is missing. The click
        // handler comes from SpecialityMenuOpen(expanded).
        Text(text = items[selectedIndex.value] ?: "",
                modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = SpecialityMenuOpen(expanded)),
                style = MaterialTheme.typography.body1.copy(color = tint))

      }
      DropdownMenu(
              expanded = expanded.value,
              onDismissRequest = SpecialityMenuClose(expanded),
              modifier = Modifier
                      .fillMaxWidth()
                      .background(Color.Red)
      ) {
        // SpecialityMenuItems receives specialityId as well as the local selection state, so any
        // link between the two is made there.
        with(SpecialityMenuItems(items, specialityId, selectedIndex, expanded)) { invoke() }
      }
    }
  }
}
/**
 * Takes no parameters and passes no caller state to its menu builder; the selection state shown
 * here is only the remembered selectedIndex.
 */
@Composable
fun DropdownDrugstores() {
  val expanded = remember { mutableStateOf(false) }
  // Key 0 is the initial selection, so its label shows before any pick.
  val items = mutableMapOf(0 to "فعالیت", 1 to "روزانه", 2 to "شبانه روزی", 3 to "هلال احمر", 4 to "دانشگاهی", 5 to "خیریه")
  val selectedIndex = remember { mutableStateOf(0) }
  var tint = LocalContentColor.current
  var tintIcon = DropdownDrugstoresTintIcon
  var vectorImageId: Int? = R.drawable.ic_location
  var caption: String? = null
  var showCaption = DropdownDrugstoresShowCaption
  Surface(color = MaterialTheme.colors.primaryVariant) {
    Row(
            modifier = Modifier
                    .padding(12.dp)

    ) {
      if (vectorImageId != null) {
        Icon(
                painter = painterResource(vectorImageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = (if (tintIcon()) tint else Color(0x80FFFFFF))
        )
        Spacer(Modifier.width(8.dp))
      }
      if (caption != null && showCaption()) {
        Text(
                text = caption,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = captionTextStyle.copy(color = tint)
        )
        Spacer(Modifier.width(8.dp))
      }
      Row(modifier = Modifier
              .weight(1f)
              .align(Alignment.CenterVertically)) {
        Text(text = items[selectedIndex.value] ?: "",
                modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = DropdownDrugstoresOpen(expanded)),
                style = MaterialTheme.typography.body1.copy(color = tint))

      }
      DropdownMenu(
              expanded = expanded.value,
              onDismissRequest = DropdownDrugstoresClose(expanded),
              modifier = Modifier
                      .fillMaxWidth()
                      .background(Color.Red)
      ) {
        // The menu body comes from DropdownDrugstoresMenuContent, built from items, selectedIndex
        // and expanded only.
        with(DropdownDrugstoresMenuContent(items, selectedIndex, expanded)) { invoke() }
      }
    }
  }
}
/**
 * Same shape as DropdownDrugstores with its own label map and menu builder. It also uses the
 * location icon and no caption, and takes no caller state.
 */
@Composable
fun DropdownDrugs() {
  val expanded = remember { mutableStateOf(false) }
  // Keys 0 to 7 are contiguous; key 0 gives the initial label.
  val items = mutableMapOf(0 to "شکل", 1 to "قرص", 2 to "کپسول", 3 to "شربت", 4 to "تزریقی", 5 to "پماد", 6 to "قطره", 7 to "کرم")
  val selectedIndex = remember { mutableStateOf(0) }
  var tint = LocalContentColor.current
  var tintIcon = DropdownDrugsTintIcon
  var vectorImageId: Int? = R.drawable.ic_location
  var caption: String? = null
  var showCaption = DropdownDrugsShowCaption
  Surface(color = MaterialTheme.colors.primaryVariant) {
    Row(
            modifier = Modifier
                    .padding(12.dp)

    ) {
      if (vectorImageId != null) {
        Icon(
                painter = painterResource(vectorImageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = (if (tintIcon()) tint else Color(0x80FFFFFF))
        )
        Spacer(Modifier.width(8.dp))
      }
      if (caption != null && showCaption()) {
        Text(
                text = caption,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = captionTextStyle.copy(color = tint)
        )
        Spacer(Modifier.width(8.dp))
      }
      Row(modifier = Modifier
              .weight(1f)
              .align(Alignment.CenterVertically)) {
        Text(text = items[selectedIndex.value] ?: "",
                modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = DropdownDrugsOpen(expanded)),
                style = MaterialTheme.typography.body1.copy(color = tint))

      }
      DropdownMenu(
              expanded = expanded.value,
              onDismissRequest = DropdownDrugsClose(expanded),
              modifier = Modifier
                      .fillMaxWidth()
                      .background(Color.Red)
      ) {
        // The menu body comes from DropdownDrugsMenuContent, built from items, selectedIndex and
        // expanded.
        with(DropdownDrugsMenuContent(items, selectedIndex, expanded)) { invoke() }
      }
    }
  }
}
/**
 * Unlike the other dropdowns, it has no Surface and no caption branch: a bare padded Row with the
 * person icon, the selected label and the menu. Opening and closing are inline lambdas on
 * expanded.
 */
@Composable
fun DropdownSpecialities2() {
  val expanded = remember { mutableStateOf(false) }
  // This numbering (0 to 14) is separate from DropdownSpecialities' keys, so the same id can name
  // different labels: key 12, for example, has a different label in each map.
  val items = mutableMapOf( 0 to "عمومی", 1 to "زنان", 2 to "ارتوپدی", 3 to "ارولوژی", 4 to "پاتولوژی", 5 to "پوست", 6 to "جراحی", 7 to "چشم", 8 to "داخلی", 9 to "رادیولوژی", 10 to "روانپزشکی", 11 to "عفونی", 12 to "کودکان", 13 to "گوش و حلق و بینی", 14 to "نورولوژی")
  val selectedIndex = remember { mutableStateOf(0) }
  val tint = LocalContentColor.current
  val tintIcon = speciality2TintIcon
  Row(
          modifier = Modifier
                  .padding(12.dp)

  ) {
    Icon(
            painter = painterResource(R.drawable.ic_person),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = (if (tintIcon()) tint else Color(0x80FFFFFF))
    )
    Spacer(Modifier.width(8.dp))
      // With no weighted child in the Row, fillMaxWidth takes the width left after the icon and
      // spacer. A click sets expanded to true, and dismissing the menu sets it back to false.
      Text(text = items[selectedIndex.value] ?: "",
              modifier = Modifier
                      .fillMaxWidth()
                      .clickable(onClick = { expanded.value = true }),
              style = MaterialTheme.typography.body1.copy(color = tint))
      DropdownMenu(
              expanded = expanded.value,
              onDismissRequest = {
                expanded.value = false
              },
              modifier = Modifier
                      .fillMaxWidth()
                      .background(Color.Red)
      ) {
        // mutableMapOf keeps insertion order, so entries are listed by key from 0 to 14. Each
        // item's click comes from Speciality2MenuItemClick and its text from
        // Speciality2MenuItemText.
        items.forEach { entry ->
          DropdownMenuItem(onClick = Speciality2MenuItemClick(entry, selectedIndex, expanded)) {
            with(Speciality2MenuItemText(entry, selectedIndex)) { invoke() }
          }
        }
      }
  }
}
