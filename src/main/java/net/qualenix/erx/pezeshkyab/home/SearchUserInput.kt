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

class FlySearchContentUpdates(
    val onPeopleChanged: (Int) -> Unit,
    val onTextSearchChanged: (String) -> Unit,
    val onDateSelectionClicked: () -> Unit,
    val onExploreItemClicked: OnExploreItemClicked
)

class SleepSearchContentUpdates(
    val onPeopleChanged: (Int) -> Unit,
    val onTextSearchChanged: (String) -> Unit,
    val onDateSelectionClicked: () -> Unit,
    val onExploreItemClicked: OnExploreItemClicked
)

class EatSearchContentUpdates(
    val onPeopleChanged: (Int) -> Unit,
    val onDateSelectionClicked: () -> Unit,
    val onExploreItemClicked: OnExploreItemClicked
)

/** The doctor search form: a term, a province and a speciality. */
@Composable
fun FlySearchContent(
    searchProvinceText: MutableState<Int>,
    searchSpecialityText: MutableState<Int>,
    dateTimeString: String,
    updates: FlySearchContentUpdates
) {
    CraneSearch {
        CraneEditableUserInput(
            hint = "نام پزشک",
            vectorImageId = R.drawable.ic_person,
            onInputChanged = updates.onTextSearchChanged
        )
        DropdownProvinces(searchProvinceText)
        DropdownSpecialities(searchSpecialityText)
    }
}

/** The drug search form: a term and a form of drug. */
@Composable
fun SleepSearchContent(dateTimeString: String, updates: SleepSearchContentUpdates) {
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
fun EatSearchContent(
    searchProvinceText: MutableState<Int>,
    dateTimeString: String,
    updates: EatSearchContentUpdates
) {
    CraneSearch {
        DropdownProvinces(searchProvinceText)
        DropdownDrugstores()
    }
}

@Composable
private fun CraneSearch(content: @Composable () -> Unit) {
    Column(
        Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        content()
    }
}
