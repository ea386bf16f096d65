/*
 * Sets one 30-second limit for connect, write and read on an OkHttp builder.
 */
package com.pelnenix.android.playerv2.network.extensions

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setTimeouts() {
    // Changes the receiver in place; the chained result is discarded.
    this.connectTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
}

private const val CONNECTION_TIMEOUT_SECONDS = 30L
private const val WRITE_TIMEOUT_SECONDS = 30L
private const val READ_TIMEOUT_SECONDS = 30L
