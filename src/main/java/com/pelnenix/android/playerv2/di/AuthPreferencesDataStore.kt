/*
 * Qualifier that marks the DataStore<Preferences> PreferencesModule builds for auth data.
 */
package com.pelnenix.android.playerv2.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthPreferencesDataStore
