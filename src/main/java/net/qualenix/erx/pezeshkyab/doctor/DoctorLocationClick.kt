/*
 * Opens the doctor's Location URI through the given UriHandler when invoked. A null value makes
 * the click do nothing.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.compose.ui.platform.UriHandler

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

class DoctorLocationClick(
    private val doctor: Doctor,
    private val uriHandler: UriHandler
) : () -> Unit {
    override fun invoke() {
        doctor.Location?.let {
            uriHandler.openUri(it)
        }
    }

}
