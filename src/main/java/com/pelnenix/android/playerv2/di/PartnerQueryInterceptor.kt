/*
 * Qualifier that selects the Interceptor which appends the partner query parameter.
 */
package com.pelnenix.android.playerv2.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PartnerQueryInterceptor
