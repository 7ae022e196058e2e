/*
 * Registers DoctorViewModel through two Dagger modules. BindsModule adds it to a ViewModel map
 * keyed by its class name, and KeyModule adds that same name to a string set.
 */
package net.qualenix.erx.pezeshkyab.doctor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DoctorViewModel_HiltModules {
  private DoctorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.qualenix.erx.pezeshkyab.doctor.DoctorViewModel")
    public abstract ViewModel binds(DoctorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds, so both entries name the same class.
      return "net.qualenix.erx.pezeshkyab.doctor.DoctorViewModel";
    }
  }
}
