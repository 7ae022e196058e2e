/*
 * Builds DrugstoreViewModel instances from a single SavedStateHandle. get resolves the handle
 * through its provider and hands it to newInstance, which calls the constructor directly.
 */
package net.qualenix.erx.pezeshkyab.drugstore;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugstoreViewModel_Factory implements Factory<DrugstoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DrugstoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DrugstoreViewModel get() {
    // The provider is queried on every call, so each get produces a separate view model instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DrugstoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DrugstoreViewModel_Factory(savedStateHandleProvider);
  }

  public static DrugstoreViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DrugstoreViewModel(savedStateHandle);
  }
}
