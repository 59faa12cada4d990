/*
 * Forwards dialog cancel events to a listener held only through a WeakReference, so the dialog
 * does not keep that listener alive.
 */
package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class WeakCancelListener implements DialogInterface.OnCancelListener {

    public WeakCancelListener(android.content.DialogInterface.OnCancelListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        android.content.DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) listenerRef.get();
        // Once the listener has been garbage-collected, or was null to begin with, the event is
        // dropped silently.
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    public final WeakReference listenerRef;

}
