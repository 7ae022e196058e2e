/*
 * Registers DrugViewModel through two Dagger modules. BindsModule adds it to a ViewModel map keyed
 * by its class name, and KeyModule adds that same name to a string set.
 */
package net.qualenix.erx.pezeshkyab.drug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrugViewModel_HiltModules {
  private DrugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.qualenix.erx.pezeshkyab.drug.DrugViewModel")
    public abstract ViewModel binds(DrugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds, so the map key and the set entry name the same class.
      return "net.qualenix.erx.pezeshkyab.drug.DrugViewModel";
    }
  }
}
