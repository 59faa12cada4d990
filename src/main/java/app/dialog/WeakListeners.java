/*
 * Wraps dialog listeners in adapters that reach the real listener only through a WeakReference, so
 * the dialog holding a wrapper does not keep the listener alive. Each wrapper forwards its one
 * callback while the referent still exists and does nothing once it has been collected. A null
 * listener gives a wrapper that never forwards.
 */
package app.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakListeners {

    /**
     * Returns a new wrapper on every call, even for null. The caller must keep the original
     * listener strongly reachable for as long as it wants callbacks.
     */
    public static DialogInterface.OnCancelListener wrapCancelListener(DialogInterface.OnCancelListener listener) {
        return new WeakCancelListener(listener);
    }

    public static DialogInterface.OnDismissListener wrapDismissListener(DialogInterface.OnDismissListener listener) {
        return new WeakDismissListener(listener);
    }

    public static DialogInterface.OnShowListener wrapShowListener(DialogInterface.OnShowListener listener) {
        return new WeakShowListener(listener);
    }

    private static class WeakCancelListener implements DialogInterface.OnCancelListener {

        /**
         * This is the only link to the listener, so the wrapper alone cannot stop it from being
         * collected.
         */
        WeakReference<DialogInterface.OnCancelListener> listenerRef;

        WeakCancelListener(DialogInterface.OnCancelListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            // The reference is read once into a local, so the listener cannot be cleared between
            // the null check and the call.
            DialogInterface.OnCancelListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCancel(dialogInterface);
            }
        }
    }

    /**
     * Follows the same forwarding pattern as the cancel wrapper, for dismiss events.
     */
    private static class WeakDismissListener implements DialogInterface.OnDismissListener {

        WeakReference<DialogInterface.OnDismissListener> listenerRef;

        WeakDismissListener(DialogInterface.OnDismissListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            DialogInterface.OnDismissListener listener = listenerRef.get();
            // A cleared reference means the listener was collected; the dismiss event is then
            // dropped without error.
            if (listener != null) {
                listener.onDismiss(dialogInterface);
            }
        }
    }

    /**
     * Follows the same forwarding pattern, for show events. It fires only while the listener is
     * still strongly held elsewhere.
     */
    private static class WeakShowListener implements DialogInterface.OnShowListener {

        WeakReference<DialogInterface.OnShowListener> listenerRef;

        WeakShowListener(DialogInterface.OnShowListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            DialogInterface.OnShowListener listener = listenerRef.get();
            if (listener != null) {
                listener.onShow(dialogInterface);
            }
        }
    }

}
