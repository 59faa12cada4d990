package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog with a message and two buttons: create() builds it, the setters fill it (each
 * answers the dialog, so they chain) and show() shows it. The positive button's listener gets the
 * button and the message shown; either button closes the dialog.
 */
public class ConfirmDialog {

    public interface OnPositiveListener {
        void onClick(View view, String message);
    }

    public interface OnNegativeListener {
        void onClick(View view);
    }

    private final Context context;
    private AlertDialog dialog;
    private String message = "";

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public ConfirmDialog create() {
        dialog = new AlertDialog.Builder(context).create();
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        dialog.setMessage(message);
        return this;
    }

    public ConfirmDialog setPositiveButton(String text, OnPositiveListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text,
                (d, which) -> listener.onClick(dialog.getButton(which), message));
        return this;
    }

    public ConfirmDialog setNegativeButton(String text, OnNegativeListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text,
                (d, which) -> listener.onClick(dialog.getButton(which)));
        return this;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
