/*
 * Opens the doctor's Irimc link through the given UriHandler when invoked. A null link makes the
 * click do nothing.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.compose.ui.platform.UriHandler

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

class DoctorIrimcClick(
    private val doctor: Doctor,
    private val uriHandler: UriHandler
) : () -> Unit {
    override fun invoke() {
        doctor.Irimc?.let {
            uriHandler.openUri(it)
        }
    }

}
