/*
 * Supplies the app-wide Retrofit setup. It provides a singleton builder preset with
 * ApiConstants.BASE_URL and Moshi JSON conversion, and provideApi turns that builder into the one
 * CharacterApi instance.
 */
package net.qualenix.erx.pezeshkyab.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.qualenix.erx.pezeshkyab.data.api.ApiConstants
import net.qualenix.erx.pezeshkyab.data.api.CharacterApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object CharacterApiModule {
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(ApiConstants.BASE_URL)
        .addConverterFactory(MoshiConverterFactory.create())

    /**
     * The injected builder is the singleton above, and build() turns it into the client that
     * implements CharacterApi.
     */
    @Singleton
    @Provides
    fun provideApi(builder: Retrofit.Builder): CharacterApi = builder.build().create(CharacterApi::class.java)
}
