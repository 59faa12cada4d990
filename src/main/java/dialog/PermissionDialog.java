/*
 * A non-cancelable Dialog pinned to the top of the screen and stretched to full width. The
 * constructor sets up the window, and onCreate builds the content in code: a white, padded column
 * with the centered title above the info text. title and info are fixed at construction and read
 * when the content is built.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown at the top of the screen while the system asks for a permission, to say what it is used
 * for; the caller dismisses it when the answer comes.
 */
public class PermissionDialog extends Dialog {

    public final String title;
    public final String info;

    public PermissionDialog(Context context, String title, String info) {
        super(context);
        this.title = title;
        this.info = info;
        // Together with the next line, neither the back key nor an outside touch closes the
        // dialog, so it stays until the caller dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must come before content is set. It runs here in the constructor,
            // ahead of setContentView in onCreate.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // MATCH_PARENT width spans the screen; the height keeps the window's default.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 20dp of padding converted for the display, for example 60px at density 3.0.
        int padding = dp(20);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        // The size is in SP, so the text follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);
        TextView infoView = new TextView(getContext());
        infoView.setText(info);
        infoView.setTextColor(Color.parseColor("#666666"));
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Top padding of 10dp separates the info text from the title.
        infoView.setPadding(0, dp(10), 0, 0);
        layout.addView(infoView);
        setContentView(layout);
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates it. For example, 20dp at density
        // 2.625 is 52.5, which becomes 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
