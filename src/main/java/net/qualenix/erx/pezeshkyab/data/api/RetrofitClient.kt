package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Holds one shared service. The first caller's context builds the client, and later contexts are
 * ignored once it exists.
 */
object RetrofitClient {
    private lateinit var apiService: RetrofitService

    fun getApiService(context: Context): RetrofitService {
        if (!::apiService.isInitialized) {
            apiService = Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(getOkHttpClient(context))
                .build()
                .create(RetrofitService::class.java)
        }

        return apiService
    }

    private fun getLoggingIntercepter(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BASIC logs request and response lines only, not headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return logging
    }

    private fun getOkHttpClient(context: Context): OkHttpClient {
        // Logging is added after AuthInterceptor, so it logs the request as that interceptor
        // passes it on.
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(context))
            .addInterceptor(getLoggingIntercepter())
            .build()
    }
}
