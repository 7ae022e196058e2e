/*
 * Screen state for one drugstore: the drugstore itself, plus loading and error flags.
 */
package net.qualenix.erx.pezeshkyab.drugstore

import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

data class DrugstoreScreenUiState(
    val drugstore: Drugstore? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
