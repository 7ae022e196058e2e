/*
 * Builds DatesRepository objects for Dagger from two held providers, one for a
 * DatesLocalDataSource and one for a CoroutineDispatcher. get resolves both providers on every
 * call, in argument order, and passes the results to newInstance, which calls the constructor.
 * create only wraps the providers.
 */
package net.qualenix.erx.pezeshkyab.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatesRepository_Factory implements Factory<DatesRepository> {
  private final Provider<DatesLocalDataSource> datesLocalDataSourceProvider;

  /**
   * Supplies the dispatcher that the repository receives as its default dispatcher.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DatesRepository_Factory(Provider<DatesLocalDataSource> datesLocalDataSourceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.datesLocalDataSourceProvider = datesLocalDataSourceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DatesRepository get() {
    // Nothing is cached here, so each call yields a new repository.
    return newInstance(datesLocalDataSourceProvider.get(), defaultDispatcherProvider.get());
  }

  public static DatesRepository_Factory create(
      Provider<DatesLocalDataSource> datesLocalDataSourceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DatesRepository_Factory(datesLocalDataSourceProvider, defaultDispatcherProvider);
  }

  public static DatesRepository newInstance(DatesLocalDataSource datesLocalDataSource,
      CoroutineDispatcher defaultDispatcher) {
    return new DatesRepository(datesLocalDataSource, defaultDispatcher);
  }
}
