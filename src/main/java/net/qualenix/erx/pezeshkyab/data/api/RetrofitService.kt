/*
 * Retrofit interface for the paged GET lists of doctors and drugs. Any filter or paging parameter
 * left null is omitted from the query string.
 */
package net.qualenix.erx.pezeshkyab.data.api

import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import net.qualenix.erx.pezeshkyab.data.api.model.Drug
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitService {
    @GET("v1/Doctors")
    suspend fun getDoctorList (
        @Query("Term") term: String? = null,
        @Query("ProvinceId") provinceId: Int? = null,
        @Query("SpecialityId") specialityId: Int? = null,
        @Query("PageNumber") page: Int? = null,
        @Query("PageSize") pageSize: Int? = null
    ): List<Doctor>

    @GET("v1/Drugs")
    suspend fun getDrugList (
        @Query("Term") term: String? = null,
        @Query("PageNumber") page: Int? = null,
        @Query("PageSize") pageSize: Int? = null
    ): List<Drug>
}
