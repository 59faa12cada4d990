package com.dravator.basic.common.utils;

import android.content.Context;
import android.text.TextUtils;

/** Context checks used before starting process-wide SDKs. */
public class ContextUtils {

    /**
     * The X5 (TBS) core is only set up in the app's main process; in any other process (push,
     * web or player services) it is blocked.
     */
    public static boolean isTbsBlocked(Context context) {
        if (context == null) {
            return true;
        }
        String processName = DensityUtils.getProcessName(context);
        return !TextUtils.isEmpty(processName) && !TextUtils.equals(processName, context.getPackageName());
    }
}
