/*
 * Creates GetPlayersCountUseCase for Dagger from a stored PlayerRepository provider. get()
 * resolves the repository and hands it to newInstance, which constructs the use case. Because
 * nothing is memoized, two get() calls give two distinct use cases.
 */
package com.pelnenix.android.playerv2.domain.usecase.players;

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlayersCountUseCase_Factory implements Factory<GetPlayersCountUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetPlayersCountUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetPlayersCountUseCase get() {
    // If the provider throws, the exception propagates and no use case is built.
    return newInstance(playerRepositoryProvider.get());
  }

  public static GetPlayersCountUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetPlayersCountUseCase_Factory(playerRepositoryProvider);
  }

  public static GetPlayersCountUseCase newInstance(PlayerRepository playerRepository) {
    return new GetPlayersCountUseCase(playerRepository);
  }
}
