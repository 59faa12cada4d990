/*
 * Extensions that start an activity for a result: each stores the caller's callback on the host,
 * then launches the host's registered launcher, which passes the result to that callback.
 */
@file:JvmName("ActivityLauncherKt")

package com.dravator.basic.core.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat

fun BaseActivityKt.launchActivityForResult(intent: Intent, granted: (ActivityResult) -> Unit) {
    // Only one callback is held, so a second launch before the result arrives replaces the first.
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent)
}

/**
 *@Title: ActivityLauncherKt
 */
fun BaseLazyFragment.launchFragmentActivity(intent: Intent, granted: (ActivityResult) -> Unit) {
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent)
}

fun BaseLazyFragment.launchActivityWithOptions(
    intent: Intent,
    activityOptionsCompat: ActivityOptionsCompat,
    granted: (ActivityResult) -> Unit
) {
    startActivityBack = { granted(it) }
    startActivityLauncher.launch(intent, activityOptionsCompat)
}
