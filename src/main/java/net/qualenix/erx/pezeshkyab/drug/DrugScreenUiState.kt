/*
 * Snapshot of the drug screen: a drug, loading, or error.
 */
package net.qualenix.erx.pezeshkyab.drug

import net.qualenix.erx.pezeshkyab.data.api.model.Drug

data class DrugScreenUiState(
    val drug: Drug? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
