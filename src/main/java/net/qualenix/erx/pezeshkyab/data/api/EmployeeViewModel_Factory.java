/*
 * Builds EmployeeViewModel objects from a held Context provider. get resolves the Context on each
 * call and passes it to newInstance, which calls the constructor, and create only wraps the
 * provider.
 */
package net.qualenix.erx.pezeshkyab.data.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeViewModel_Factory implements Factory<EmployeeViewModel> {
  private final Provider<Context> contextProvider;

  public EmployeeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeViewModel get() {
    // The Context is fetched on each call rather than stored when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static EmployeeViewModel_Factory create(Provider<Context> contextProvider) {
    return new EmployeeViewModel_Factory(contextProvider);
  }

  public static EmployeeViewModel newInstance(Context context) {
    return new EmployeeViewModel(context);
  }
}
