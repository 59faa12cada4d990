/*
 * Shows a toast-like hint near the bottom of the screen by adding an inflated view straight to the
 * WindowManager, and removes it again on request. show first removes any hint still on screen,
 * fills in the colored text and binds the no-remind button to hide. toastView holds the one
 * attached view, and hide clears it.
 */
package app.ui3;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.main.R;

/**
 * Toast 管理器，负责创建和管理设为首页的 Toast
 */
public class ToastManager {
    public final Context context;
    public final WindowManager windowManager;
    public View toastView;
    public String text;

    public ToastManager(Context context) {
        this.context = context;
        this.text = text;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 创建 Toast 提示视图
     */
    public void show() {
        // Only one hint stays attached at a time, because the old view is removed before a new one
        // is built.
        if (toastView != null) {
            hide();
        }

        // 创建 Toast 视图
        toastView = LayoutInflater.from(this.context).inflate(R.layout.huizhou_main_toast, null);
        TextView tvContent = toastView.findViewById(R.id.tv_content);
        View tvNoRemind = toastView.findViewById(R.id.tv_no_remind);
        // A fast repeat call returns after inflating but before adding, so the unattached view is
        // dropped and toastView is left empty.
        if (ClickUtils.isFastClickForId(R.id.tv_no_remind)) {
            toastView = null;
            return;
        }

        // 设置内容 - 使用 Spanned 设置颜色
        SpannableString spannableString = buildHintSpan();

        tvContent.setText(spannableString);
        tvNoRemind.setOnClickListener(this::onNoRemindClick);

        // 创建 WindowManager 参数
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // 获取屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // 计算左右边距 16dp
        float density = displayMetrics.density;
        // The width leaves 16dp on each side. At density 3.0 on a 1080px screen, the margin is
        // 48px and the width is 1080 - 96 = 984.
        int marginPx = (int) (16 * density);
        int width = displayMetrics.widthPixels - 2 * marginPx;

        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // With BOTTOM gravity, y lifts the hint 200px above the bottom edge.
        layoutParams.y = 200;
        // The hint never takes focus, and touches outside it go to the windows behind.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // TYPE_APPLICATION needs an activity window token, so context should be an Activity.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        // 添加到 WindowManager
        windowManager.addView(toastView, layoutParams);
    }

    public final SpannableString buildHintSpan() {
        String totalText = "默认首页可在\"我的-设置-默认首页\"中进行更改哦~";
        SpannableString spannableString = new SpannableString(totalText);
        int greenColor = context.getResources().getColor(R.color.green_00cc74);
        int closingQuoteIndex = totalText.indexOf("\"", 7); // 从第7个位置开始查找（跳过第一个引号）
        // The opening quote sits at index 6 and the closing one at 17, so the green span covers 6
        // to 18: both quotes and the menu path between them.
        spannableString.setSpan(new ForegroundColorSpan(greenColor), 6, closingQuoteIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final void onNoRemindClick(View v) {
        hide();
    }

    /**
     * 隐藏 Toast
     */
    public void hide() {
        // Calling hide twice does no harm, because the second call finds toastView null and does
        // nothing.
        if (toastView != null) {
            windowManager.removeView(toastView);
            toastView = null;
        }
    }
}
