/*
 * Lifts the content's first child above the soft keyboard by padding its bottom instead of letting
 * the window resize. A global layout listener re-measures the keyboard on each layout pass and
 * acts only when the height changes.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * 软键盘弹出时，为 contentView 的第一个子容器添加底部 padding
 */
public class KeyboardPaddingHelper {

    public static void adjustForKeyboard(Activity activity) {
        addKeyboardListener(activity.getWindow(), height -> true);
    }


    public static void addKeyboardListener(@NonNull Window window, @Nullable Function1<Integer, Boolean> callback) {
        // Clears only the ADJUST_RESIZE bit and keeps the other soft-input flags, so the window
        // stops resizing and the padding does that job.
        window.setSoftInputMode(window.getAttributes().softInputMode &
                ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FrameLayout container = (FrameLayout) window.findViewById(android.R.id.content);
        View rootView = container.getChildAt(0);
        if (rootView == null) {
            return;
        }
        int originalPaddingBottom = rootView.getPaddingBottom();
        // One-element array so the lambda can update the last seen height; seeding it with the
        // current height makes an unchanged first layout do nothing.
        int[] lastKeyboardHeight = new int[]{getKeyboardHeight(window)};
        container.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int keyboardHeight = getKeyboardHeight(window);
            if (lastKeyboardHeight[0] == keyboardHeight) {
                return;
            }
            if (callback != null && callback.invoke(keyboardHeight)) {
                // Padding is rebuilt from the original bottom, so it never accumulates, and height
                // 0 restores it; a null callback or false leaves padding untouched.
                rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), originalPaddingBottom + keyboardHeight);
            }
            lastKeyboardHeight[0] = keyboardHeight;
        });
    }

    public static int getKeyboardHeight(Window window) {
        View rootView = window.findViewById(Window.ID_ANDROID_CONTENT);
        if (rootView == null) {
            return 0;
        }
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Keyboard height is the gap between the content view's bottom and the visible frame's
        // bottom: 2000 and 1200 give 800.
        int keyboardHeight = Math.abs(rootView.getBottom() - visibleFrame.bottom);
        // Gaps no larger than the sum of the status bar and navigation bar heights count as no keyboard and return 0.
        if (keyboardHeight <= com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.BarUtils.getNavBarHeight()) {
            return 0;
        } else {
            return keyboardHeight;
        }
    }
}
