/*
 * Builds GetClubPlayersUseCase objects for Dagger. The factory keeps a Provider of
 * PlayerRepository. Each get() call asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor. Nothing is cached here, so every get()
 * returns a new use case.
 */
package com.pelnenix.android.playerv2.domain.usecase.players;

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClubPlayersUseCase_Factory implements Factory<GetClubPlayersUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetClubPlayersUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetClubPlayersUseCase get() {
    return newInstance(playerRepositoryProvider.get());
  }

  public static GetClubPlayersUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetClubPlayersUseCase_Factory(playerRepositoryProvider);
  }

  /**
   * Static, so wiring code that already holds a repository can build the use case without creating
   * a factory first.
   */
  public static GetClubPlayersUseCase newInstance(PlayerRepository playerRepository) {
    return new GetClubPlayersUseCase(playerRepository);
  }
}
