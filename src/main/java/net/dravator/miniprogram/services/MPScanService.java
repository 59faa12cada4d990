package net.dravator.miniprogram.services;

import android.content.Context;
import android.graphics.Bitmap;

import ju.l_2;

import vt.f_2;

/**
 * Description:扫描
 */
public interface MPScanService {
    /**
     * The callback receives the scanned text; cleanStatus is passed through to the implementation
     * unchanged.
     */
    void scan(Context context, boolean cleanStatus, l_2<? super String, f_2> function);

    /**
     * Decodes a code from an already loaded bitmap and hands the resulting text to the callback.
     */
    void decode(Context context, Bitmap bitmap, l_2<? super String, f_2> function);
}
