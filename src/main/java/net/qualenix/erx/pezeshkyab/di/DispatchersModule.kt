/*
 * Binds Dispatchers.Default, the shared pool for CPU-bound coroutines, to the DefaultDispatcher
 * qualifier. It needs no scope, since that dispatcher is already one shared object.
 */
package net.qualenix.erx.pezeshkyab.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class DispatchersModule {
    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
