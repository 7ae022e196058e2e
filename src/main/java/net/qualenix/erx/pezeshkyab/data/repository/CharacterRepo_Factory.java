/*
 * Builds CharacterRepo objects for Dagger from a CharacterApi provider. get asks the provider for
 * an API on each call and passes it to newInstance, which calls the constructor, while create only
 * wraps the provider.
 */
package net.qualenix.erx.pezeshkyab.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.qualenix.erx.pezeshkyab.data.api.CharacterApi;

public final class CharacterRepo_Factory implements Factory<CharacterRepo> {
  private final Provider<CharacterApi> characterApiProvider;

  public CharacterRepo_Factory(Provider<CharacterApi> characterApiProvider) {
    this.characterApiProvider = characterApiProvider;
  }

  @Override
  public CharacterRepo get() {
    return newInstance(characterApiProvider.get());
  }

  public static CharacterRepo_Factory create(Provider<CharacterApi> characterApiProvider) {
    return new CharacterRepo_Factory(characterApiProvider);
  }

  public static CharacterRepo newInstance(CharacterApi characterApi) {
    return new CharacterRepo(characterApi);
  }
}
