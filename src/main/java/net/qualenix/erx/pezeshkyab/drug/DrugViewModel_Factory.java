/*
 * Builds DrugViewModel instances whose only dependency is a SavedStateHandle. get resolves the
 * handle from its provider and passes it to newInstance, which calls the constructor.
 */
package net.qualenix.erx.pezeshkyab.drug;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugViewModel_Factory implements Factory<DrugViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DrugViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DrugViewModel get() {
    // The handle is fetched again on every get, so each call returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DrugViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DrugViewModel_Factory(savedStateHandleProvider);
  }

  public static DrugViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DrugViewModel(savedStateHandle);
  }
}
