/*
 * Supplies the DrugstoreViewModel key string from KeyModule.provide as a Factory. Since it keeps
 * no state, create always returns the one shared instance.
 */
package net.qualenix.erx.pezeshkyab.drugstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugstoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrugstoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrugstoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Kept in a holder class, so the JVM builds the instance only once, on the first call to
     * create.
     */
    private static final DrugstoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugstoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
