/*
 * Builds DetailsViewModel objects for Dagger from a DestinationsRepository provider and a
 * SavedStateHandle provider. get resolves both on each call, repository first, and forwards them
 * to newInstance, which calls the constructor. create wraps the two providers in a new factory.
 */
package net.qualenix.erx.pezeshkyab.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.qualenix.erx.pezeshkyab.data.DestinationsRepository;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<DestinationsRepository> destinationsRepositoryProvider;

  /**
   * Hilt binds SavedStateHandle per ViewModel, so this provider yields the handle that belongs to
   * the ViewModel being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DetailsViewModel_Factory(
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DetailsViewModel get() {
    return newInstance(destinationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DetailsViewModel_Factory create(
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DetailsViewModel_Factory(destinationsRepositoryProvider, savedStateHandleProvider);
  }

  public static DetailsViewModel newInstance(DestinationsRepository destinationsRepository,
      SavedStateHandle savedStateHandle) {
    return new DetailsViewModel(destinationsRepository, savedStateHandle);
  }
}
