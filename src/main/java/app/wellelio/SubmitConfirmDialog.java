/*
 * A non-cancellable confirmation dialog whose single wired button runs the caller's listener and
 * then closes the dialog. The constructor stores the listener and builds the views at once, so
 * setRootWidth can be called right after construction.
 */
package app.wellelio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.politics.gy.R;

public class SubmitConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public LinearLayout rootLayout;
    public OnConfirmListener listener;


    public SubmitConfirmDialog(Context context,OnConfirmListener listener) {
        super(context, R.style.priralor_dialogNickName);
        // Back press and outside touches do not close it; it closes through the confirm button or
        // an explicit dismiss.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.listener = listener;
        initViews();
    }


    public final void initViews() {
        Window win = getWindow();
        win.setContentView(R.layout.priralor_dialog_message_submit);
        rootLayout = (LinearLayout) win.findViewById(R.id.ll_root);
        TextView tvConfirm = (TextView) win.findViewById(R.id.tv_sure);
        GradientDrawable drawable = new GradientDrawable();
        // The button background is built in code: a 4dp rounded rectangle filled with the
        // priralor_red_e02717 colour.
        drawable.setCornerRadius(SizeUtils.dp2px(4.0F));
        drawable.setColor(ContextCompat.getColor(getContext(),R.color.priralor_red_e02717));
        tvConfirm.setBackground(drawable);
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    public final void onConfirmClick(View v) {
        // A null listener is allowed; the dialog still dismisses.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


    public void setRootWidth(int width) {
        // Changes the width of the root's existing layout params in place, then requests a
        // relayout.
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = width;
        rootLayout.requestLayout();
    }


}
