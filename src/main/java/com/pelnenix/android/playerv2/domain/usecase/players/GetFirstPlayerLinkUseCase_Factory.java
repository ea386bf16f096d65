/*
 * Supplies GetFirstPlayerLinkUseCase to Dagger. The single PlayerRepository provider is stored at
 * construction and resolved only inside get(). The result goes to newInstance, which always
 * constructs a fresh use case, so no instance is shared between calls.
 */
package com.pelnenix.android.playerv2.domain.usecase.players;

import com.pelnenix.android.playerv2.domain.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstPlayerLinkUseCase_Factory implements Factory<GetFirstPlayerLinkUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetFirstPlayerLinkUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetFirstPlayerLinkUseCase get() {
    // The repository is looked up on every call. Whether it is the same object each time is
    // decided by the provider's binding, not by this class.
    return newInstance(playerRepositoryProvider.get());
  }

  public static GetFirstPlayerLinkUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetFirstPlayerLinkUseCase_Factory(playerRepositoryProvider);
  }

  public static GetFirstPlayerLinkUseCase newInstance(PlayerRepository playerRepository) {
    return new GetFirstPlayerLinkUseCase(playerRepository);
  }
}
