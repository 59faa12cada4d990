/*
 * Shows a bottom popup with delete and cancel actions for a short video and dims the host activity
 * window while it exists. The constructor inflates the layout, wires both buttons to onClick,
 * sizes the popup and sets the window alpha to 0.5 straight away, so build it just before calling
 * showAtBottom. Both dismiss and the dismiss listener restore the alpha to 1.0.
 */
package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

/**
 * 短视频删除的底部弹框
 */
public class ShortDeletePopup extends PopupWindow implements View.OnClickListener {

    public TextView deleteView, cancelView;

    public Activity activity;

    public ShortDeleteListener listener;

    public ShortDeletePopup(Activity activity) {
        super();
        this.activity = activity;
        setFocusable(true);
        LayoutInflater inflater = activity.getLayoutInflater();
        View contentView = inflater.inflate(R.layout.dialog_short_delete, null);
        deleteView = contentView.findViewById(R.id.status_delete);
        cancelView = contentView.findViewById(R.id.status_cancel);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setContentView(contentView);
        // Width is the screen width minus 30dp, e.g. a 1080px screen at density 3 gives 1080 - 90
        // = 990px.
        setWidth(DensityUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Dimming happens when the popup is built, not when it is shown.
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha 透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(ShortDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 底部
     */
    public void showAtBottom() {
        // Anchored to the decor view at the bottom and lifted 15dp above the screen edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }

    @Override
    public void dismiss() {
        // Restores full opacity before the base dismiss, which also fires the dismiss listener
        // that does the same.
        setWindowAlpha(activity, 1.0f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_delete) {
            if (listener != null) {
                // Delete does not dismiss the popup; the listener has to close it, and without a
                // listener the tap does nothing.
                listener.onDelete();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1.0f);
        }
    }

    public interface ShortDeleteListener {
        /**
         * 删除
         */
        void onDelete();
    }
}
