/*
 * Keeps a window's content above the soft keyboard by padding the first child of
 * android.R.id.content instead of letting the window resize. adjustPaddingForKeyboard records that
 * child's bottom padding and the current keyboard height, then registers a global-layout listener
 * that calls updateKeyboardPadding. A gap counts as a keyboard only when it exceeds the status bar
 * height by more than AppConfigUtils.keyboardThreshold. hideKeyboard dismisses the keyboard even
 * when no view has focus.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * 键盘适配工具，避免软键盘遮挡
 */
public abstract class KeyboardUtils2 {

    /**
     * Shared by every window using these helpers; 0 until updateKeyboardPadding stores a
     * hidden-keyboard measurement.
     */
    public static int savedInsetBottom;

    public static void adjustPaddingForKeyboard(final Window window) {
        int initialSoftInputMode = window.getAttributes().softInputMode;
        // Clears only the adjust-resize bit, so the window is not shrunk and the padding set later
        // lifts the content instead.
        window.setSoftInputMode(initialSoftInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FrameLayout decorViewContent = (FrameLayout) window.findViewById(android.R.id.content);
        View dummyView = decorViewContent.getChildAt(0);
        // With no content child there is nothing to pad, and no listener is registered.
        if (dummyView == null) return;
        final int bottomPadding = dummyView.getPaddingBottom();
        int lastKeyboardHeight = 0;
        View decorView = window.findViewById(android.R.id.content);
        if (decorView != null) {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            // The distance between the content view's bottom and the visible frame's bottom is the
            // covered height.
            int keyboardHeight = decorView.getBottom() - r.bottom; //获取键盘长度
            keyboardHeight = Math.abs(keyboardHeight); //获取键盘长度
            final int statusBarHeight = StatusBarUtils.getStatusBarHeight(); //获取状态(通知)栏高度
            int threshold = ((Number) AppConfigUtils.keyboardThreshold.getValue()).intValue();
            if (keyboardHeight - statusBarHeight > threshold) {
                // Only set last keyboard height if keyboard is shown.
                lastKeyboardHeight = keyboardHeight;
            }
        }
        // A one-element array lets the lambda carry the last height between calls; starting from
        // the current height means a keyboard already open at registration causes no change on the
        // first pass.
        final int[] lastKeyboardHeightArray = {lastKeyboardHeight}; //将上次键盘高度存起来
        ViewTreeObserver viewTreeObserver = decorViewContent.getViewTreeObserver();
        // This listener passes a handler that always accepts, so updateKeyboardPadding applies
        // padding on every height change.
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            updateKeyboardPadding(window, lastKeyboardHeightArray, h -> Boolean.TRUE, dummyView, bottomPadding);
        });
    }

    public static void updateKeyboardPadding(Window window, int[] lastKeyboardHeightArray, Function1 handleKeyboard, View dummyView, int bottomPadding) {
        int keyboardHeight = 0;
        final View decorView = window.findViewById(android.R.id.content);
        if (decorView != null) {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            keyboardHeight = Math.abs(decorView.getBottom() - r.bottom); //获取键盘长度
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(); //获取状态(通知)栏高度
            int threshold = ((Number) AppConfigUtils.keyboardThreshold.getValue()).intValue();
            // Example: with a 60 px status bar and a threshold of 100, a 150 px gap is treated as
            // 0 while a 900 px gap counts as a keyboard.
            if (keyboardHeight - statusBarHeight <= threshold) {
                keyboardHeight = 0;
            }
        }
        // Padding changes only when the classified height differs from the last one, so layout
        // passes caused by the padding change itself stop here.
        if (lastKeyboardHeightArray[0] != keyboardHeight) { //键盘高度状态变化
            if (null != handleKeyboard) {
                boolean handle = (Boolean) handleKeyboard.invoke(keyboardHeight);
                if (handle) {
                    int[] objects = {dummyView.getPaddingLeft(), dummyView.getPaddingTop(), dummyView.getPaddingRight()};
                    View decorView2 = window.getDecorView();
                    Rect r2 = new Rect();
                    decorView2.getWindowVisibleDisplayFrame(r2);

                    int keyboardHeight2 = decorView2.getBottom() - r2.bottom; //获取键盘长度
                    keyboardHeight2 = Math.abs(keyboardHeight2); //获取键盘长度
                    int threshold2 = ((Number) AppConfigUtils.keyboardThreshold.getValue()).intValue();
                    int keyBoardPadding = 0;
                    if (keyboardHeight2 - StatusBarUtils.getStatusBarHeight() <= threshold2) {
                        // keyboard hidden: remember the remaining inset as the baseline
                        savedInsetBottom = keyboardHeight2;
                    } else {
                        // Example: with savedInsetBottom at 48 from a hidden measurement, a 948 px
                        // gap adds 900 px to the original bottom padding.
                        keyBoardPadding = keyboardHeight2 - savedInsetBottom;
                    }
                    dummyView.setPadding(objects[0], objects[1], objects[2], bottomPadding + keyBoardPadding);
                }
            }
            // Updated even when the handler declines, so a declined change is not retried on the
            // next pass.
            lastKeyboardHeightArray[0] = keyboardHeight;
        }
    }

    public static void hideKeyboard(FragmentActivity activity) {
        if (null == activity) return;
        Window window = activity.getWindow();
        if (null == window) return;
        View currentFocus = window.getCurrentFocus();
        // With nothing focused there is no window token to hide from, so a zero-size EditText
        // tagged keyboardTagView is found or added to the decor view, reused on later calls, and
        // given focus.
        if (null == currentFocus) {
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            currentFocus = decorView.findViewWithTag("keyboardTagView");
            if (currentFocus == null) {
                currentFocus = new EditText(window.getContext());
                currentFocus.setTag("keyboardTagView");
                decorView.addView(currentFocus, 0, 0);
            }
            currentFocus.requestFocus();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

}
