/*
 * Converts Character objects to and from JSON objects through Moshi, with most JSON keys equal to
 * the Kotlin property names and two snake_case keys mapped to camelCase properties. Reading
 * matches each key against a fixed options table, and its position picks a when-branch that sends
 * the value to one of four shared per-type adapters. Only once the whole object is consumed does
 * it check that all nineteen properties were set before building the Character. Writing emits the
 * same nineteen keys in a fixed order through the same adapters.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CharacterJsonAdapter(moshi: Moshi) : JsonAdapter<Character>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when-branches in
   * fromJson: "house" is index 11 and lands in branch 11. Reordering the list without renumbering
   * those branches would store values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "alive", "alternate_actors",
      "alternate_names", "ancestry", "dateOfBirth", "eyeColour", "gender", "hairColour", "hogwartsStaff",
      "hogwartsStudent", "house", "image", "name", "patronus", "species", "wand", "wizard", "yearOfBirth")
  /**
   * One String adapter serves all twelve string properties. The last argument is only the label
   * Moshi reports if it cannot create the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actor")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "alive")
  /**
   * The parameterized type keeps String as the element type that Moshi resolves. This single
   * adapter handles both alternate_actors and alternate_names.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "alternateActors")
  /**
   * Wand values are delegated to whatever adapter the Moshi instance supplies for Wand, so nested
   * wand objects are parsed there.
   */
  private val wandAdapter: JsonAdapter<Wand> = moshi.adapter(Wand::class.java, emptySet(), "wand")

  /**
   * The capacity 31 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
   * "Character" has 9 and ")" has 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Character").append(')')
  }

  /**
   * Each local stays null until its key is read, so null means "not seen". If a key appears twice,
   * the later value overwrites the earlier one. Key order in the input does not matter.
   */
  override fun fromJson(reader: JsonReader): Character {
    reader.beginObject()
    var actor: String? = null
    var alive: Boolean? = null
    var alternateActors: List<String>? = null
    var alternateNames: List<String>? = null
    var ancestry: String? = null
    var dateOfBirth: String? = null
    var eyeColour: String? = null
    var gender: String? = null
    var hairColour: String? = null
    var hogwartsStaff: Boolean? = null
    var hogwartsStudent: Boolean? = null
    var house: String? = null
    var image: String? = null
    var name: String? = null
    var patronus: String? = null
    var species: String? = null
    var wand: Wand? = null
    var wizard: Boolean? = null
    var yearOfBirth: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once through unexpectedNull. That is distinct from
        // an absent key, which fails only after the object ends. Both calls pass the Kotlin
        // property name first and the JSON key second.
        0 -> actor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor", reader)
        1 -> alive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alive", "alive", reader)
        // Here the two names differ, so errors mention both alternateActors and alternate_actors.
        2 -> alternateActors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternateActors", "alternate_actors", reader)
        3 -> alternateNames = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternateNames", "alternate_names", reader)
        4 -> ancestry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ancestry", "ancestry", reader)
        5 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        6 -> eyeColour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyeColour", "eyeColour", reader)
        7 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
        8 -> hairColour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hairColour", "hairColour",
            reader)
        9 -> hogwartsStaff = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hogwartsStaff", "hogwartsStaff", reader)
        10 -> hogwartsStudent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hogwartsStudent", "hogwartsStudent", reader)
        11 -> house = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house", "house", reader)
        12 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        13 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        14 -> patronus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patronus", "patronus", reader)
        15 -> species = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("species", "species", reader)
        16 -> wand = wandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wand", "wand", reader)
        17 -> wizard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wizard", "wizard",
            reader)
        18 -> yearOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearOfBirth", "yearOfBirth", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 result leaves the unknown name unconsumed, so both the name and its value must be
          // skipped to reach the next key. Skipping either alone would desynchronise the reader.
          // Unknown keys are dropped and never reach the Character.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means every key has been seen, so the checks below can tell absent
    // keys apart from keys that have not been read yet.
    reader.endObject()
    // The checks run in declaration order and the first failure wins: an object lacking both name
    // and wand reports name. Each check also smart-casts its local to non-null for the constructor
    // below.
    if (actor == null) {
        throw Util.missingProperty("actor", "actor", reader)
    }
    if (alive == null) {
        throw Util.missingProperty("alive", "alive", reader)
    }
    if (alternateActors == null) {
        throw Util.missingProperty("alternateActors", "alternate_actors", reader)
    }
    if (alternateNames == null) {
        throw Util.missingProperty("alternateNames", "alternate_names", reader)
    }
    if (ancestry == null) {
        throw Util.missingProperty("ancestry", "ancestry", reader)
    }
    if (dateOfBirth == null) {
        throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader)
    }
    if (eyeColour == null) {
        throw Util.missingProperty("eyeColour", "eyeColour", reader)
    }
    if (gender == null) {
        throw Util.missingProperty("gender", "gender", reader)
    }
    if (hairColour == null) {
        throw Util.missingProperty("hairColour", "hairColour", reader)
    }
    if (hogwartsStaff == null) {
        throw Util.missingProperty("hogwartsStaff", "hogwartsStaff", reader)
    }
    if (hogwartsStudent == null) {
        throw Util.missingProperty("hogwartsStudent", "hogwartsStudent", reader)
    }
    if (house == null) {
        throw Util.missingProperty("house", "house", reader)
    }
    if (image == null) {
        throw Util.missingProperty("image", "image", reader)
    }
    if (name == null) {
        throw Util.missingProperty("name", "name", reader)
    }
    if (patronus == null) {
        throw Util.missingProperty("patronus", "patronus", reader)
    }
    if (species == null) {
        throw Util.missingProperty("species", "species", reader)
    }
    if (wand == null) {
        throw Util.missingProperty("wand", "wand", reader)
    }
    if (wizard == null) {
        throw Util.missingProperty("wizard", "wizard", reader)
    }
    if (yearOfBirth == null) {
        throw Util.missingProperty("yearOfBirth", "yearOfBirth", reader)
    }
    // Every argument is non-null here because any missing or null value has already thrown.
    return Character(
      actor = actor,
      alive = alive,
      alternateActors = alternateActors,
      alternateNames = alternateNames,
      ancestry = ancestry,
      dateOfBirth = dateOfBirth,
      eyeColour = eyeColour,
      gender = gender,
      hairColour = hairColour,
      hogwartsStaff = hogwartsStaff,
      hogwartsStudent = hogwartsStudent,
      house = house,
      image = image,
      name = name,
      patronus = patronus,
      species = species,
      wand = wand,
      wizard = wizard,
      yearOfBirth = yearOfBirth
    )
  }

  /**
   * A null Character is rejected rather than written as JSON null. Callers needing that must wrap
   * this adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: Character?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever the input order was. Unknown keys
    // skipped while reading are not reproduced, so a read-then-write round trip can differ from
    // the source JSON.
    writer.beginObject()
    writer.name("actor")
    stringAdapter.toJson(writer, value_.actor)
    writer.name("alive")
    booleanAdapter.toJson(writer, value_.alive)
    // The snake_case key is written here, the reverse of the mapping applied by option index 2
    // when reading.
    writer.name("alternate_actors")
    listOfStringAdapter.toJson(writer, value_.alternateActors)
    writer.name("alternate_names")
    listOfStringAdapter.toJson(writer, value_.alternateNames)
    writer.name("ancestry")
    stringAdapter.toJson(writer, value_.ancestry)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("eyeColour")
    stringAdapter.toJson(writer, value_.eyeColour)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("hairColour")
    stringAdapter.toJson(writer, value_.hairColour)
    writer.name("hogwartsStaff")
    booleanAdapter.toJson(writer, value_.hogwartsStaff)
    writer.name("hogwartsStudent")
    booleanAdapter.toJson(writer, value_.hogwartsStudent)
    writer.name("house")
    stringAdapter.toJson(writer, value_.house)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("patronus")
    stringAdapter.toJson(writer, value_.patronus)
    writer.name("species")
    stringAdapter.toJson(writer, value_.species)
    writer.name("wand")
    // The nested wand is written by the Wand adapter, so its inner key layout is decided there,
    // not in this class.
    wandAdapter.toJson(writer, value_.wand)
    writer.name("wizard")
    booleanAdapter.toJson(writer, value_.wizard)
    writer.name("yearOfBirth")
    stringAdapter.toJson(writer, value_.yearOfBirth)
    writer.endObject()
  }
}
