package com.pelnenix.android.playerv2.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat

/**
 * Single shared toast across all contexts, so a new message replaces the previous one instead of
 * queuing. It is made with the application context, so it keeps no activity alive.
 */
private var toast: Toast? = null

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // Blank messages are skipped and leave any visible toast untouched.
    if (message.isBlank()) return
    toast?.cancel()
    toast = Toast.makeText(applicationContext, message, duration).apply {
        show()
    }
}

fun Context.checkPermission(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Treated as granted on platforms older than apiVersion, where the permission does not apply.
 */
fun Context.checkPermissionWithHigherApi(permission: String, apiVersion: Int): Boolean {
    return this.checkPermission(permission) || Build.VERSION.SDK_INT < apiVersion
}

/**
 * Treated as granted on platforms newer than apiVersion.
 */
fun Context.checkPermissionWithLowerApi(permission: String, apiVersion: Int): Boolean {
    return this.checkPermission(permission) || Build.VERSION.SDK_INT > apiVersion
}

/**
 * Returns 0 for a null context; resDimen is a dimension resource id.
 */
fun Context?.dpToPixel(resDimen: Int): Int {
    return this?.resources?.getDimensionPixelSize(resDimen) ?: 0
}
