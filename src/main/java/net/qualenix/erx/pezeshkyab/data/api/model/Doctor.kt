/*
 * Describes one doctor record as read from and written to JSON by Moshi. Each property's @Json
 * name is its JSON key, which can differ from the property name: "address1" maps to Address and
 * "call" maps to Tel.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the DoctorJsonAdapter class in this package for this
 * type. The ten nullable properties may be absent or null in the JSON, while the seven non-null
 * ones must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class Doctor(
    @Json(name = "id") val Id: String,
    @Json(name = "drNu") val DrNu: String,
    @Json(name = "firstName") val FirstName: String,
    @Json(name = "lastName") val LastName: String,
    @Json(name = "jobTitle") val JobTitle: String,
    @Json(name = "fieldName") val FieldName: String,
    @Json(name = "specialityName") val SpecialityName: String,
    @Json(name = "description") val Description: String?,
    @Json(name = "address1") val Address: String,
    @Json(name = "provinceName") val ProvinceName: String,
    @Json(name = "photoId") val PhotoId: String?,
    @Json(name = "website") val Website: String?,
    @Json(name = "irimc") val Irimc: String?,
    @Json(name = "instagram") val Instagram: String?,
    @Json(name = "whatsApp") val WhatsApp: String?,
    @Json(name = "location") val Location: String?,
    @Json(name = "call") val Tel: String?
)
