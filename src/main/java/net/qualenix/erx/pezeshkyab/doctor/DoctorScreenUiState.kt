/*
 * Holds the doctor screen's current doctor plus loading and error flags, defaulting to no doctor.
 */
package net.qualenix.erx.pezeshkyab.doctor

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

data class DoctorScreenUiState(
    val doctor: Doctor? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
