/*
 * Shows a full-window popup menu over a blurred screenshot of the activity, with staggered slide
 * animations. show inflates the layout, turns the close button into place and slides the items up
 * one after another. Tapping the close button or the background turns the button back, then slides
 * the items down in reverse order and dismisses the popup. Tapping an item reports type 1 to 4 to
 * OnTypeSelectListener. setupWindowSize sizes the window and sets the blurred background. One
 * Handler schedules all delayed steps.
 */
package ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dravator.rmcb.R;
import com.blankj.utilcode.util.ImageUtils;
import com.dravator.rmcb.common.utils.OvershootEvaluator;

public class AddMenuPopup extends PopupWindow implements View.OnClickListener {


    public String tag = AddMenuPopup.class.getSimpleName();


    public Activity activity;

    /**
     * Decor-view drawing cache, read only while the blurred copy is being built.
     */
    public Bitmap drawingCache = null;

    /**
     * Cached blurred screenshot. Once it is set, createBlurredBackground returns it without
     * capturing again, so the background shows the screen as it was at the first call.
     */
    public Bitmap blurredBitmap = null;

    /**
     * Bound to the looper of the thread that builds the popup. Every staggered item animation and
     * delayed dismissal is posted through it.
     */
    public Handler handler = new Handler();
    public RelativeLayout contentLayout;

    public ImageView closeButton;

    public OnTypeSelectListener listener;


    /**
     * Filled by setupWindowSize from the visible frame and the real display metrics.
     */
    public int statusBarHeight;
    public int screenWidth, screenHeight;

