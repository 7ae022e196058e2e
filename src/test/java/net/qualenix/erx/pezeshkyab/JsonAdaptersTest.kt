package net.qualenix.erx.pezeshkyab

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import net.qualenix.erx.pezeshkyab.data.api.model.Character
import net.qualenix.erx.pezeshkyab.data.api.model.CharacterJsonAdapter
import net.qualenix.erx.pezeshkyab.data.api.model.DoctorJsonAdapter
import net.qualenix.erx.pezeshkyab.data.api.model.DrugJsonAdapter
import net.qualenix.erx.pezeshkyab.data.api.model.DrugstoreJsonAdapter
import net.qualenix.erx.pezeshkyab.data.api.model.WandJsonAdapter
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore
import net.qualenix.erx.pezeshkyab.data.api.model.Wand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    private val doctorJson = """{"id":"d1","drNu":"123","firstName":"F","lastName":"L","jobTitle":"J",
        "fieldName":"Fi","specialityName":"S","description":null,"address1":"A","provinceName":"P",
        "photoId":"ph","website":"w","irimc":"i","instagram":"in","whatsApp":"wa","location":"lo",
        "call":"tel:1","rating":{"stars":5}}"""
    private val drugJson = """{"ircFdaId":"1","title":"T","name":"N","generalName":"G","form":"F","instruction":"I"}"""
    private val drugstoreJson = """{"name":"N","ownership":"O","type":"T","provinceName":"P","address1":"A",
        "technicalOfficer_DrNu":"D","technicalOfficer_FirstName":"F","technicalOfficer_LastName":"L",
        "technicalOfficer_PhotoId":"ph","irimc":null,"location":"geo:1,2","tel":"tel:2","extra":[1,2]}"""
    private val characterJson = """{"actor":"a","alive":true,"alternate_actors":["b"],"alternate_names":[],
        "ancestry":"an","dateOfBirth":"d","eyeColour":"e","gender":"g","hairColour":"h","hogwartsStaff":false,
        "hogwartsStudent":true,"house":"ho","image":"im","name":"n","patronus":"p","species":"s",
        "wand":{"core":"c","length":"11","wood":"w"},"wizard":true,"yearOfBirth":"1980","unknown":1}"""

    @Test
    fun eachModelIsReadFromTheApiKeysAndWrittenBackToThem() {
        val doctor = moshi.adapter(Doctor::class.java).fromJson(doctorJson)!!
        assertEquals(listOf("d1", "A", "tel:1"), listOf(doctor.Id, doctor.Address, doctor.Tel))
        assertNull(doctor.Description)
        val doctorOut = moshi.adapter(Doctor::class.java).toJson(doctor)
        assertTrue(doctorOut, doctorOut.contains("\"address1\":\"A\"") && doctorOut.contains("\"call\":\"tel:1\""))
        assertEquals(doctor, moshi.adapter(Doctor::class.java).fromJson(doctorOut))

        val drug = moshi.adapter(Drug::class.java).fromJson(drugJson)!!
        assertEquals(Drug("1", "T", "N", "G", "F", "I", null), drug)
        assertEquals(drug, moshi.adapter(Drug::class.java).fromJson(moshi.adapter(Drug::class.java).toJson(drug)))

        val drugstore = moshi.adapter(Drugstore::class.java).fromJson(drugstoreJson)!!
        assertEquals(listOf("A", "D", null, null, "tel:2"),
            listOf(drugstore.address, drugstore.technicalOfficerDrNu, drugstore.irimc, drugstore.whatsApp, drugstore.tel))
        val drugstoreOut = moshi.adapter(Drugstore::class.java).toJson(drugstore)
        assertTrue(drugstoreOut, drugstoreOut.contains("\"technicalOfficer_DrNu\":\"D\""))
        assertEquals(drugstore, moshi.adapter(Drugstore::class.java).fromJson(drugstoreOut))

        val character = moshi.adapter(Character::class.java).fromJson(characterJson)!!
        assertEquals(Wand("c", "11", "w"), character.wand)
        assertEquals(listOf("b"), character.alternateActors)
        val characterOut = moshi.adapter(Character::class.java).toJson(character)
        assertTrue(characterOut, characterOut.contains("\"alternate_actors\":[\"b\"]") && characterOut.contains("\"wand\":{\"core\":\"c\""))
        assertEquals(character, moshi.adapter(Character::class.java).fromJson(characterOut))
    }

    @Test
    fun aMissingOrNullRequiredKeyFailsNamingThePropertyAndWritingNullFails() {
        fun failure(json: String, type: Class<*>) =
            assertThrows(JsonDataException::class.java) { moshi.adapter(type).fromJson(json) }.message!!

        assertTrue(failure(doctorJson.replace("\"drNu\":\"123\",", ""), Doctor::class.java)
            .contains("Required value 'DrNu' (JSON name 'drNu') missing"))
        assertTrue(failure(doctorJson.replace("\"address1\":\"A\"", "\"address1\":null"), Doctor::class.java)
            .contains("Non-null value 'Address' (JSON name 'address1') was null"))
        assertTrue(failure(drugJson.replace("\"form\":\"F\",", ""), Drug::class.java).contains("'Form'"))
        assertTrue(failure(drugstoreJson.replace("\"location\":\"geo:1,2\"", "\"location\":null"), Drugstore::class.java)
            .contains("'Location' (JSON name 'location') was null"))
        assertTrue(failure(characterJson.replace("\"core\":\"c\",", ""), Character::class.java).contains("'core'"))
        assertTrue(failure(characterJson.replace("\"alternate_names\":[]", "\"alternate_names\":null"), Character::class.java)
            .contains("'alternateNames' (JSON name 'alternate_names') was null"))

        for (adapter in listOf(DoctorJsonAdapter(moshi), DrugJsonAdapter(moshi), DrugstoreJsonAdapter(moshi),
                CharacterJsonAdapter(moshi), WandJsonAdapter(moshi))) {
            assertThrows(NullPointerException::class.java) { adapter.toJson(null) }
        }
    }
}
