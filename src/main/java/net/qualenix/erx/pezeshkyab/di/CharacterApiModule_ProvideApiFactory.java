/*
 * Supplies a CharacterApi to the Dagger graph. get pulls a Retrofit.Builder from the injected
 * provider and passes it to the CharacterApiModule singleton's provideApi, and a null result is
 * rejected.
 */
package net.qualenix.erx.pezeshkyab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.qualenix.erx.pezeshkyab.data.api.CharacterApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CharacterApiModule_ProvideApiFactory implements Factory<CharacterApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public CharacterApiModule_ProvideApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CharacterApi get() {
    // A builder is requested from builderProvider on every call, so whether each CharacterApi
    // shares one builder depends on how that provider is scoped.
    return provideApi(builderProvider.get());
  }

  public static CharacterApiModule_ProvideApiFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new CharacterApiModule_ProvideApiFactory(builderProvider);
  }

  public static CharacterApi provideApi(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(CharacterApiModule.INSTANCE.provideApi(builder));
  }
}
