/*
 * Holds the CharacterApi it is injected with and exposes it unchanged.
 */
package net.qualenix.erx.pezeshkyab.data.repository

import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.data.api.CharacterApi

class CharacterRepo @Inject constructor(
    val characterApi: CharacterApi
)
