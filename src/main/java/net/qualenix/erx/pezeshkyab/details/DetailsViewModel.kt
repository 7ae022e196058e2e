package net.qualenix.erx.pezeshkyab.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.data.DestinationsRepository

/** Named by its kept factory and Hilt modules; no screen of this app uses it. */
@HiltViewModel
class DetailsViewModel @Inject constructor(
    val destinationsRepository: DestinationsRepository,
    val savedStateHandle: SavedStateHandle
) : ViewModel()
