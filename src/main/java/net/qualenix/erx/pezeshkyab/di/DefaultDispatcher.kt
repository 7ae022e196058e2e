/*
 * Dagger qualifier that picks which CoroutineDispatcher binding gets injected.
 */
package net.qualenix.erx.pezeshkyab.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
