/*
 * Supplies the DrugViewModel key string from KeyModule.provide as a Factory. Because it holds no
 * state, one instance is shared through create.
 */
package net.qualenix.erx.pezeshkyab.drug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrugViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Kept in a holder class, so the JVM creates this instance once, on the first call to create.
     */
    private static final DrugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
