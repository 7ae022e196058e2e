package net.qualenix.erx.pezeshkyab

import android.content.Context
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.qualenix.erx.pezeshkyab.data.api.DrugSource
import net.qualenix.erx.pezeshkyab.data.api.UserSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException

@RunWith(AndroidJUnit4::class)
class PagingSourcesTest {
    @get:Rule
    val standIns = StandIns()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun append(key: Int) = LoadParams.Append(key, 10, false)

    @Test
    fun userSourceKeysFollowThePagesAndAnEmptyPageEnds() = runBlocking {
        val first = UserSource("", 0, 0, context).load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page
        assertEquals(10, first.data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val second = UserSource("", 0, 0, context).load(append(2)) as LoadResult.Page
        assertEquals(4, second.data.size)
        assertEquals(1, second.prevKey)
        assertEquals(3, second.nextKey)

        val past = UserSource("", 0, 0, context).load(append(3)) as LoadResult.Page
        assertTrue(past.data.isEmpty())
        assertEquals(2, past.prevKey)
        assertNull(past.nextKey)

        val filtered = UserSource("", 8, 11, context).load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page
        assertEquals(listOf("سارا"), filtered.data.map { it.FirstName })
    }

    @Test
    fun drugSourceKeysFollowThePagesAndAnEmptyPageEnds() = runBlocking {
        val first = DrugSource("استامینوفن", context).load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page
        assertEquals(listOf("استامینوفن", "استامینوفن کدئین"), first.data.map { it.Title })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val past = DrugSource("استامینوفن", context).load(append(2)) as LoadResult.Page
        assertTrue(past.data.isEmpty())
        assertEquals(1, past.prevKey)
        assertNull(past.nextKey)
    }

    @Test
    fun aRefreshReloadsThePageAtTheAnchorNotTheItemIndex() = runBlocking {
        val doctors = UserSource("", 0, 0, context)
        val doctorPages = listOf(doctors.load(LoadParams.Refresh(null, 10, false)), doctors.load(append(2)))
        // item 12 is on page 2, found from its previous key
        assertEquals(2, doctors.getRefreshKey(PagingState(doctorPages.map { it as LoadResult.Page }, 12, PagingConfig(10), 0)))

        val drugs = DrugSource("", context)
        val drugPages = listOf(drugs.load(LoadParams.Refresh(null, 10, false)), drugs.load(append(2)))
        // item 5 is on page 1, which has no previous key: found from its next key
        assertEquals(1, drugs.getRefreshKey(PagingState(drugPages.map { it as LoadResult.Page }, 5, PagingConfig(10), 0)))
    }

    @Test
    fun aRefusedRequestIsAnErrorResultNotACrash() = runBlocking {
        // the API refuses page 0
        val doctors = UserSource("", 0, 0, context).load(LoadParams.Refresh(0, 10, false))
        val drugs = DrugSource("", context).load(LoadParams.Refresh(0, 10, false))
        for (result in listOf(doctors, drugs)) {
            assertEquals(400, ((result as LoadResult.Error).throwable as HttpException).code())
        }
    }
}
