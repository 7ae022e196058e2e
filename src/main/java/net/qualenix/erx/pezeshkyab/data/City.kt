package net.qualenix.erx.pezeshkyab.data

/** Where an explore entry is: [name] to look it up by, [nameToDisplay] for its row. */
data class City(val name: String, val nameToDisplay: String)
