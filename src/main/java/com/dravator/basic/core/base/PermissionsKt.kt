/*
 * Permission request helpers: the Context extensions use PermissionRequester with a
 * PermissionInterceptor and report one Boolean, while the location helper uses the fragment's own
 * launcher and reports a result for each permission.
 */
@file:JvmName("PermissionsKt")

package com.dravator.basic.core.base

import android.Manifest
import android.content.Context
import android.os.Build
import com.dravator.basic.common.utils.PermissionInterceptor
import permissions.PermissionRequester

/**
 *@Title: PermissionsKt
 */
fun Context.requestAudioPermission(granted: (Boolean) -> Unit) {
    // On API 31 (S) and above, BLUETOOTH_CONNECT is requested along with RECORD_AUDIO; earlier
    // versions request only RECORD_AUDIO.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT,
        )
    } else {
        arrayOf(
                Manifest.permission.RECORD_AUDIO,
        )
    }
    // The callback's second argument is passed through as the result; the first is ignored.
    PermissionRequester.with(this)
            .permissions(permissions)
            .interceptor(PermissionInterceptor())
            .request { _, all ->
                granted(all)
            }
}

fun Context.requestCameraAudioPermission(granted: (Boolean) -> Unit) {
    // The same version split as requestAudioPermission, with CAMERA added on both branches.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
        )
    }
    PermissionRequester.with(this)
            .permissions(permissions)
            .interceptor(PermissionInterceptor())
            .request { _, all ->
                granted(all)
            }
}

/**
 * Requests only CAMERA, on every SDK version.
 */
fun Context.requestCameraPermission (granted: (Boolean) -> Unit) {
    PermissionRequester.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request { _, all ->
                granted(all)
            }
}

fun BaseLazyFragment.requestLocationPermission(granted: (Map<String, Boolean>) -> Unit) {
    // Overwrites the fragment's pmsCallBack, so any permission callback set earlier no longer
    // receives results.
    pmsCallBack = { granted(it) }
    pmsLauncher.launch(
            arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            )
    )
}
