/*
 * Supplies the Json binding from the module's provideSafeJson, which needs no inputs. create
 * returns one shared factory held in a lazily loaded nested class, and a null Json throws a
 * NullPointerException.
 */
package com.pelnenix.android.playerv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class JsonModule_ProvideSafeJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideSafeJson();
  }

  public static JsonModule_ProvideSafeJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideSafeJson() {
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideSafeJson());
  }

  private static final class InstanceHolder {
    private static final JsonModule_ProvideSafeJsonFactory INSTANCE = new JsonModule_ProvideSafeJsonFactory();
  }
}
