/*
 * Builds the three search forms of the home tabs, each a padded column of inputs spaced 8 dp
 * apart. The doctor form pairs a text field with province and speciality dropdowns. The drug form
 * has a text field and a drug dropdown. The drugstore form has only dropdowns.
 */
package net.qualenix.erx.pezeshkyab.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.qualenix.erx.pezeshkyab.R
import net.qualenix.erx.pezeshkyab.base.CraneEditableUserInput
import net.qualenix.erx.pezeshkyab.base.DropdownDrugs
import net.qualenix.erx.pezeshkyab.base.DropdownDrugstores
import net.qualenix.erx.pezeshkyab.base.DropdownProvinces
import net.qualenix.erx.pezeshkyab.base.DropdownSpecialities

class DoctorSearchContentUpdates(
    val onPeopleChanged: (Int) -> Unit,
    val onTextSearchChanged: (String) -> Unit,
    val onDateSelectionClicked: () -> Unit,
    val onExploreItemClicked: OnExploreItemClicked
)

class DrugSearchContentUpdates(
    val onPeopleChanged: (Int) -> Unit,
    val onTextSearchChanged: (String) -> Unit,
    val onDateSelectionClicked: () -> Unit,
    val onExploreItemClicked: OnExploreItemClicked
)

/**
 * No text callback here, because the drugstore form has no text field.
 */
class DrugstoreSearchContentUpdates(
    val onPeopleChanged: (Int) -> Unit,
    val onDateSelectionClicked: () -> Unit,
    val onExploreItemClicked: OnExploreItemClicked
)

/** The doctor search form: a term, a province and a speciality. */
@Composable
fun DoctorSearchContent(
    searchProvinceId: MutableState<Int>,
    searchSpecialityId: MutableState<Int>,
    dateTimeString: String,
    updates: DoctorSearchContentUpdates
) {
    CraneSearch {
        CraneEditableUserInput(
            hint = "نام پزشک",
            vectorImageId = R.drawable.ic_person,
            onInputChanged = updates.onTextSearchChanged
        )
        // The dropdowns get the MutableState itself, so a choice writes straight into the caller's
        // state; when that is the view model's searchProvinceQuery, its snapshotFlow starts a new
        // doctor search.
        DropdownProvinces(searchProvinceId)
        DropdownSpecialities(searchSpecialityId)
    }
}

/** The drug search form: a term and a form of drug. */
@Composable
fun DrugSearchContent(dateTimeString: String, updates: DrugSearchContentUpdates) {
    CraneSearch {
        CraneEditableUserInput(
            hint = "نام دارو",
            vectorImageId = R.drawable.ic_person,
            onInputChanged = updates.onTextSearchChanged
        )
        DropdownDrugs()
    }
}

/** The drugstore form: a province and a kind of drugstore. */
@Composable
fun DrugstoreSearchContent(
    searchProvinceId: MutableState<Int>,
    dateTimeString: String,
    updates: DrugstoreSearchContentUpdates
) {
    CraneSearch {
        DropdownProvinces(searchProvinceId)
        DropdownDrugstores()
    }
}

@Composable
private fun CraneSearch(content: @Composable () -> Unit) {
    // 24 dp at the sides, 12 dp below and none above; spacedBy puts 8 dp only between children,
    // not before the first or after the last.
    Column(
        Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        content()
    }
}
