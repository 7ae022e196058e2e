/*
 * Mutable holder pairing a url with a text string.
 */
package net.qualenix.erx.pezeshkyab.data.api

data class Support(
    var url: String,
    var text: String
)
