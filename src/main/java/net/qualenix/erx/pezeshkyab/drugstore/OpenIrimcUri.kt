package net.qualenix.erx.pezeshkyab.drugstore

import androidx.compose.ui.platform.UriHandler
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

/**
 * Opens the drugstore's irimc value as a URI when invoked; nothing when it has none.
 */
internal class OpenIrimcUri(
    private val uriHandler: UriHandler,
    private val drugstore: Drugstore
) : () -> Unit {
    override fun invoke() {
        drugstore.irimc?.let { uriHandler.openUri(it) }
    }
}
