/*
 * Produces GetPlayerHomeLinkUseCase instances on demand. create() or the constructor captures a
 * PlayerRepository provider. get() resolves it and delegates to newInstance, and newInstance is
 * the one place the use case constructor is invoked. Each call yields a separate object.
 */
package com.pelnenix.android.playerv2.domain.usecase.players;

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayerHomeLinkUseCase_Factory implements Factory<GetPlayerHomeLinkUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetPlayerHomeLinkUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetPlayerHomeLinkUseCase get() {
    return newInstance(playerRepositoryProvider.get());
  }

  public static GetPlayerHomeLinkUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetPlayerHomeLinkUseCase_Factory(playerRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so it can be used outside the provider path, for example
   * to build the use case by hand.
   */
  public static GetPlayerHomeLinkUseCase newInstance(PlayerRepository playerRepository) {
    return new GetPlayerHomeLinkUseCase(playerRepository);
  }
}
