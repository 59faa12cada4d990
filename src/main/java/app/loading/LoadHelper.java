/*
 * Places a LoadLayout where a target view sits and drives which status it shows. The constructor
 * builds the layout with the reload listener and a success state made from the target view. It
 * inserts the layout into the target's container at the target's index, then applies a
 * LoadSir.Builder: every listed callback is registered and the builder's target callback, if any,
 * is shown. After that, callers switch status through showCallback, showSuccess or setCallback,
 * all of which delegate to the same loadLayout.
 */
package app.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadLayout;

import java.util.List;

public class LoadHelper<T> {
    public LoadLayout loadLayout;

    public LoadHelper(BaseFragmentAdapter<T> adapter, LoadTarget loadTarget, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        Context context = loadTarget.getContext();
        View targetView = loadTarget.getTargetView();
        ViewGroup.LayoutParams targetLayoutParams = targetView.getLayoutParams();
        ViewGroup viewContainer = loadTarget.getContainer();

        // The success state is built from the original targetView, so showing SuccessCallback
        // brings back the wrapped content.
        loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(targetView, context, onReloadListener));
        //add loadLayout to targetView's parent
        if (viewContainer != null) {
            // Passing the target's own index and LayoutParams puts the layout in the slot the
            // target occupied. With a null container the layout is left unattached, and
            // getLoadLayout() still exposes it.
            viewContainer.addView(loadLayout, loadTarget.getIndex(), targetLayoutParams);
        }
        applyConfig(builder);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    /**
     * Callbacks are registered before showCallback runs, so the initial status is picked from an
     * already registered set. A null or empty list registers nothing, and a null target callback
     * leaves the initial status unchanged.
     */
    public final void applyConfig(LoadSir.Builder builder) {
        List<Callback> callbacks = builder.getCallbacks();
        Class targetCallback = builder.getTargetCallback();
        if (callbacks != null && callbacks.size() > 0) {
            for (Callback callback : callbacks) {
                loadLayout.setupCallback(callback);
            }
        }

        if (targetCallback != null) {
            loadLayout.showCallback(targetCallback);
        }
    }

    /**
     * Returns this, so several status hooks can be chained.
     */
    public LoadHelper<T> setCallback(Class<? extends Callback> status, ConvertCallback convertCallback) {
        loadLayout.setCallback(status, convertCallback);
        return this;
    }

    public void showCallback(Class<? extends Callback> status) {
        loadLayout.showCallback(status);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }
}
