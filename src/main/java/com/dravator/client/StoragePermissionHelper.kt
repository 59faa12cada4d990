package com.dravator.client

import android.Manifest
import android.os.Build

/**
 * The storage permissions a media request asks for: Android 13 and later grant access per media
 * type (images, video), older releases through the shared-storage read/write pair.
 */
object StoragePermissionHelper {

    val newMediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    val legacyMediaPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
