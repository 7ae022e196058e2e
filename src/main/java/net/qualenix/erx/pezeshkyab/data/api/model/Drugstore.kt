package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "address1" maps to address; only irimc, whatsApp and tel may be null or missing,
 * and any other absent field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Drugstore (
    @Json(name = "name") val name: String,
    @Json(name = "ownership") val ownership: String,
    @Json(name = "type") val type: String,
    @Json(name = "provinceName") val provinceName: String,
    @Json(name = "address1") val address: String,
    @Json(name = "technicalOfficer_DrNu") val technicalOfficerDrNu: String,
    @Json(name = "technicalOfficer_FirstName") val technicalOfficerFirstName: String,
    @Json(name = "technicalOfficer_LastName") val technicalOfficerLastName: String,
    @Json(name = "technicalOfficer_PhotoId") val technicalOfficerPhotoId: String,
    @Json(name = "irimc") val irimc: String?,
    @Json(name = "whatsApp") val whatsApp: String?,
    @Json(name = "location") val location: String,
    @Json(name = "tel") val tel: String?
)
