/*
 * Builds a centred white card with rounded corners in code: a title, a message and a confirm text
 * stacked vertically. The popup ignores back presses and outside taps, so the confirm tap is the
 * only way out.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user that the media account application was submitted; its one button ("确定") runs
 * the given listener, which decides where to go next and closes it.
 */
public class ApplySuccessPopup extends Dialog {

    private final View.OnClickListener confirmListener;

    public ApplySuccessPopup(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do nothing, so a given listener has to dismiss the dialog itself
        // or the popup stays open.
        setCancelable(false);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(24);
        root.setPadding(padding, padding, padding, dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView title = text("提交成功", 0xFF222222, 18);
        root.addView(title);
        TextView message = text("您的申请已提交，请耐心等待审核", 0xFF666666, 14);
        message.setPadding(0, dp(12), 0, dp(20));
        root.addView(message);
        TextView confirm = text("确定", 0xFF1767F5, 16);
        confirm.setPadding(dp(32), dp(8), dp(32), dp(8));
        // A null listener falls back to dismiss, so the popup can always be closed.
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            } else {
                dismiss();
            }
        });
        root.addView(confirm);
        setContentView(root);
        // Clearing the window's own background lets the rounded white drawable show instead of the
        // default dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private TextView text(String content, int color, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(content);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Converts dp to pixels with the screen density, rounded to the nearest pixel; at density
     * 2.75, dp(24) is 66.
     */
    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
