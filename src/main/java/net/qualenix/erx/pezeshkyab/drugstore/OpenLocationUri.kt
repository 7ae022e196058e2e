package net.qualenix.erx.pezeshkyab.drugstore

import androidx.compose.ui.platform.UriHandler

/**
 * Behaves like OpenWhatsAppUri: each call opens the stored URL again.
 */
internal class OpenLocationUri(
    private val uriHandler: UriHandler,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(url)
    }
}
