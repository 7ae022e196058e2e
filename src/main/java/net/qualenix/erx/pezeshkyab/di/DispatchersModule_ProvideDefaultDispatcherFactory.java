/*
 * Supplies a CoroutineDispatcher by asking a DispatchersModule for its default dispatcher. Unlike
 * the CharacterApiModule factories, it keeps the module object it was constructed with rather than
 * using a singleton.
 */
package net.qualenix.erx.pezeshkyab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatchersModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideDefaultDispatcherFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  public static DispatchersModule_ProvideDefaultDispatcherFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(DispatchersModule instance) {
    // If provideDefaultDispatcher returns null, an exception is raised here instead of null being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
