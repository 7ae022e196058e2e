package net.qualenix.erx.pezeshkyab.calendar

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.data.DatesRepository

/** Named by its kept factory and Hilt modules; no screen of this app uses it. */
@HiltViewModel
class CalendarViewModel @Inject constructor(
    val datesRepository: DatesRepository
) : ViewModel()
