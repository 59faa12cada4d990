// Stand-in for the FloatWindow library (yhao FloatWindow, JitPack only): one floating view over other apps, added
// to the WindowManager, built with a builder (view, size, position, move type) and shown, hidden, dismissed or
// destroyed through static calls.
package com.yhao.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    private static FloatWindow sInstance;

    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private final View mView;
    private boolean mAdded;

    private FloatWindow(B builder) {
        mWindowManager = (WindowManager) builder.mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
        mView = builder.mView;
        mParams = new WindowManager.LayoutParams();
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = builder.mWidth;
        mParams.height = builder.mHeight;
        mParams.x = builder.xOffset;
        mParams.y = builder.yOffset;
        if (builder.mMoveType == MoveType.active) {
            enableDrag();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableDrag() {
        mView.setOnTouchListener(new View.OnTouchListener() {
            private float mLastX;
            private float mLastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mParams.x += (int) (event.getRawX() - mLastX);
                        mParams.y += (int) (event.getRawY() - mLastY);
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                        if (mAdded) {
                            mWindowManager.updateViewLayout(mView, mParams);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public static B with(Context context) {
        return new B(context);
    }

    /** The window built last, or null when none was built (or it was destroyed). */
    public static FloatWindow get() {
        return sInstance;
    }

    /** Whether a floating window is on screen. */
    public static boolean isShowing() {
        return sInstance != null && sInstance.mAdded && sInstance.mView.getVisibility() == View.VISIBLE;
    }

    /** Hides the floating window; it stays built and can be shown again. */
    public static void hide() {
        if (sInstance != null) {
            sInstance.hideWindow();
        }
    }

    /** Takes the floating window off the screen; it stays built and show() adds it again. */
    public static void dismiss() {
        if (sInstance != null) {
            sInstance.remove();
        }
    }

    /** Takes the floating window off the screen and forgets it. */
    public static void destroy() {
        if (sInstance != null) {
            sInstance.remove();
            sInstance = null;
        }
    }

    public void show() {
        if (!mAdded) {
            mWindowManager.addView(mView, mParams);
            mAdded = true;
        }
        mView.setVisibility(View.VISIBLE);
    }

    private void hideWindow() {
        mView.setVisibility(View.GONE);
    }

    private void remove() {
        if (mAdded) {
            mWindowManager.removeViewImmediate(mView);
            mAdded = false;
        }
    }

    public View getView() {
        return mView;
    }

    public static class B {
        private final Context mApplicationContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int xOffset;
        private int yOffset;
        private int mMoveType = MoveType.active;
        private boolean mDesktopShow;

        B(Context context) {
            mApplicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return this;
        }

        public B setX(int x) {
            xOffset = x;
            return this;
        }

        public B setY(int y) {
            yOffset = y;
            return this;
        }

        /** MoveType.active lets the window follow the finger. */
        public B setMoveType(int moveType) {
            mMoveType = moveType;
            return this;
        }

        /** Whether the window also stays over the home screen (it is an overlay window either way here). */
        public B setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }

        /** Makes the window (replacing one built before) without showing it. */
        public void build() {
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            destroy();
            sInstance = new FloatWindow(this);
        }

        /** Makes the window and shows it. */
        public void show() {
            build();
            sInstance.show();
        }
    }
}
