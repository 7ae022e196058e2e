/*
 * Supplies the home tabs with paged result lists. Typed doctor and drug text goes into
 * MutableStateFlows and is debounced. Each new doctor value is combined with the province and
 * speciality Compose states, and each new value cancels the previous Pager and starts a fresh one.
 * The fresh Pager's raw items are mapped to ExploreModel. Results are cached in viewModelScope, so
 * a recomposed screen re-collects the same pages instead of reloading. Drugstores come from the
 * repository as one finished page.
 */
package net.qualenix.erx.pezeshkyab.home

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.qualenix.erx.pezeshkyab.data.City
import net.qualenix.erx.pezeshkyab.data.DatesRepository
import net.qualenix.erx.pezeshkyab.data.DestinationsRepository
import net.qualenix.erx.pezeshkyab.data.ExploreModel
import net.qualenix.erx.pezeshkyab.data.api.ApiConstants
import net.qualenix.erx.pezeshkyab.data.api.DrugSource
import net.qualenix.erx.pezeshkyab.data.api.UserSource
import net.qualenix.erx.pezeshkyab.di.DefaultDispatcher

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class MainViewModel @Inject constructor(
    destinationsRepository: DestinationsRepository,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    datesRepository: DatesRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /** No screen of this app picks dates, so none are selected. */
    val datesSelected = ""

    /** The number of people; no form of this app asks for it. */
    var people = 1
        private set

    fun updatePeople(people: Int) {
        this.people = people
    }

    /**
     * Screens write raw typed text here; it starts empty, so the first search runs with an empty
     * term once the debounce passes.
     */
    val uiText_doctor = MutableStateFlow("")
    /**
     * Typing three letters quickly yields one search for the full word, since a value passes only
     * after 500 ms with no newer one.
     */
    val dbText_doctor = uiText_doctor.debounce(SEARCH_DEBOUNCE_MS).flowOn(defaultDispatcher)
    /**
     * Compose state rather than a flow; snapshotFlow turns each change into an emission, and the
     * id starts at 0.
     */
    val searchProvinceQuery = mutableStateOf(0)
    val searchSpecialityQuery = mutableStateOf(0)

    val uiText_drug = MutableStateFlow("")
    val dbText_drug = uiText_drug.debounce(SEARCH_DEBOUNCE_MS).flowOn(defaultDispatcher)

    /** A new search starts whenever the term, the province or the speciality changes. */
    val searchedDoctors: Flow<PagingData<ExploreModel>> = combine(
        dbText_doctor,
        snapshotFlow { searchProvinceQuery.value },
        snapshotFlow { searchSpecialityQuery.value }
    ) { term, provinceId, specialityId -> Triple(term, provinceId, specialityId) }
        .flatMapLatest { (term, provinceId, specialityId) ->
            Pager(PagingConfig(pageSize = PAGE_SIZE)) { UserSource(term, provinceId, specialityId, context) }.flow
        }
        .map { page ->
            page.map { doctor ->
                ExploreModel(
                    code = doctor.DrNu,
                    name = doctor.FirstName + " " + doctor.LastName,
                    title = doctor.JobTitle,
                    description = doctor.Description ?: "",
                    imageUrl = ApiConstants.IMAGE_URL + "?id=" + doctor.PhotoId,
                    doctor = doctor,
                    city = City(doctor.ProvinceName, doctor.ProvinceName)
                )
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Same pipeline as doctors, keyed on the term alone; flatMapLatest drops the running pager
     * when a new term arrives, so pages of an older search never reach the list.
     */
    val searchedDrugs: Flow<PagingData<ExploreModel>> = dbText_drug
        .flatMapLatest { term -> Pager(PagingConfig(pageSize = PAGE_SIZE)) { DrugSource(term, context) }.flow }
        .map { page ->
            page.map { drug ->
                ExploreModel(
                    code = drug.Form,
                    name = drug.Title,
                    title = drug.GeneralName,
                    description = drug.Instruction,
                    imageUrl = ApiConstants.IMAGE_URL + "?id=" + drug.PhotoId,
                    drug = drug,
                    city = City(drug.Name, drug.Name)
                )
            }
        }
        .cachedIn(viewModelScope)

    /** The shipped drugstores, all of them at once: nothing is left to load. */
    val searchedDrugstores: Flow<PagingData<ExploreModel>> = LoadState.NotLoading(endOfPaginationReached = true).let {
        // Refresh, prepend and append are all NotLoading with the end reached, so a collector sees
        // a finished list and requests no more pages.
        flowOf(PagingData.from(destinationsRepository.drugstores, LoadStates(it, it, it)))
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MS = 500L
        /**
         * Items per page requested from UserSource and DrugSource.
         */
        const val PAGE_SIZE = 10
    }
}
