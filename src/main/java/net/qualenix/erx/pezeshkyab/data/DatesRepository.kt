package net.qualenix.erx.pezeshkyab.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import net.qualenix.erx.pezeshkyab.di.DefaultDispatcher

/** The view models take it; no screen of this app picks dates, so it offers none. */
class DatesRepository @Inject constructor(
    private val datesLocalDataSource: DatesLocalDataSource,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
)
