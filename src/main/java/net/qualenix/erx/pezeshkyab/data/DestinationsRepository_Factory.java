/*
 * Builds DestinationsRepository objects for Dagger from a DestinationsLocalDataSource provider and
 * an Android Context provider. get resolves both on each call and forwards them to newInstance,
 * which calls the constructor. create only wraps the two providers in a new factory.
 */
package net.qualenix.erx.pezeshkyab.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationsRepository_Factory implements Factory<DestinationsRepository> {
  private final Provider<DestinationsLocalDataSource> destinationsLocalDataSourceProvider;

  /**
   * The Dagger binding behind this provider decides which Context is supplied; this class does not
   * choose it.
   */
  private final Provider<Context> contextProvider;

  public DestinationsRepository_Factory(
      Provider<DestinationsLocalDataSource> destinationsLocalDataSourceProvider,
      Provider<Context> contextProvider) {
    this.destinationsLocalDataSourceProvider = destinationsLocalDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DestinationsRepository get() {
    // Nothing is cached, so each call builds a new repository.
    return newInstance(destinationsLocalDataSourceProvider.get(), contextProvider.get());
  }

  public static DestinationsRepository_Factory create(
      Provider<DestinationsLocalDataSource> destinationsLocalDataSourceProvider,
      Provider<Context> contextProvider) {
    return new DestinationsRepository_Factory(destinationsLocalDataSourceProvider, contextProvider);
  }

  public static DestinationsRepository newInstance(
      DestinationsLocalDataSource destinationsLocalDataSource, Context context) {
    return new DestinationsRepository(destinationsLocalDataSource, context);
  }
}
