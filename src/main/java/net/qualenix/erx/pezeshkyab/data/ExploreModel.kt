package net.qualenix.erx.pezeshkyab.data

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import net.qualenix.erx.pezeshkyab.data.api.model.Drugstore

/**
 * Model class for an explore item: a city with a name, title, image and optional
 * doctor, drug or drugstore details.
 */
data class ExploreModel(val code: String, val name: String, val title: String,val description: String = "" ,val imageUrl : String, val doctor: Doctor? = null, val drug: Drug? = null, val drugstore: Drugstore? = null, val city: City)
