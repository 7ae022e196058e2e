/*
 * Mutable record of a user's identifier, names, job title, field, speciality and province.
 */
package net.qualenix.erx.pezeshkyab.data.api

data class User(
    var id: String,
    var drNu: String,
    var firstName: String,
    var lastName: String,
    var jobTitle: String,
    var fieldName: String,
    var specialityName: String,
    var provinceName: String

)
