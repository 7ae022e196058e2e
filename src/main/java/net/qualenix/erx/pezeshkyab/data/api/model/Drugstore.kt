package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "address1" maps to Address; only Irimc, WhatsApp and Tel may be null or missing,
 * and any other absent field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Drugstore (
    @Json(name = "name") val Name: String,
    @Json(name = "ownership") val Ownership: String,
    @Json(name = "type") val Type: String,
    @Json(name = "provinceName") val ProvinceName: String,
    @Json(name = "address1") val Address: String,
    @Json(name = "technicalOfficer_DrNu") val TechnicalOfficerDrNu: String,
    @Json(name = "technicalOfficer_FirstName") val TechnicalOfficerFirstName: String,
    @Json(name = "technicalOfficer_LastName") val TechnicalOfficerLastName: String,
    @Json(name = "technicalOfficer_PhotoId") val TechnicalOfficerPhotoId: String,
    @Json(name = "irimc") val Irimc: String?,
    @Json(name = "whatsApp") val WhatsApp: String?,
    @Json(name = "location") val Location: String,
    @Json(name = "tel") val Tel: String?
)
