/*
 * Rebuilds the drugstore a details screen shows from the string list stored in saved state under
 * KEY_ARG_DRUGSTORE_DETAILS. It wraps that drugstore as a success result when the view model is
 * constructed.
 */
package net.qualenix.erx.pezeshkyab.drugstore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.base.Result
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

@HiltViewModel
class DrugstoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** Read by position, in the order createDrugstoreActivityIntent writes the list. */
    private val drugstoreProps = savedStateHandle.get<ArrayList<String>>(KEY_ARG_DRUGSTORE_DETAILS)!!

    /**
     * Index 0 is the name and index 12 the phone, so the list needs at least 13 entries or
     * construction throws; a missing key already fails at the !! above.
     */
    val drugstoreDetails: Result<Drugstore> = Result.Success(
        Drugstore(
            name = drugstoreProps[0],
            ownership = drugstoreProps[1],
            type = drugstoreProps[2],
            provinceName = drugstoreProps[3],
            address = drugstoreProps[4],
            technicalOfficerDrNu = drugstoreProps[5],
            technicalOfficerFirstName = drugstoreProps[6],
            technicalOfficerLastName = drugstoreProps[7],
            technicalOfficerPhotoId = drugstoreProps[8],
            irimc = drugstoreProps[9],
            whatsApp = drugstoreProps[10],
            location = drugstoreProps[11],
            tel = drugstoreProps[12]
        )
    )
}
