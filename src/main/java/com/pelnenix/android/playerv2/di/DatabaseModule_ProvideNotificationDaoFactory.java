/*
 * Dagger factory that turns a Provider of SportDatabase into a NotificationDao by calling
 * DatabaseModule.INSTANCE.provideNotificationDao. get() passes the provider's database to the
 * static provideNotificationDao. That method throws if the module returns null, so a null DAO
 * never reaches an injection site.
 */
package com.pelnenix.android.playerv2.di;

import com.pelnenix.android.playerv2.database.SportDatabase;
import com.pelnenix.android.playerv2.database.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the NotificationDao of the database from DatabaseModule.
 */
public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<SportDatabase> databaseProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(Provider<SportDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database is fetched from the provider on every get(); this class caches nothing itself.
    return provideNotificationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(Provider<SportDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(SportDatabase database) {
    // checkNotNullFromProvides throws when the module hands back null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotificationDao(database));
  }
}