    public AddMenuPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * 模糊处理后的窗口截图，用作背景
     */
    public final Bitmap createBlurredBackground() {

        if (blurredBitmap != null)
            return blurredBitmap;

        long time = System.currentTimeMillis();
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        view.invalidate();
        drawingCache = view.getDrawingCache();
        // The target is one eighth of the capture in each dimension. For example, a 1080x2340
        // capture gives a 135x292 bitmap, since 292.5 is truncated by the int cast.
        blurredBitmap = Bitmap.createBitmap((int) (drawingCache.getWidth() / 8f), (int) (drawingCache.getHeight() / 8f), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(blurredBitmap);
        // Scaling the canvas by 1/8 lets the full-size capture be drawn at (0,0) into the small
        // bitmap. FILTER_BITMAP_FLAG smooths the downsampling.
        canvas.scale(1 / 8f, 1 / 8f);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(drawingCache, 0, 0, paint);
        // The cache is released right after it is copied, so only the scaled copy stays in memory.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);

        // Blurring the reduced copy with radius 10 costs far less than blurring the full capture.
        // The blur also spreads wider once the drawable is stretched back to window size.
        blurredBitmap = ImageUtils.stackBlur(blurredBitmap, 10, true);
        return blurredBitmap;
    }

    /**
     * 菜单item退出动画，结束后关闭弹窗
     */
    public final void animateItemsOut(final ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child.getId() != R.id.window_close) {
                child.setOnClickListener(this);
                // The delay counts from the end of the list. With n children, the last starts at 0
                // ms and the first at 30*(n-1) ms; with 5 children, i=0 waits 120 ms.
                final int postTime = (parent.getChildCount() - i - 1);
                final int delay = 30 * postTime;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        // Slides the child 600 px down over 800 ms. The OvershootEvaluator is
                        // given its own 400 ms duration.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(child,
                                "translationY", 0.0f, 600.0f);
                        animator.setDuration(800);
                        OvershootEvaluator evaluator = new OvershootEvaluator();
                        evaluator.setDuration(400);
                        animator.setEvaluator(evaluator);
                        animator.start();
                        // At the end of each child's slide, that child is hidden and dismiss is
                        // called. The child started with no delay finishes first, at about 800 ms.
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                child.setVisibility(View.INVISIBLE);

                                dismiss();
                            }
                        });

                    }

                }, delay);
                // The tv_text_new child also schedules a dismiss at (n-i)*30+80 ms. For example,
                // n=5 and i=1 gives 200 ms, well before its 800 ms slide ends.
                if (child.getId() == R.id.tv_text_new) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, (parent.getChildCount() - i) * 30 + 80);
                }
            }
        }
    }


    public final void rotateCloseButton(final ImageView button) {

        AnimationSet moveAnim = new AnimationSet(true);
        moveAnim.setDuration(300);

        moveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The button stays disabled for the 300 ms turn, so repeated taps cannot start a
                // second exit sequence while one is running.
                button.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                button.setEnabled(true);
                // The items start sliding out only after the close button has finished turning.
                animateItemsOut(contentLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // fillAfter keeps the button at the end angle once the animation is over.
        moveAnim.setFillAfter(true);
        // Turns the button a quarter turn back, from 360° to 270°, about its own centre.
        RotateAnimation rotate = new RotateAnimation(
                360f, 270f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        moveAnim.addAnimation(rotate);
        button.startAnimation(moveAnim);
    }

    public final void rotateCloseButtonIn(ImageView button) {
        // Reverses rotateCloseButton: a quarter turn from 270° to 360° over 500 ms, ending in the
        // resting pose.
        AnimationSet moveAnim = new AnimationSet(true);
        moveAnim.setDuration(500);
        moveAnim.setFillAfter(true);

        RotateAnimation rotate = new RotateAnimation(
                270f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        moveAnim.addAnimation(rotate);
        button.startAnimation(moveAnim);
    }


    public void setupWindowSize() {
        // status bar height
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is the status-bar height, for example 80 px.
        statusBarHeight = frame.top;

        // screen size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display, including system decorations such as the
        // navigation bar.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        setWidth(screenWidth);
        // The popup height leaves out the status bar; for example, 2340 - 80 gives 2260 px.
        setHeight(screenHeight - statusBarHeight);

        // Uses the cached blurred screenshot, which is captured at this point if it is not yet
        // cached.
        setBackgroundDrawable(new BitmapDrawable(activity.getResources(), createBlurredBackground()));
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 菜单item进入动画
     */
    public final void animateItemsIn(final ViewGroup parent) {

        // Each child except the close button is hidden, then slides up from 600 px after i*50 ms.
        // i=0 moves at once and i=3 after 150 ms, so the first child leads, the opposite of the
        // exit order.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child.getId() != R.id.window_close) {
                child.setOnClickListener(this);
                child.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationY", 600.0f, 0.0f);
                        animator.setDuration(800);
                        OvershootEvaluator evaluator = new OvershootEvaluator();
                        evaluator.setDuration(400);
                        animator.setEvaluator(evaluator);
                        animator.start();
                    }
                }, i * 50);
            }

        }
    }

    public void show(View v) {

        // The layout is inflated again on every show, so contentLayout and closeButton always
        // point at the newest views.
        contentLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.rmcb_home_add_layout, null);
        setContentView(contentLayout);


        closeButton = (ImageView) contentLayout.findViewById(R.id.window_close);
        // Both the close button and the background start the exit sequence, and only while the
        // popup is showing.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    rotateCloseButton(closeButton);
                }
            }
        });
        rotateCloseButtonIn(closeButton);
        animateItemsIn(contentLayout);

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    rotateCloseButton(closeButton);
                }
            }
        });

        // Outside touches and focus let taps outside the popup and the back key reach it.
        setOutsideTouchable(true);
        setFocusable(true);
        // The popup is shown at the bottom of v's window; its size and background come from
        // setupWindowSize.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }


    public interface OnTypeSelectListener {
        /**
         * @param type 1 文字 2 图片 3 视频 4 音频
         */
        void onTypeSelected(int type);
    }

    @Override
    public void onClick(View v) {

        // Maps the four item ids to types 1 to 4. Any other child returns without notifying the
        // listener.
        int select;

        int id = v.getId();
        if (id == R.id.tv_text_new) {
            select = 1;
        } else if (id == R.id.tv_photo_new) {
            select = 2;
        } else if (id == R.id.tv_video_new) {
            select = 3;
        } else if (id == R.id.tv_audio_new) {
            select = 4;
        } else {
            return;
        }

        // setListener must have been called first, since a null listener here throws
        // NullPointerException. Selecting an item does not dismiss the popup in this method.
        listener.onTypeSelected(select);

    }
}
