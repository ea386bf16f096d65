package com.pelnenix.android.playerv2.network

import com.pelnenix.android.playerv2.log.debug
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends the HTTP traffic that the logging interceptor reports to the app's log.
 */
object ApiLogger : HttpLoggingInterceptor.Logger {
    /**
     * The interceptor calls this once per line, so one exchange gives many calls.
     */
    override fun log(message: String) = debug("ApiLogger") { message }
}
