/*
 * Forwards dialog show events to a listener held only through a WeakReference, so the dialog does
 * not keep that listener alive.
 */
package net.dravator.miniprogram;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class WeakShowListener implements DialogInterface.OnShowListener {

    public WeakShowListener(DialogInterface.OnShowListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        DialogInterface.OnShowListener listener = (DialogInterface.OnShowListener) listenerRef.get();
        // A collected or null listener means the show event is dropped silently.
        if (listener != null) {
            listener.onShow(dialog);
        }
    }

    public final WeakReference listenerRef;

}
