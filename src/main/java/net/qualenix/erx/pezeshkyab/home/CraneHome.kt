/*
 * Builds the home screen. An outer Scaffold holds a drawer with an about link and wraps a
 * backdrop, and the backdrop's app bar switches between the doctor, drug and drugstore tabs. The
 * selected tab is remembered locally in CraneHomeContent and drives two things: the back layer's
 * search form, built by SearchContent from MainViewModel fields, and the front layer's paged
 * result list, collected from the view model's searched flows. Item and date clicks pass straight
 * through to the caller, while tab changes, drawer opening, people count and search text are
 * handled here.
 */
package net.qualenix.erx.pezeshkyab.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.insets.statusBarsPadding
import kotlinx.coroutines.launch
import net.qualenix.erx.pezeshkyab.about.launchAboutActivity
import net.qualenix.erx.pezeshkyab.base.CraneTabBar
import net.qualenix.erx.pezeshkyab.base.CraneTabs
import net.qualenix.erx.pezeshkyab.base.ExploreSection
import net.qualenix.erx.pezeshkyab.data.ExploreModel
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

@Composable
fun CraneHome(
    onExploreItemClicked: OnExploreItemClicked,
    onDoctorItemClicked: (Doctor) -> Unit,
    onDrugItemClicked: (Drug) -> Unit,
    onDrugstoreItemClicked: (Drugstore) -> Unit,
    onDateSelectionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept in a local so the openDrawer lambda below can reach its drawerState.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier
            // Add padding for the status bar
            .statusBarsPadding(),
        scaffoldState = scaffoldState,
        drawerContent = {
            val context = LocalContext.current
            Text("درباره پزشک یاب", Modifier.fillMaxWidth().clickable { launchAboutActivity(context) }.padding(16.dp))
        }
    ) {
        // Creates a CoroutineScope bound to the CraneHome's lifecycle
        val scope = rememberCoroutineScope()
        // drawerState.open() is a suspend call that animates the drawer, so it has to run in a
        // coroutine; this scope is cancelled when CraneHome leaves composition.
        val openDrawer: () -> Unit = {
            scope.launch {
                scaffoldState.drawerState.open()
            }
        }

        // Only the openDrawer lambda is passed down, so the tab bar's menu button can open the
        // drawer without holding the scaffold state.
        CraneHomeContent(
            onExploreItemClicked = onExploreItemClicked,
            onDoctorItemClicked = onDoctorItemClicked,
            onDrugItemClicked = onDrugItemClicked,
            onDrugstoreItemClicked = onDrugstoreItemClicked,
            onDateSelectionClicked = onDateSelectionClicked,
            openDrawer = openDrawer,
            modifier = modifier,
        )
    }
}

/**
 * The default viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
 * recomposition works with the same MainViewModel.
 */
@Composable
fun CraneHomeContent(
    onExploreItemClicked: OnExploreItemClicked,
    onDoctorItemClicked: (Doctor) -> Unit,
    onDrugItemClicked: (Drug) -> Unit,
    onDrugstoreItemClicked: (Drugstore) -> Unit,
    onDateSelectionClicked: () -> Unit,
    openDrawer: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MainViewModel = viewModel(),
) {
    // All three paged flows are collected whatever tab is selected, so each list keeps its loaded
    // pages while its tab is hidden.
    val doctors = viewModel.searchedDoctors.collectAsLazyPagingItems()
    val drugs = viewModel.searchedDrugs.collectAsLazyPagingItems()
    val drugstores = viewModel.searchedDrugstores.collectAsLazyPagingItems()

    // The tab choice lives in plain remember, not in the view model, so it falls back to Doctor
    // whenever this composable is recreated.
    var tabSelected by remember { mutableStateOf(CraneScreen.Doctor) }

    // Starting as Revealed shows the back layer's search form open on first display.
    val backdropState = rememberBackdropScaffoldState(
        initialValue = BackdropValue.Revealed
    )

    BackdropScaffold(
        appBar = {
            HomeTabBar(
                openDrawer = openDrawer,
                tabSelected = tabSelected,
                onTabSelected = { tabSelected = it }
            )
        },
        backLayerContent = {
            SearchContent(
                tabSelected = tabSelected,
                viewModel = viewModel,
                onPeopleChanged = { viewModel.updatePeople(it) },
                onDateSelectionClicked = onDateSelectionClicked,
                onExploreItemClicked = onExploreItemClicked
            )
        },
        frontLayerContent = {
            when (tabSelected) {
                // Each branch passes ExploreSection the generic onExploreItemClicked plus the
                // callback for its own item type; the ?.let skips the section if the collected
                // items are null.
                CraneScreen.Doctor -> {
                    doctors?.let { ExploreSection(title = "پزشکان را بیابید", exploreList = it, onItemClicked = onExploreItemClicked, onDoctorItemClicked = onDoctorItemClicked) }
                }
                CraneScreen.Drug -> {
                    drugs?.let { ExploreSection(title = "داروها را بیابید", exploreList = it, onItemClicked = onExploreItemClicked, onDrugItemClicked = onDrugItemClicked) }
                }
                CraneScreen.Drugstore -> {
                    drugstores?.let { ExploreSection(title = "داروخانه‌ها را بیابید", exploreList = it, onItemClicked = onExploreItemClicked, onDrugstoreItemClicked = onDrugstoreItemClicked) }
                }
            }
        },
        modifier = modifier,
        scaffoldState = backdropState,
        frontLayerScrimColor = Color.Unspecified
    )
}

