package com.dravator.basic.common.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;

import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;

/**
 * Shows toasts through the Toaster library with a translucent rounded style placed near the bottom
 * of the screen. init must run before any show call: it keeps the application context used to
 * resolve string ids and sets up Toaster. Every show variant ends in showToast or in
 * showToastById, which turns the id into text first.
 */
public class ToastUtils2 {
    public static Context appContext;
    public static void init(Application application) {
        appContext = application;
        Toaster.init(application, new ToastStyle());
        // Toasts sit at the bottom centre, lifted by SizeUtils.dp2px(50).
        Toaster.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(50));

    }

    public static void showToastById(int stringId) {
        // Throws if appContext is still null, that is, if init has not run.
        showToast(appContext.getText(stringId));
    }


    public static void showToast(CharSequence message) {
        Toaster.show(message);
    }

    public static void showToastByResource(int resourceId) {
        showToast(appContext.getText(resourceId));
    }

    /**
     * Black toast style with 15 dp side padding and 10 dp top and bottom padding, converted to
     * pixels for the current screen.
     */
    public static class ToastStyle extends BlackToastStyle {
        
        /*** 获取水平内边距 */
        @Override
        public int getHorizontalPadding(Context context) {
            return SizeUtils.dp2px(15);
        }

        /*** 获取垂直内边距 */
        @Override
        public int getVerticalPadding(Context context) {
            return SizeUtils.dp2px(10);
        }

        /** 创建背景 */
        @Override
        public Drawable getBackgroundDrawable(Context context) {
            GradientDrawable drawable = new GradientDrawable();
            // ARGB colour: alpha 0x99 of 0xFF, about 60% opaque black.
            drawable.setColor(0x99000000);
            // The 30 dp corner radius is converted to pixels with the context's display metrics.
            drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    30.0f, context.getResources().getDisplayMetrics()));
            return drawable;
        }
    }


    /*** 显示吐司 */
    public static void showMessage(CharSequence message) {
        showToast(message);
    }

    /*** 显示吐司 */
    public static void showToastId(int id) {
        showToastById(id);
    }

    /*** 显示吐司 */
    public static void showText(CharSequence text) {
        showToast(text);
    }

    /*** 显示吐司 */
    public static void showNotice(CharSequence message) {
        showToast(message);
    }

    /*** 显示吐司 */
    public static void show(CharSequence message) {
        showToast(message);
    }

    /*** 显示吐司 */
    public static void show(int stringId) {
        showToastById(stringId);
    }

    /*** 显示短吐司 */
    public static void showShort(CharSequence message) {
        showToast(message);
    }

    /*** 显示短吐司 */
    public static void showShort(int stringId) {
        showToastById(stringId);
    }

    /*** 显示吐司 */
    public static void showRes(int stringId) {
        showToastById(stringId);
    }
}
