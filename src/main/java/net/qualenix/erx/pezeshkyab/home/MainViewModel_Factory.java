/*
 * Builds MainViewModel instances for Dagger from four providers: a destinations repository, a
 * coroutine dispatcher, a dates repository and an Android Context. The constructor only stores the
 * providers. Each get() call pulls a value from every provider and hands them to newInstance, so
 * whether dependencies are shared between view models depends on how each provider is scoped.
 */
package net.qualenix.erx.pezeshkyab.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.qualenix.erx.pezeshkyab.data.DatesRepository;
import net.qualenix.erx.pezeshkyab.data.DestinationsRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DestinationsRepository> destinationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<DatesRepository> datesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MainViewModel_Factory(
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DatesRepository> datesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.datesRepositoryProvider = datesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call builds a new MainViewModel; nothing is cached here, so retention is left to the
    // ViewModel framework.
    return newInstance(destinationsRepositoryProvider.get(), defaultDispatcherProvider.get(), datesRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same four providers.
   */
  public static MainViewModel_Factory create(
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DatesRepository> datesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_Factory(destinationsRepositoryProvider, defaultDispatcherProvider, datesRepositoryProvider, contextProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding plain instances can build the view
   * model without any providers.
   */
  public static MainViewModel newInstance(DestinationsRepository destinationsRepository,
      CoroutineDispatcher defaultDispatcher, DatesRepository datesRepository, Context context) {
    return new MainViewModel(destinationsRepository, defaultDispatcher, datesRepository, context);
  }
}
