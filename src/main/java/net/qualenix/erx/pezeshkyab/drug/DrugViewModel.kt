package net.qualenix.erx.pezeshkyab.drug

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.base.Result
import net.qualenix.erx.pezeshkyab.data.api.model.Drug

class DrugViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws if the launch arguments lack this key. The list must hold at least seven strings,
     * read by position below.
     */
    private val drugProps =
        savedStateHandle.get<ArrayList<String>>(KEY_ARG_DRUG_DETAILS)!!

    /**
     * Always returns Success. A list shorter than seven throws IndexOutOfBoundsException rather
     * than yielding an error result.
     */
    fun getDrugDetails(): Result<Drug> = Result.Success(
        Drug(
            drugID = drugProps[0],
            indicator = drugProps[1],
            drugTypeID = drugProps[2],
            dosageFormID = drugProps[3],
            symptomsAndSigns = drugProps[4],
            contraindication = drugProps[5],
            reportedSideEffects = drugProps[6]
        )
    )
}
