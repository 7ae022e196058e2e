/*
 * Holds one drug record read from JSON, mapping lower-camel-case keys to capitalized properties;
 * every field is required and non-null except PhotoId, which may be null or absent.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Drug(
    @Json(name = "ircFdaId") val IrcFdaId: String,
    @Json(name = "title") val Title: String,
    @Json(name = "name") val Name: String,
    @Json(name = "generalName") val GeneralName: String,
    @Json(name = "form") val Form: String,
    @Json(name = "instruction") val Instruction: String,
    @Json(name = "photoId") val PhotoId: String?
)
