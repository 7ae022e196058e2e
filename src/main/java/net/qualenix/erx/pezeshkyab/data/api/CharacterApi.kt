/*
 * Retrofit call that loads one page of doctors.
 */
package net.qualenix.erx.pezeshkyab.data.api

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import retrofit2.http.GET
import retrofit2.http.Query

interface CharacterApi {

    /**
     * The page goes in its own query key, while END_POINTS keeps its fixed values.
     */
    @GET(ApiConstants.END_POINTS)
    suspend fun getCharacter(
        @Query("urlQueryParameters.PageNumber") page: Int = 1
    ): List<Doctor>

}
