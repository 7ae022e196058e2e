/*
 * Holds three required text values, read from and written to the JSON keys core, length and wood.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wand(
    @Json(name = "core") val core: String,
    @Json(name = "length") val length: String,
    @Json(name = "wood") val wood: String
)
