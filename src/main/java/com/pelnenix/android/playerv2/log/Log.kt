/*
 * Thin top-level helpers that send messages to Timber under a tag the caller supplies, one helper
 * for each log level.
 */
package com.pelnenix.android.playerv2.log

import timber.log.Timber

fun error(tag: String, error: Throwable) {
    Timber.tag(tag).e(error)
}

fun error(tag: String, message: () -> String) {
    // Each helper invokes the message lambda itself, so the string is built on every call, whether
    // or not a Timber tree is planted.
    Timber.tag(tag).e(message.invoke())
}

fun error(tag: String, error: Throwable, message: () -> String) {
    Timber.tag(tag).e(error, message.invoke())
}

fun verbose(tag: String, message: () -> String) {
    Timber.tag(tag).v(message.invoke())
}

fun warn(tag: String, message: () -> String) {
    Timber.tag(tag).w(message.invoke())
}

fun debug(tag: String, message: () -> String) {
    Timber.tag(tag).d(message.invoke())
}

fun wtf(tag: String, message: () -> String) {
    Timber.tag(tag).wtf(message.invoke())
}

/**
 * Takes the static type T rather than the runtime class, so a value declared as a supertype is
 * tagged with the supertype's name.
 */
inline fun <reified T> T.tag(): String = T::class.java.simpleName
