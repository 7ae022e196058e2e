/*
 * Registers DetailsViewModel through two Dagger modules. BindsModule puts it into a string-keyed
 * ViewModel map, and KeyModule adds the same key to a string set.
 */
package net.qualenix.erx.pezeshkyab.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name and is repeated in KeyModule.provide, so both
     * must change together.
     */
    @Binds
    @IntoMap
    @StringKey("net.qualenix.erx.pezeshkyab.details.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "net.qualenix.erx.pezeshkyab.details.DetailsViewModel";
    }
  }
}
