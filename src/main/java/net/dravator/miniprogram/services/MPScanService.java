/*
 * Declares scanning and Bitmap decoding entry points, each taking a Context and a Kotlin callback
 * that accepts a String.
 */
package net.dravator.miniprogram.services;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Description:扫描
 */
public interface MPScanService {
    void scan(Context context, boolean cleanStatus, Function1<? super String, Unit> function);

    void decode(Context context, Bitmap bitmap, Function1<? super String, Unit> function);
}
