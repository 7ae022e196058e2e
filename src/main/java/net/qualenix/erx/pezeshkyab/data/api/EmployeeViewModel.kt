/*
 * ViewModel exposing a paged stream of doctors from UserSource with an empty query.
 */
package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

class EmployeeViewModel @Inject constructor(
    private val context: Context
) : ViewModel() {
    /**
     * cachedIn holds loaded pages in viewModelScope, so new collectors share them instead of
     * reloading until the ViewModel is cleared.
     */
    val users: Flow<PagingData<Doctor>> = Pager(PagingConfig(pageSize = 10)) {
        UserSource("", 0, 0, context)
    }.flow.cachedIn(viewModelScope)
}
