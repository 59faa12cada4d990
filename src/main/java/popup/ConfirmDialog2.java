/*
 * Builds the sheet in code as a DialogFragment whose dialog sits at the bottom of the screen at
 * full width. onCreateDialog creates the window, and buildContent fills it with centred text rows
 * separated by thin lines. The delete tap dismisses before calling onDelete. Cancel or a touch
 * outside only dismisses.
 */
package popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The bottom sheet of one's own comment: the comment's text, a "删除" action that runs onDelete
 * (which then asks for confirmation), and "取消".
 */
public class ConfirmDialog2 extends DialogFragment {

    private final String content;
    private final Runnable onDelete;

    public ConfirmDialog2(String content, Runnable onDelete) {
        this.content = content;
        this.onDelete = onDelete;
    }

    public void show(FragmentManager manager) {
        show(manager, "ConfirmDialog2");
    }

    /**
     * This is false before the dialog is created or after it is gone, since getDialog then returns
     * null. Otherwise it is the dialog's own showing state.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildContent());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            // Full width and wrapped height, together with bottom gravity, make the dialog sit as
            // a sheet along the screen's lower edge.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing comment drops both
        // the text row and its divider.
        if (!TextUtils.isEmpty(content)) {
            TextView text = row(content, 0xFF999999, 14);
            text.setMaxLines(2);
            text.setEllipsize(TextUtils.TruncateAt.END);
            root.addView(text);
            root.addView(line());
        }
        TextView delete = row("删除", 0xFFE60012, 16);
        delete.setOnClickListener(v -> {
            // The sheet is dismissed before onDelete runs, so whatever onDelete shows appears with
            // this sheet already closing.
            dismiss();
            if (onDelete != null) {
                onDelete.run();
            }
        });
        root.addView(delete);
        root.addView(line());
        TextView cancel = row("取消", 0xFF333333, 16);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        return root;
    }

    private TextView row(String text, int color, int sizeSp) {
        TextView view = new TextView(requireContext());
        int padding = dp(14);
        view.setPadding(dp(16), padding, dp(16), padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private View line() {
        View view = new View(requireContext());
        view.setBackgroundColor(0xFFEEEEEE);
        // The height is 1 raw pixel, not dp, so the divider stays a hairline at any density.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /**
     * This is the same dp-to-pixel rounding the rows use for padding; at density 3, dp(14) gives
     * 42 pixels.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
