/*
 * Converts Drug objects to and from JSON for Moshi. fromJson reads each known key into a local
 * variable and skips unknown keys. Once the object ends, it builds the Drug, failing for any
 * required field that was null or absent. toJson writes all seven keys in a fixed order and passes
 * photoId through the nullable adapter. Both directions share the option table and the two string
 * adapters, which are created once at construction.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrugJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Drug>() {
  /**
   * The index order here must match the when branches in fromJson, since selectName returns a
   * key's position; for example, "form" gives 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ircFdaId", "title", "name",
      "generalName", "form", "instruction", "photoId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "IrcFdaId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "PhotoId")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Drug").append(')') }

  /**
   * The locals start as null so that a missing key can be detected at the end; a key that appears
   * twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Drug {
    var IrcFdaId: String? = null
    var Title: String? = null
    var Name: String? = null
    var GeneralName: String? = null
    var Form: String? = null
    var Instruction: String? = null
    var PhotoId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> IrcFdaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IrcFdaId",
            "ircFdaId", reader)
        1 -> Title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Title", "title",
            reader)
        2 -> Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Name", "name",
            reader)
        3 -> GeneralName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("GeneralName",
            "generalName", reader)
        4 -> Form = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Form", "form",
            reader)
        5 -> Instruction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Instruction",
            "instruction", reader)
        // Unlike the other fields, a JSON null is accepted here, and a missing photoId also leaves
        // PhotoId null.
        6 -> PhotoId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local that is still null was never present in the object, so missingProperty is
    // thrown; for example, JSON without "form" fails at Form.
    return Drug(
        IrcFdaId = IrcFdaId ?: throw Util.missingProperty("IrcFdaId", "ircFdaId", reader),
        Title = Title ?: throw Util.missingProperty("Title", "title", reader),
        Name = Name ?: throw Util.missingProperty("Name", "name", reader),
        GeneralName = GeneralName ?: throw Util.missingProperty("GeneralName", "generalName",
            reader),
        Form = Form ?: throw Util.missingProperty("Form", "form", reader),
        Instruction = Instruction ?: throw Util.missingProperty("Instruction", "instruction", reader),
        PhotoId = PhotoId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Drug?) {
    if (value_ == null) {
      // A null Drug is rejected outright rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ircFdaId")
    stringAdapter.toJson(writer, value_.IrcFdaId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.Title)
    writer.name("name")
    stringAdapter.toJson(writer, value_.Name)
    writer.name("generalName")
    stringAdapter.toJson(writer, value_.GeneralName)
    writer.name("form")
    stringAdapter.toJson(writer, value_.Form)
    writer.name("instruction")
    stringAdapter.toJson(writer, value_.Instruction)
    writer.name("photoId")
    nullableStringAdapter.toJson(writer, value_.PhotoId)
    writer.endObject()
  }
}
