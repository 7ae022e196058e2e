package net.qualenix.erx.pezeshkyab.home

import net.qualenix.erx.pezeshkyab.data.ExploreModel

typealias OnExploreItemClicked = (ExploreModel) -> Unit

/** The home tabs; each name is its tab's title. */
enum class CraneScreen {
    Doctor, Drug, Drugstore
}
