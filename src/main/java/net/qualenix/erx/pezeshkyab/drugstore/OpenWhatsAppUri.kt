/*
 * Holds a URL and opens it through the given URI handler on every invocation.
 */
package net.qualenix.erx.pezeshkyab.drugstore

import androidx.compose.ui.platform.UriHandler

internal class OpenWhatsAppUri(
    private val uriHandler: UriHandler,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(url)
    }
}
