package net.qualenix.erx.pezeshkyab.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatchersModule {
    /**
     * Unscoped, but Dispatchers.Default is one shared instance, so every injection gets the same
     * pool.
     */
    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
