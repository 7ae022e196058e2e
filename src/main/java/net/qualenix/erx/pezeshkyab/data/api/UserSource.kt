/*
 * Loads doctors a page at a time for a fixed term, province and speciality, using 1-based page
 * numbers as keys.
 */
package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import retrofit2.HttpException

class UserSource(
    val term: String, val provinceId: Int, val specialityId: Int,
    private val context: Context
) : PagingSource<Int, Doctor>() {

    override fun getRefreshKey(
        state: PagingState<Int, Doctor>
    ): Int? {
        // Finds the page nearest the anchor and derives its own number from a neighbour. prevKey 2
        // gives 3; on the first page prevKey is null, so nextKey 2 gives 1.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Doctor> {
        try {
            // An initial load has no key, so it starts at page 1. No pageSize is sent.
            val currentPage = params.key ?: 1
            val apiService = RetrofitClient.getApiService(context)
            val response = apiService.getDoctorList(term, provinceId, specialityId, currentPage)
            return LoadResult.Page(
                data = response,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (response.isEmpty()) null else currentPage + 1
            )
        } catch (exception: IOException) {
            // I/O and HTTP failures become LoadResult.Error, which the paging library reports
            // through loadState.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

}
