/*
 * Dialog that wraps its cancel, dismiss and show listeners with WeakListeners before registering
 * them, so the dialog holds them only weakly.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Prevents listener from leaking.
 */
public class ListenerSafeDialog extends Dialog {

    public ListenerSafeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The caller must keep its own strong reference to the listener. Once the listener is garbage
     * collected, cancel events are silently dropped.
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(WeakListeners.wrapCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(WeakListeners.wrapDismissListener(listener));
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(WeakListeners.wrapShowListener(listener));
    }

}
