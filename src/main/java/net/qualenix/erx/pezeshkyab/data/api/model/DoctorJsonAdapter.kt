/*
 * Converts between JSON objects and Doctor values using Moshi's streaming JsonReader and
 * JsonWriter. fromJson walks the object's keys, matches each one to an index in options, stores
 * the value in a local variable and then builds a Doctor, throwing if a required key is null or
 * missing. toJson writes the same seventeen keys back in the fixed order of options. The options
 * table and the two String adapters are created once per adapter instance and reused on every
 * call.
 */
package net.qualenix.erx.pezeshkyab.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoctorJsonAdapter(moshi: Moshi) : JsonAdapter<Doctor>() {

    /**
     * The position of each key here is the index that selectName returns, and it must match the
     * branch numbers in fromJson. For example, "description" is at index 7, so it lands in the
     * description variable; reordering this list alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "drNu",
        "firstName",
        "lastName",
        "jobTitle",
        "fieldName",
        "specialityName",
        "description",
        "address1",
        "provinceName",
        "photoId",
        "website",
        "irimc",
        "instagram",
        "whatsApp",
        "location",
        "call"
    )

    /**
     * The third argument names the property in Moshi's error messages. Null values are rejected by
     * the explicit checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "Description")

    /**
     * A capacity of 28 is exactly the length of the returned text, so the builder never has to
     * grow.
     */
    override fun toString(): String =
        StringBuilder(28).apply { append("GeneratedJsonAdapter(").append("Doctor").append(')') }.toString()

    /**
     * Expects the reader to be at the start of an object. Unknown keys are skipped. A duplicated
     * key keeps its last value. A required key with an explicit null fails at once with
     * unexpectedNull, and a required key that is absent fails after the loop with missingProperty.
     */
    override fun fromJson(reader: JsonReader): Doctor {
        reader.beginObject()
        // Every local starts as null so that a key never seen in the object can be detected once
        // the loop ends.
        var id: String? = null
        var drNu: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var jobTitle: String? = null
        var fieldName: String? = null
        var specialityName: String? = null
        var description: String? = null
        var address: String? = null
        var provinceName: String? = null
        var photoId: String? = null
        var website: String? = null
        var irimc: String? = null
        var instagram: String? = null
        var whatsApp: String? = null
        var location: String? = null
        var tel: String? = null
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the key is not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"id": null} throws here, naming both the property "Id" and the
                    // JSON key "id".
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "id", reader)
                }
                1 -> {
                    drNu = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DrNu", "drNu", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FirstName", "firstName", reader)
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LastName", "lastName", reader)
                }
                4 -> {
                    jobTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("JobTitle", "jobTitle", reader)
                }
                5 -> {
                    fieldName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FieldName", "fieldName", reader)
                }
                6 -> {
                    specialityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SpecialityName", "specialityName", reader)
                }
                7 -> {
                    // Optional fields take JSON null or a string with no check.
                    description = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Address", "address1", reader)
                }
                9 -> {
                    provinceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ProvinceName", "provinceName", reader)
                }
                10 -> {
                    photoId = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    website = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    irimc = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    instagram = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    whatsApp = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    location = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    tel = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value; for
                    // example, "rating": 5 is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so if several are missing, only the first one
        // listed is reported.
        return Doctor(
            Id = id ?: throw Util.missingProperty("Id", "id", reader),
            DrNu = drNu ?: throw Util.missingProperty("DrNu", "drNu", reader),
            FirstName = firstName ?: throw Util.missingProperty("FirstName", "firstName", reader),
            LastName = lastName ?: throw Util.missingProperty("LastName", "lastName", reader),
            JobTitle = jobTitle ?: throw Util.missingProperty("JobTitle", "jobTitle", reader),
            FieldName = fieldName ?: throw Util.missingProperty("FieldName", "fieldName", reader),
            SpecialityName = specialityName ?: throw Util.missingProperty("SpecialityName", "specialityName", reader),
            Description = description,
            Address = address ?: throw Util.missingProperty("Address", "address1", reader),
            ProvinceName = provinceName ?: throw Util.missingProperty("ProvinceName", "provinceName", reader),
            PhotoId = photoId,
            Website = website,
            Irimc = irimc,
            Instagram = instagram,
            WhatsApp = whatsApp,
            Location = location,
            Tel = tel
        )
    }

    /**
     * A null Doctor throws instead of writing JSON null. Callers that need null support must use a
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Doctor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value before the next name, so these
        // pairs have to stay together. Tel goes out under the key "call", so fromJson can read the
        // output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.Id)
        writer.name("drNu")
        stringAdapter.toJson(writer, value_.DrNu)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.FirstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.LastName)
        writer.name("jobTitle")
        stringAdapter.toJson(writer, value_.JobTitle)
        writer.name("fieldName")
        stringAdapter.toJson(writer, value_.FieldName)
        writer.name("specialityName")
        stringAdapter.toJson(writer, value_.SpecialityName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.Description)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.Address)
        writer.name("provinceName")
        stringAdapter.toJson(writer, value_.ProvinceName)
        writer.name("photoId")
        nullableStringAdapter.toJson(writer, value_.PhotoId)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.Website)
        writer.name("irimc")
        nullableStringAdapter.toJson(writer, value_.Irimc)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value_.Instagram)
        writer.name("whatsApp")
        nullableStringAdapter.toJson(writer, value_.WhatsApp)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.Location)
        writer.name("call")
        nullableStringAdapter.toJson(writer, value_.Tel)
        writer.endObject()
    }

}
