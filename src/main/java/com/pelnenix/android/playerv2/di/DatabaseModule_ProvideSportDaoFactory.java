/*
 * Supplies the PlayerDao binding to Dagger by taking a SportDatabase from its provider and passing
 * it to the module's provideSportDao. The factory keeps no instance of its own, so each get() asks
 * the provider again and calls the module again. A null result throws a NullPointerException.
 */
package com.pelnenix.android.playerv2.di;

import com.pelnenix.android.playerv2.database.SportDatabase;
import com.pelnenix.android.playerv2.database.dao.PlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSportDaoFactory implements Factory<PlayerDao> {
  private final Provider<SportDatabase> databaseProvider;

  public DatabaseModule_ProvideSportDaoFactory(Provider<SportDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayerDao get() {
    return provideSportDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSportDaoFactory create(
      Provider<SportDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSportDaoFactory(databaseProvider);
  }

  public static PlayerDao provideSportDao(SportDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSportDao(database));
  }
}
