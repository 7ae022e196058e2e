/*
 * Converts Wand objects to and from JSON in the same way as the Drugstore adapter. fromJson maps
 * each key to an index, stores the values in locals and builds the Wand after the object ends.
 * toJson writes the three keys back, and all three fields are required.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WandJsonAdapter(moshi: Moshi) : JsonAdapter<Wand>() {

    /**
     * selectName returns indices 0, 1 and 2 for core, length and wood, in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("core",
    "length", "wood")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "core")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "Wand" + ")")

    /**
     * A JSON null for any key throws immediately, and a key that never appears throws after
     * endObject. Unknown keys such as "color" come back as -1 and are skipped together with their
     * value.
     */
    override fun fromJson(reader: JsonReader): Wand {
        var core: String? = null
        var length: String? = null
        var wood: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    core = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("core", "core",
                    reader)
                }
                1 -> {
                    length = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length",
                    "length", reader)
                }
                2 -> {
                    wood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wood", "wood",
                    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Wand(
            core = core ?: throw Util.missingProperty("core", "core", reader),
            length = length ?: throw Util.missingProperty("length", "length", reader),
            wood = wood ?: throw Util.missingProperty("wood", "wood", reader)
        )
    }

    /**
     * Writes core, length and wood in that order. A null Wand throws, so nullable use needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Wand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("core")
        stringAdapter.toJson(writer, value_.core)
        writer.name("length")
        stringAdapter.toJson(writer, value_.length)
        writer.name("wood")
        stringAdapter.toJson(writer, value_.wood)
        writer.endObject()
    }
}
