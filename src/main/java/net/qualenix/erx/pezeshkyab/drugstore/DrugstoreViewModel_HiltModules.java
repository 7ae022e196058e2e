/*
 * Registers DrugstoreViewModel through two Dagger modules. BindsModule adds it to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a string
 * set.
 */
package net.qualenix.erx.pezeshkyab.drugstore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrugstoreViewModel_HiltModules {
  private DrugstoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.qualenix.erx.pezeshkyab.drugstore.DrugstoreViewModel")
    public abstract ViewModel binds(DrugstoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds, so the map key and the set entry name the same class.
      return "net.qualenix.erx.pezeshkyab.drugstore.DrugstoreViewModel";
    }
  }
}
