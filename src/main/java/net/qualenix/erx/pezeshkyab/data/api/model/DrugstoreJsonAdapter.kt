/*
 * Converts Drugstore objects to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed list of thirteen names and reads each value into a local
 * variable through one of two String adapters. It builds the Drugstore only after the whole object
 * is consumed, so a missing required key fails at the end rather than midway. toJson writes the
 * same thirteen keys back in list order. The nullable adapter serves irimc, whatsApp and tel;
 * every other field must be present and non-null.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrugstoreJsonAdapter(moshi: Moshi) : JsonAdapter<Drugstore>() {
    /**
     * Positions in this list are the indices selectName returns, so 0 is name and 12 is tel.
     * Reordering or inserting a key means renumbering the when branches in fromJson. The JSON key
     * address1 feeds the address property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
    "ownership", "type", "provinceName", "address1", "technicalOfficer_DrNu",
    "technicalOfficer_FirstName", "technicalOfficer_LastName",
    "technicalOfficer_PhotoId", "irimc", "whatsApp", "location", "tel")

    /**
     * Used for the ten required fields. A JSON null still comes back from it as null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "Name")

    /**
     * Used for irimc, whatsApp and tel, whose JSON null or absence leaves the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "Irimc")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "Drugstore" + ")")

    /**
     * Reads one JSON object into a Drugstore. Each local starts null, so after the loop a null
     * means the key never appeared; a repeated key overwrites the earlier value. For example,
     * {"name":"A","extra":1,...} sets name at index 0 and skips extra at index -1.
     */
    override fun fromJson(reader: JsonReader): Drugstore {
        var name: String? = null

        var ownership: String? = null

        var type: String? = null

        var provinceName: String? = null

        var address: String? = null

        var technicalOfficerDrNu: String? = null

        var technicalOfficerFirstName: String? = null

        var technicalOfficerLastName: String? = null

        var technicalOfficerPhotoId: String? = null

        var irimc: String? = null

        var whatsApp: String? = null

        var location: String? = null

        var tel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key throws at once, naming both Name
                    // and the JSON key name.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Name", "name",
                    reader)
                }
                1 -> {
                    ownership = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Ownership",
                    "ownership", reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Type", "type",
                    reader)
                }
                3 -> {
                    provinceName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("ProvinceName", "provinceName", reader)
                }
                4 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Address",
                    "address1", reader)
                }
                5 -> {
                    technicalOfficerDrNu = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("TechnicalOfficerDrNu",
                    "technicalOfficer_DrNu", reader)
                }
                6 -> {
                    technicalOfficerFirstName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("TechnicalOfficerFirstName",
                    "technicalOfficer_FirstName", reader)
                }
                7 -> {
                    technicalOfficerLastName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("TechnicalOfficerLastName",
                    "technicalOfficer_LastName", reader)
                }
                8 -> {
                    technicalOfficerPhotoId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("TechnicalOfficerPhotoId",
                    "technicalOfficer_PhotoId", reader)
                }
                9 -> {
                    // No null check here, since irimc may be null in Drugstore.
                    irimc = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    whatsApp = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    location = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("Location", "location", reader)
                }
                12 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would treat it as
                    // a key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required-field checks below, so the reader has consumed the
        // closing brace whether or not the checks pass.
        reader.endObject()
        // Any required field still null here was never sent, and missingProperty throws for the
        // first such field in this argument order. An object lacking both name and tel fails on
        // name, while one lacking only tel yields tel = null.
        return Drugstore(
            name = name ?: throw Util.missingProperty("Name", "name", reader),
            ownership = ownership ?: throw Util.missingProperty("Ownership", "ownership", reader),
            type = type ?: throw Util.missingProperty("Type", "type", reader),
            provinceName = provinceName ?: throw Util.missingProperty("ProvinceName",
            "provinceName", reader),
            address = address ?: throw Util.missingProperty("Address", "address1", reader),
            technicalOfficerDrNu = technicalOfficerDrNu ?: throw
            Util.missingProperty("TechnicalOfficerDrNu", "technicalOfficer_DrNu", reader),
            technicalOfficerFirstName = technicalOfficerFirstName ?:
            throw Util.missingProperty("TechnicalOfficerFirstName",
            "technicalOfficer_FirstName", reader),
            technicalOfficerLastName = technicalOfficerLastName ?:
            throw Util.missingProperty("TechnicalOfficerLastName",
            "technicalOfficer_LastName", reader),
            technicalOfficerPhotoId = technicalOfficerPhotoId ?:
            throw Util.missingProperty("TechnicalOfficerPhotoId",
            "technicalOfficer_PhotoId", reader),
            irimc = irimc,
            whatsApp = whatsApp,
            location = location ?: throw Util.missingProperty("Location", "location", reader),
            tel = tel
        )
    }

    /**
     * Writes all thirteen keys in the options order, with address going out under address1, so the
     * output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Drugstore?) {
        if (value_ == null) {
            // A null Drugstore is rejected here; nullable values go through the nullSafe() wrapper
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ownership")
        stringAdapter.toJson(writer, value_.ownership)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("provinceName")
        stringAdapter.toJson(writer, value_.provinceName)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address)
        writer.name("technicalOfficer_DrNu")
        stringAdapter.toJson(writer, value_.technicalOfficerDrNu)
        writer.name("technicalOfficer_FirstName")
        stringAdapter.toJson(writer, value_.technicalOfficerFirstName)
        writer.name("technicalOfficer_LastName")
        stringAdapter.toJson(writer, value_.technicalOfficerLastName)
        writer.name("technicalOfficer_PhotoId")
        stringAdapter.toJson(writer, value_.technicalOfficerPhotoId)
        writer.name("irimc")
        nullableStringAdapter.toJson(writer, value_.irimc)
        writer.name("whatsApp")
        nullableStringAdapter.toJson(writer, value_.whatsApp)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value_.tel)
        writer.endObject()
    }
}
