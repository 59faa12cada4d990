/*
 * A full-screen, non-cancelable dialog that lets the user pick one of two binding kinds, street or
 * department. The constructor highlights the option that matches the passed template and wires
 * three buttons. Both option buttons route to the same BindingStreetActivity with the id, a
 * template code and a title, using request code 1, and then dismiss. The caller's activity
 * receives the result. The cancel button only dismisses.
 */
package app.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class BindingStreetDialog extends Dialog {
    public Context context;

    /**
     * The field is assigned only after the delegated constructor finishes, so the lambdas there
     * use the constructor parameter rather than this field.
     */
    public BindingStreetDialog(Context context, String template, String id) {
        this(context, R.style.user_default_dialog, template, id);
        this.context = context;
    }

    public BindingStreetDialog(Context context, int themeResId, final String template, final String id) {
        super(context, themeResId);
        // With cancel disabled, back presses and outside taps do nothing, so the three buttons are
        // the only way out.
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_binding_street);
        StatusBarHelper.applyTransparentStatusBar(window);
        View decorView = window.getDecorView();
        // Removing the decor padding and setting MATCH_PARENT in both directions lets the layout
        // fill the whole window.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        TextView tvStreet = window.findViewById(R.id.tv_street);
        TextView tvDept = window.findViewById(R.id.tv_dept);
        int colorRes = AppThemeInstance.getInstance().getThemeColor();
        // Highlight the option matching the current template
        if (TextUtils.equals(template, "TCOM018")) {
            tvStreet.setTextColor(Color.WHITE);
            tvStreet.setBackground(ColorUtils.createShapeDrawable(0, colorRes, colorRes, (int) DeviceUtils.dpToPx(context, 25f)));
        } else if (TextUtils.equals(template, "TCOM019")) {
            tvDept.setTextColor(Color.WHITE);
            tvDept.setBackground(ColorUtils.createShapeDrawable(0, colorRes, colorRes, (int) DeviceUtils.dpToPx(context, 25f)));
        }
        tvStreet.setOnClickListener(v -> onStreetClick(id, context, v));
        tvDept.setOnClickListener(v -> onDeptClick(id, context, v));
    }

    public final void onStreetClick(String id, Context context, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", id);
        bundle.putString("KEY_TEMPLATE", "TCOM018");
        bundle.putString("KEY_TITLE", context.getString(R.string.select_street));
        // The cast needs the dialog's context to be an Activity, or a ClassCastException is
        // thrown. The result comes back to that activity under request code 1.
        RouteNavigator.startActivityForResult((Activity) context, "/me/activity/BindingStreetActivity", bundle, 1);
        dismiss();
    }

    public final void onDeptClick(String id, Context context, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", id);
        bundle.putString("KEY_TITLE", context.getString(R.string.select_dept));
        bundle.putString("KEY_TEMPLATE", "TCOM019");
        // Same route and request code as onStreetClick; only the template and title differ, so the
        // result handler must read them to tell the two apart.
        RouteNavigator.startActivityForResult((Activity) context, "/me/activity/BindingStreetActivity", bundle, 1);
        dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }
}
