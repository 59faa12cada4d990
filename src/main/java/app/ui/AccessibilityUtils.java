/*
 * Wraps the platform accessibility service and View calls: one method reports whether
 * accessibility is enabled, and two push a content description or a spoken announcement onto a
 * view.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {

    /**
     * 判断屏幕阅读器是否打开
     *
     * @param context 环境信息
     * @return 是否打开
     */
    public static boolean isAccessibilityEnabled(Context context) throws RuntimeException {
        // A null context returns false before the system service is looked up.
        if (context == null) {
            return false;
        }
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am.isEnabled();
    }

    /**
     * 更新无障碍提示语
     *
     * @param view     view
     * @param describe 提示语
     */
    public static void setAccessibilityDescription(View view, String describe) {
        // A null view or empty text is ignored, so an existing description is kept rather than
        // cleared.
        if (view != null && !TextUtils.isEmpty(describe)) {
            view.setContentDescription(describe);
        }
    }

    /**
     * 改变播报内容
     *
     * @param view   view
     * @param change 播报内容
     */
    public static void announceAccessibility(View view, String change) {
        if (view != null && !TextUtils.isEmpty(change)) {
            view.announceForAccessibility(change);
        }
    }
}
