/*
 * Rebuilds a Doctor from a list of strings saved in the navigation state. It returns that Doctor
 * as a successful Result, with no fetch and no failure path.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import net.qualenix.erx.pezeshkyab.base.Result
import net.qualenix.erx.pezeshkyab.data.DestinationsRepository
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

@HiltViewModel
class DoctorViewModel @Inject constructor(
    private val destinationsRepository: DestinationsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws when the ViewModel is created if the argument is absent.
     */
    private val doctorProps = savedStateHandle.get<ArrayList<String>>(KEY_ARG_DOCTOR_DETAILS)!!

    /**
     * Positions are passed out of order: index 2 becomes the fifth argument, after indices 3 and
     * 4, and indices 7 to 9 come before 5 and 6. The list needs at least 17 entries, or get
     * throws.
     */
    fun getDoctorDetails(): Result<Doctor> = Result.Success(
        Doctor(
            doctorProps.get(0),
            doctorProps.get(1),
            doctorProps.get(3),
            doctorProps.get(4),
            doctorProps.get(2),
            doctorProps.get(7),
            doctorProps.get(8),
            doctorProps.get(9),
            doctorProps.get(5),
            doctorProps.get(6),
            doctorProps.get(10),
            doctorProps.get(11),
            doctorProps.get(12),
            doctorProps.get(13),
            doctorProps.get(14),
            doctorProps.get(15),
            doctorProps.get(16),
        )
    )
}
