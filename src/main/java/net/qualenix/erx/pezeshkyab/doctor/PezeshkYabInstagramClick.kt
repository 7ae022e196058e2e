/*
 * Opens the app's fixed Instagram page through the given UriHandler on every click.
 */
package net.qualenix.erx.pezeshkyab.doctor

import androidx.compose.ui.platform.UriHandler

class PezeshkYabInstagramClick(
    private val uriHandler: UriHandler
) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri("https://instagram.com/SampleClinicPage")
    }

}
