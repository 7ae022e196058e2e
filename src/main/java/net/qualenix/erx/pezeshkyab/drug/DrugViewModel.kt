/*
 * Rebuilds the Drug passed to DrugActivity from its intent extras and returns it as a successful
 * result.
 */
package net.qualenix.erx.pezeshkyab.drug

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.base.Result
import net.qualenix.erx.pezeshkyab.data.api.model.Drug

@HiltViewModel
class DrugViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws at construction if the activity was started without this extra, so launch only
     * through createDrugActivityIntent.
     */
    private val drugProps =
        savedStateHandle.get<ArrayList<String>>(KEY_ARG_DRUG_DETAILS)!!

    /**
     * Does no I/O and always returns Success; a list with fewer than seven entries throws
     * IndexOutOfBoundsException here instead.
     */
    fun getDrugDetails(): Result<Drug> = Result.Success(
        Drug(
            IrcFdaId = drugProps[0],
            Title = drugProps[1],
            Name = drugProps[2],
            GeneralName = drugProps[3],
            Form = drugProps[4],
            Instruction = drugProps[5],
            PhotoId = drugProps[6]
        )
    )
}
