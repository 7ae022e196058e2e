/*
 * Registers MainViewModel with Hilt through two Dagger modules. One binds the view model into a
 * map keyed by its fully qualified class name, and the other adds that same name to a set of keys.
 */
package net.qualenix.erx.pezeshkyab.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.qualenix.erx.pezeshkyab.home.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "net.qualenix.erx.pezeshkyab.home.MainViewModel";
    }
  }
}
