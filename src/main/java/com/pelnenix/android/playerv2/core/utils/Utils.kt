/*
 * Runs an action only when the device API level reaches apiVersion.
 */
package com.pelnenix.android.playerv2.core.utils

import android.os.Build

fun doIfApiHigher(apiVersion: Int, action: () -> Unit) {
    if (Build.VERSION.SDK_INT >= apiVersion) {
        action()
    }
}
