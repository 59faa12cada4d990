/*
 * A Dialog whose cancel, dismiss and show setters wrap each listener in a weak forwarder before
 * storing it, so the dialog holds no strong reference to the listener. Callers must keep the
 * listener strongly referenced elsewhere, or its events stop after garbage collection. Passing
 * null installs a wrapper that does nothing.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;

public final class WeakListenerDialog extends Dialog {

    @Override
    public final void setOnCancelListener(android.content.DialogInterface.OnCancelListener listener) {
        WeakCancelListener weakCancelListener = new WeakCancelListener(listener);
        super.setOnCancelListener(weakCancelListener);
    }

    @Override
    public final void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
        WeakDismissListener weakDismissListener = new WeakDismissListener(listener);
        super.setOnDismissListener(weakDismissListener);
    }

    @Override
    public final void setOnShowListener(android.content.DialogInterface.OnShowListener listener) {
        WeakShowListener weakShowListener = new WeakShowListener(listener);
        super.setOnShowListener(weakShowListener);
    }

    public WeakListenerDialog(Context context) {
        super(context);
    }

}
