/*
 * Builds DoctorViewModel instances from a DestinationsRepository and a SavedStateHandle. get
 * resolves both providers and passes the results to newInstance, which calls the constructor
 * directly.
 */
package net.qualenix.erx.pezeshkyab.doctor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.qualenix.erx.pezeshkyab.data.DestinationsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorViewModel_Factory implements Factory<DoctorViewModel> {
  private final Provider<DestinationsRepository> destinationsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DoctorViewModel_Factory(
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DoctorViewModel get() {
    // Both providers are queried on every get, repository first and handle second, so each call
    // yields a new view model whose dependencies follow the providers' own scoping.
    return newInstance(destinationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DoctorViewModel_Factory create(
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DoctorViewModel_Factory(destinationsRepositoryProvider, savedStateHandleProvider);
  }

  // newInstance does not use the providers, so callers that already hold both dependencies can
  // construct the view model without a factory.
  public static DoctorViewModel newInstance(DestinationsRepository destinationsRepository,
      SavedStateHandle savedStateHandle) {
    return new DoctorViewModel(destinationsRepository, savedStateHandle);
  }
}