@Composable
private fun HomeTabBar(
    openDrawer: () -> Unit,
    tabSelected: CraneScreen,
    onTabSelected: (CraneScreen) -> Unit,
    modifier: Modifier = Modifier
) {
    // The menu button of the tab bar is wired to openDrawer from CraneHome.
    CraneTabBar(modifier = modifier, onMenuClicked = openDrawer) { tabBarModifier ->
        val titles = CraneScreen.values().map { it.name }
        // Titles are the enum names in declaration order, so a tab's index matches its ordinal.
        // The callback looks the constant up again by that ordinal; for example, Drugstore at
        // ordinal 2 maps back to values()[2].
        CraneTabs(
            modifier = tabBarModifier,
            titles = titles,
            tabSelected = tabSelected,
            onTabSelected = { newTab -> onTabSelected(CraneScreen.values()[newTab.ordinal]) }
        )
    }
}

@Composable
private fun SearchContent(
    tabSelected: CraneScreen,
    viewModel: MainViewModel,
    onPeopleChanged: (Int) -> Unit,
    onDateSelectionClicked: () -> Unit,
    onExploreItemClicked: OnExploreItemClicked
) {
    // The same date string is handed to all three search forms.
    val dateTimeString = viewModel.datesSelected

    // collectAsState() without an initial value reads the flow's current value, and uiText_doctor
    // is also assigned through .value further down.
    val uiText_doctor by viewModel.uiText_doctor.collectAsState()
    // Consume dbText_doctor as a State object
    val dbText_doctor by viewModel.dbText_doctor.collectAsState(initial = "Empty")

    // The dbText flows, by contrast, need an initial value, so "Empty" is shown until their first
    // emission.
    val uiText_drug by viewModel.uiText_drug.collectAsState()

    // Consume dbText_drug as a State object
    val dbText_drug by viewModel.dbText_drug.collectAsState(initial = "Empty")

    // The form follows the selected tab. Typed text is written back into the view model's
    // uiText_doctor or uiText_drug, and the drugstore form gets no text-search callback.
    when (tabSelected) {
        // The doctor form is filtered by both province and speciality queries.
        CraneScreen.Doctor -> DoctorSearchContent(
            searchProvinceId = viewModel.searchProvinceQuery,
            searchSpecialityId = viewModel.searchSpecialityQuery,
            dateTimeString = dateTimeString,
            updates = DoctorSearchContentUpdates(
                onPeopleChanged = onPeopleChanged,
                onTextSearchChanged = {
                    viewModel.uiText_doctor.value = it
                },
                onDateSelectionClicked = onDateSelectionClicked,
                onExploreItemClicked = onExploreItemClicked)
        )

        // The drug form receives no province or speciality query, only the date string and
        // callbacks.
        CraneScreen.Drug -> {
            DrugSearchContent(
                dateTimeString = dateTimeString,
                updates = DrugSearchContentUpdates(
                    onPeopleChanged = onPeopleChanged,
                    onTextSearchChanged = {
                        viewModel.uiText_drug.value = it
                    },
                    onDateSelectionClicked = onDateSelectionClicked,
                    onExploreItemClicked = onExploreItemClicked
                )
            )
        }

        // The drugstore form reuses the same searchProvinceQuery as the doctor form, so a province
        // chosen on one tab carries over to the other.
        CraneScreen.Drugstore -> DrugstoreSearchContent(
            searchProvinceId = viewModel.searchProvinceQuery,
            dateTimeString = dateTimeString,
            updates = DrugstoreSearchContentUpdates(
                onPeopleChanged = onPeopleChanged,
                onDateSelectionClicked = onDateSelectionClicked,
                onExploreItemClicked = onExploreItemClicked
            )
        )
    }
}
