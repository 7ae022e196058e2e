package net.qualenix.erx.pezeshkyab

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.asFlow
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import net.qualenix.erx.pezeshkyab.base.ExploreSection
import net.qualenix.erx.pezeshkyab.data.City
import net.qualenix.erx.pezeshkyab.data.DestinationsLocalDataSource
import net.qualenix.erx.pezeshkyab.data.DestinationsRepository
import net.qualenix.erx.pezeshkyab.data.ExploreModel
import net.qualenix.erx.pezeshkyab.data.api.EmployeeViewModel
import net.qualenix.erx.pezeshkyab.data.api.UserList
import net.qualenix.erx.pezeshkyab.data.api.handlePagingResult
import net.qualenix.erx.pezeshkyab.di.CharacterApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class PublicCallsTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun getSearchResultsDeliversTheDoctorsOfATerm() {
        val repository = DestinationsRepository(DestinationsLocalDataSource(), context)
        compose.setContent {
            val doctors = remember { repository.getSearchResults("زایمان").asFlow() }.collectAsLazyPagingItems()
            Column { for (i in 0 until doctors.itemCount) Text(doctors[i]!!.FirstName + " " + doctors[i]!!.LastName) }
        }
        compose.waitForText("لیلا اکبری")
        for (name in listOf("سارا محمدی", "امیر جعفری")) compose.onNodeWithText(name).assertExists()
        compose.onNodeWithText("رضا کاظمی").assertDoesNotExist()
    }

    @Test
    fun aTappedExploreRowReachesTheGeneralAndItsOwnTypedCallback() {
        val model = DestinationsLocalDataSource().craneDrugstores.first()
        val clicked = mutableListOf<Any?>()
        compose.setContent {
            ExploreSection(
                title = "t", exploreList = remember { flowOf(PagingData.from(listOf(model))) }.collectAsLazyPagingItems(),
                onItemClicked = { clicked += it }, onDrugstoreItemClicked = { clicked += it }
            )
        }
        compose.onNodeWithText(model.name).performClick()
        assertEquals(listOf(model, model.drugstore), clicked)
    }

    @Test
    fun getDestinationFindsTheLocalModelOfACity() {
        val repository = DestinationsRepository(DestinationsLocalDataSource(), context)
        assertEquals("داروخانه هلال احمر شیراز", repository.getDestination("فارس")!!.drugstore!!.name)
        assertNull(repository.getDestination("قم"))
    }

    @Test
    fun userListShowsTheDoctorsAndATapToastsThatDoctorsNumber() {
        compose.setContent { UserList(viewModel = EmployeeViewModel(context), context = context) }
        compose.waitForText("رضا کاظمی")
        compose.onNodeWithText("رضا کاظمی").performClick()
        assertEquals("10274", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun characterApiReadsTheDoctorsPath() = runBlocking {
        val doctors = CharacterApiModule.provideApi(CharacterApiModule.provideRetrofit()).getCharacter()
        assertEquals(10, doctors.size)
        assertEquals("سارا", doctors.first().FirstName)
    }

    @Test
    fun handlePagingResultIsTrueOnlyForLoadedItemsWithoutError() {
        val model = ExploreModel(code = "1", name = "n", title = "t", imageUrl = "", city = City("c", "c"))
        val loading = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
        val error = LoadStates(LoadState.Error(Exception("refused")), LoadState.NotLoading(false), LoadState.NotLoading(false))
        val done = LoadState.NotLoading(true).let { LoadStates(it, it, it) }
        val cases = mapOf(
            "loading" to PagingData.empty<ExploreModel>(loading),
            "error" to PagingData.from(listOf(model), error),
            "empty" to PagingData.empty(done),
            "items" to PagingData.from(listOf(model), done),
        )
        val results = mutableMapOf<String, Boolean>()
        compose.setContent {
            for ((name, data) in cases) results[name] = handlePagingResult(remember { flowOf(data) }.collectAsLazyPagingItems())
        }
        compose.waitUntil(5_000) { results["items"] == true }
        assertEquals(mapOf("loading" to false, "error" to false, "empty" to false, "items" to true), results)
    }
}
