package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is required and non-null; CharacterJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class Character(
    val actor: String,
    val alive: Boolean,
    @Json(name = "alternate_actors") val alternateActors: List<String>,
    @Json(name = "alternate_names") val alternateNames: List<String>,
    val ancestry: String,
    val dateOfBirth: String,
    val eyeColour: String,
    val gender: String,
    val hairColour: String,
    val hogwartsStaff: Boolean,
    val hogwartsStudent: Boolean,
    val house: String,
    val image: String,
    val name: String,
    val patronus: String,
    val species: String,
    val wand: Wand,
    val wizard: Boolean,
    val yearOfBirth: String
)
