/*
 * Forwards dialog dismiss events to a listener held only through a WeakReference, so the dialog
 * does not keep that listener alive.
 */
package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class WeakDismissListener implements DialogInterface.OnDismissListener {

    public WeakDismissListener(DialogInterface.OnDismissListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener) listenerRef.get();
        // A collected or null listener means the dismiss event is dropped silently.
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    public final WeakReference listenerRef;

}
