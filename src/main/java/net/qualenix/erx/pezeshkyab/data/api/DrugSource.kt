/*
 * Pages drug search results for a term from the API, numbering pages from 1. Network and HTTP
 * failures become error results for the Paging library.
 */
package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import retrofit2.HttpException

class DrugSource(val term: String, private val context: Context) : PagingSource<Int, Drug>() {

    override fun getRefreshKey(state: PagingState<Int, Drug>): Int? {
        // Refresh resumes at the page nearest the anchor. For example, a prevKey of 2 gives 3;
        // with no prevKey, a nextKey of 4 gives 3.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }
            ?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Drug> {
        return try {
            val page = params.key ?: 1
            val userList = RetrofitClient.getApiService(context).getDrugList(term,page)
            // An empty page ends paging, and page 1 has no previous key.
            LoadResult.Page(
                data = userList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (userList.isNotEmpty()) page + 1 else null
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }
}
