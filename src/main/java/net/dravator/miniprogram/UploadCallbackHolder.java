/*
 * Holds one process-wide ValueCallback slot, shared by all callers.
 */
package net.dravator.miniprogram;

import android.webkit.ValueCallback;

public abstract class UploadCallbackHolder {

    public static ValueCallback uploadCallback;

}
