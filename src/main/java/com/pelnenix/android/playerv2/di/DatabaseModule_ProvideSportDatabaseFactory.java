/*
 * Supplies the SportDatabase binding by reading a Context from its provider and passing it to the
 * module's provideSportDatabase. Nothing is cached here: every get() repeats both calls. A null
 * database from the module throws a NullPointerException instead of being returned.
 */
package com.pelnenix.android.playerv2.di;

import android.content.Context;

import com.pelnenix.android.playerv2.database.SportDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSportDatabaseFactory implements Factory<SportDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSportDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SportDatabase get() {
    return provideSportDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideSportDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSportDatabaseFactory(contextProvider);
  }

  public static SportDatabase provideSportDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSportDatabase(context));
  }
}
