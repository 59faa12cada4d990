// Stand-in for the FloatWindow library (yhao FloatWindow, JitPack only; the code names it floatwindow.FloatWindow2
// and, shrunk, jl.e_2): one floating view over other apps, added to the WindowManager, built with a builder
// (view, size, position, move type) and shown, hidden, dismissed or destroyed through static calls.
package floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow2 {
    /** The window stays where it was placed. */
    public static final int MOVE_INACTIVE = 1;
    /** The window follows the finger. */
    public static final int MOVE_ACTIVE = 2;

    private static FloatWindow2 sInstance;

    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private final View mView;
    private boolean mAdded;

    private FloatWindow2(Builder builder) {
        mWindowManager = (WindowManager) builder.mContext.getSystemService(Context.WINDOW_SERVICE);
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
        mParams.x = builder.mX;
        mParams.y = builder.mY;
        if (builder.mMoveType == MOVE_ACTIVE) {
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

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window built last, or null when none was built (or it was destroyed). */
    public static FloatWindow2 get() {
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

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mX;
        private int mY;
        private int mMoveType = MOVE_ACTIVE;
        private boolean mDesktopShow;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setX(int x) {
            mX = x;
            return this;
        }

        public Builder setY(int y) {
            mY = y;
            return this;
        }

        /** MOVE_INACTIVE or MOVE_ACTIVE. */
        public Builder setMoveType(int moveType) {
            mMoveType = moveType;
            return this;
        }

        /** Whether the window also stays over the home screen (it is an overlay window either way here). */
        public Builder setDesktopShow(boolean desktopShow) {
            mDesktopShow = desktopShow;
            return this;
        }

        /** Makes the window (replacing one built before) without showing it. */
        public void build() {
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            destroy();
            sInstance = new FloatWindow2(this);
        }

        /** Makes the window and shows it. */
        public void show() {
            build();
            sInstance.show();
        }
    }
}
