/*
 * Keeps the last loading Dialog in a static field. Every show variant ends in the four-argument
 * show(), which first dismisses the previous dialog, then builds a new Dialog on the given context
 * and records it. dismiss() clears the field and closes that dialog. The showLoading,
 * dismissLoading and hideLoading names only forward to show and dismiss.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dravator.basic.core.R;

/**
 * The app's one loading box (layout_dialog_loading): shows a message while something uploads or
 * submits, and is dismissed by whoever showed it. Only one is shown at a time.
 */
public class LoadingDialogUtils {

    /**
     * Holds the Dialog, and through it its Context, until dismiss() runs or the next show()
     * replaces it.
     */
    private static Dialog current;

    public static Dialog show(Context context) {
        // Defaults: no message, so the text line is hidden, and cancelable with the back key.
        return show(context, null, true, null);
    }

    public static Dialog show(Context context, String message) {
        return show(context, message, true, null);
    }

    public static Dialog show(Context context, String message, boolean cancelable) {
        return show(context, message, cancelable, null);
    }

    /** Shows the loading box with message; listener hears when it goes away. */
    public static Dialog show(Context context, String message, boolean cancelable,
                              DialogInterface.OnDismissListener listener) {
        // The old box is closed first because current is about to be overwritten and would
        // otherwise lose track of it.
        dismiss();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_loading);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own box shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tip = dialog.findViewById(R.id.tipTextView);
        if (tip != null) {
            tip.setText(message);
            // A null or empty message hides the text view rather than leaving a blank line.
            tip.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        dialog.setCancelable(cancelable);
        // A touch outside never closes the box, even when cancelable is true; only the back key
        // can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(listener);
        // Recorded even when the dialog is not shown below, so a later dismiss() still clears it.
        current = dialog;
        // A finishing activity can no longer add a window, so show() is skipped for it. A context
        // that is not an activity is shown as is.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static Dialog showLoading(Context context) {
        return show(context);
    }

    public static Dialog showLoading(Context context, String message) {
        return show(context, message);
    }

    public static Dialog showLoading(Context context, String message, boolean cancelable,
                                     DialogInterface.OnDismissListener listener) {
        return show(context, message, cancelable, listener);
    }

    public static Dialog showLoadingDialog(Context context, String message, boolean cancelable,
                                           DialogInterface.OnDismissListener listener) {
        return show(context, message, cancelable, listener);
    }

    public static Dialog showLoadingMessage(Context context, String message) {
        return show(context, message);
    }

    /** Dismisses the loading box that is showing, if any. */
    public static void dismiss() {
        Dialog dialog = current;
        // The field is cleared before dismissing, so it is null even if dismiss throws.
        current = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with the activity
            }
        }
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }
}
