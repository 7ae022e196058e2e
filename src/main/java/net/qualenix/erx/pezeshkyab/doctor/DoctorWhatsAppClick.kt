/*
 * Opens the doctor's WhatsApp URI through the given UriHandler when invoked. A null value makes
 * the click do nothing.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.compose.ui.platform.UriHandler

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

class DoctorWhatsAppClick(
    private val doctor: Doctor,
    private val uriHandler: UriHandler
) : () -> Unit {
    override fun invoke() {
        doctor.WhatsApp?.let {
            uriHandler.openUri(it)
        }
    }

}
