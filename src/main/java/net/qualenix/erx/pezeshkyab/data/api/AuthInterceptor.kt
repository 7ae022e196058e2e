package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context
import android.provider.Settings
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(context: Context): Interceptor {
    /**
     * Read once at construction, so every request carries the same value.
     */
    val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the request from the chain.
        chain.request().also {
            // Send the device id as the API key header.
            it.newBuilder().addHeader("X-API-KEY", androidID).build().also { request ->
                Log.i("AuthInterceptor", "AuthInterceptor.intercept()")
                // Only the copy carrying the header is sent on.
                return chain.proceed(request)
            }
        }
    }
}
