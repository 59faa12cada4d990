package com.ixbero.rtc.floatwindow;

/**
 * Told whether the floating window may be drawn over other windows.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
