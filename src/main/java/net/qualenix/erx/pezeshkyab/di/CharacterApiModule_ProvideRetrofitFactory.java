/*
 * Supplies a Retrofit.Builder by calling provideRetrofit on the CharacterApiModule singleton. It
 * needs no inputs, so one stateless factory instance is returned from create for every request.
 */
package net.qualenix.erx.pezeshkyab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CharacterApiModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofit();
  }

  public static CharacterApiModule_ProvideRetrofitFactory create() {
    // InstanceHolder is touched only here, so the JVM builds the shared factory once, on the first
    // call to create.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(CharacterApiModule.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final CharacterApiModule_ProvideRetrofitFactory INSTANCE = new CharacterApiModule_ProvideRetrofitFactory();
  }
}
