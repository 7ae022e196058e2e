/*
 * Reads the drugstore list from the bundled JSON once, when an instance is constructed, and turns
 * each entry into an ExploreModel for the explore rows. The doctor, drug, hotel and restaurant
 * lists are empty, so the combined destinations list holds only drugstores.
 */
package net.qualenix.erx.pezeshkyab.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.data.api.ApiConstants
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

/**
 * The data shipped with the app: the drugstores of drugstores.json (beside this class in the
 * app's resources). Doctors and drugs come from the API, so their lists here stay empty.
 */
class DestinationsLocalDataSource @Inject constructor() {

    /**
     * Each row shows the drugstore name, the technical officer's full name as title, the address
     * as description and an image URL ending in the officer's photo id; the province fills both
     * City names.
     */
    val craneDrugstores: List<ExploreModel> = readDrugstores().map { drugstore ->
        ExploreModel(
            code = drugstore.type,
            name = drugstore.name,
            title = drugstore.technicalOfficerFirstName + " " + drugstore.technicalOfficerLastName,
            description = drugstore.address,
            imageUrl = ApiConstants.IMAGE_URL + "?id=" + drugstore.technicalOfficerPhotoId,
            drugstore = drugstore,
            city = City(drugstore.provinceName, drugstore.provinceName)
        )
    }
    val craneDoctors: List<ExploreModel> = emptyList()
    val craneDrugs: List<ExploreModel> = emptyList()
    val craneHotels: List<ExploreModel> = emptyList()
    val craneRestaurants: List<ExploreModel> = emptyList()
    /**
     * Must stay below the lists it joins, since properties initialize in declaration order.
     */
    val craneDestinations: List<ExploreModel> = craneDoctors + craneDrugs + craneDrugstores

    private fun readDrugstores(): List<Drugstore> {
        val adapter: JsonAdapter<List<Drugstore>> = Moshi.Builder().build()
            .adapter(Types.newParameterizedType(List::class.java, Drugstore::class.java))
        // A relative resource name resolves against this class's package; a missing file makes !!
        // throw, so construction fails instead of yielding an empty list.
        val json = javaClass.getResourceAsStream("drugstores.json")!!.bufferedReader().use { it.readText() }
        return adapter.fromJson(json)!!
    }
}
