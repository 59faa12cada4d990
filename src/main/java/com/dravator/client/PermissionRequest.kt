/*
 * Extension functions on AbsBaseFragmentKt that request runtime permissions through the fragment's
 * pmsLauncher and pass the resulting per-permission map to the caller. Each function stores its
 * handler in pmsCallBack before launching, so the launcher's result goes to whichever request set
 * it last. A second request made before the first returns replaces the earlier handler. Only the
 * combined audio-and-camera request checks existing grants first.
 */
package com.dravator.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

/* ---------- 录音/音频 ---------- */
fun AbsBaseFragmentKt.requestAudioPermission(
    granted: (Map<String, @JvmSuppressWildcards Boolean>) -> @JvmSuppressWildcards Unit
) {
    val perms = arrayOf(Manifest.permission.RECORD_AUDIO)
    pmsCallBack = { result -> granted(result) }
    pmsLauncher.launch(perms)
}

/* ---------- 相机 ---------- */
fun AbsBaseFragmentKt.requestCameraPermission(
    granted: (Map<String, @JvmSuppressWildcards Boolean>) -> @JvmSuppressWildcards Unit
) {
    val perms = arrayOf(Manifest.permission.CAMERA)
    pmsCallBack = { result -> granted(result) }
    pmsLauncher.launch(perms)
}

/* ---------- 录音 + 相机（同时请求，已授权不弹窗直接回调） ---------- */
fun AbsBaseFragmentKt.requestAudioAndCameraPermission(
    granted: (Map<String, @JvmSuppressWildcards Boolean>) -> @JvmSuppressWildcards Unit
) {
    // Only permissions that are not yet granted are requested. For example, if the camera is
    // already allowed, the dialog and the result map cover only RECORD_AUDIO.
    val perms = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED
    ) {
        perms.add(Manifest.permission.RECORD_AUDIO)
    }
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED
    ) {
        perms.add(Manifest.permission.CAMERA)
    }
    if (perms.isEmpty()) {
        // When nothing is missing, the callback runs at once, synchronously, with a single true
        // entry, and no dialog is launched.
        granted(mapOf("" to true)) // 全部已授权
        return
    }
    pmsCallBack = { result -> granted(result) }
    pmsLauncher.launch(perms.toTypedArray())
}

/* ---------- 定位 ---------- */
fun AbsBaseFragmentKt.requestLocationPermission(
    granted: (Map<String, @JvmSuppressWildcards Boolean>) -> @JvmSuppressWildcards Unit
) {
    // Fine and coarse location are requested together, and the result map reports each one
    // separately.
    val perms = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    pmsCallBack = { result -> granted(result) }
    pmsLauncher.launch(perms)
}

/* ---------- 存储 ---------- */
fun AbsBaseFragmentKt.requestMediaPermission(
    granted: (Map<String, @JvmSuppressWildcards Boolean>) -> @JvmSuppressWildcards Unit
) {
    pmsCallBack = { result -> granted(result) }
    // The permission set is chosen by StoragePermissionHelper.isScopedStorage(). Setting the
    // handler before this choice has the same effect, because the launch comes last.
    val perms = if (StoragePermissionHelper.isScopedStorage()) {
        StoragePermissionHelper.newMediaPermissions
    } else {
        StoragePermissionHelper.legacyMediaPermissions
    }
    pmsLauncher.launch(perms)
}
