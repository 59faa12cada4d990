/*
 * Places a floating feedback bar over the activity through WindowManager rather than a real Toast,
 * so it stays until closed. showToast adds the view once, guarded by showing. The close icon, or a
 * successful option submit in FeedbackDialog, removes it through removeToast, which resets both
 * toastView and showing. Tapping the bar opens FeedbackDialog with content and hideFromDialog as
 * its callback.
 */
package app.ui3;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.main.R;

import kotlin.Unit;

public class FeedbackToast {
    public final WindowManager windowManager;
    public final Context context;
    public boolean showing = false;
    public View toastView;
    public final String content;

    public FeedbackToast(Context context, String content) {
        this.context = context;
        this.content = content;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showToast() {
        if (showing) {
            return;
        }
        // A view still attached from an earlier show is removed before a new one is inflated.
        if (toastView != null && toastView.getParent() != null) {
            removeToast();
        }
        // 获得LayoutInflater实例
        toastView = LayoutInflater.from(context).inflate(R.layout.feedback_toast, null);
        TextView feedback = toastView.findViewById(R.id.feedback);
        ImageView ivClose = toastView.findViewById(R.id.iv_close);
        // When this reports a fast repeat, the method returns after inflating but before addView,
        // so showing stays false and the next call starts over.
        if (ClickUtils.isFastClickForId(R.id.feedback)) {
            return;
        }
        feedback.setOnClickListener(v -> onFeedbackClicked(v));
        ivClose.setOnClickListener(v -> onCloseClicked(v));
        // 设置LayoutParams相关参数
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // A 16 dp side margin in pixels. At density 3.0 on a 1080 px wide screen, dimen is 48 and
        // the width is 1080 - 96 = 984.
        int dimen = (int) (dm.density * 16);
        mLayoutParams.width = dm.widthPixels - dimen * 2;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mLayoutParams.y = 150;// 设置提示框的y轴偏移
        // Not focusable and not touch modal, so the bar takes no key focus and touches outside it
        // pass to the activity beneath.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        windowManager.addView(toastView, mLayoutParams);
        showing = true;
    }

    public final void onCloseClicked(View v) {
        removeToast();
    }

    public final void onFeedbackClicked(View v) {
        // context is cast to FragmentActivity here, so the toast must be built with one.
        new FeedbackDialog(content, this::hideFromDialog)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    public final Unit hideFromDialog() {
        removeToast();
        // FeedbackDialog discards the callback's return value, so this null is never read.
        return null;
    }

    public void removeToast() {
        if (toastView != null && toastView.getParent() != null) {
            windowManager.removeView(toastView);
            toastView = null;
            showing = false;
        }
    }
}
