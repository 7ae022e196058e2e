/*
 * Hilt-enabled application class that also serves as the app-wide factory for Coil's image loader.
 */
package net.qualenix.erx.pezeshkyab

import android.app.Application
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class PezeshkYabApplication : ImageLoaderFactory, Hilt_PezeshkYabApplication() {
    /**
     * Coil calls this to build its shared loader; the empty registry adds no custom fetchers or
     * decoders.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .componentRegistry(ComponentRegistry.Builder().build())
            .build()
    }
}
