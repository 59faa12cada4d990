/*
 * Keeps one Callback per class in a map. The content view goes in first as child 0 and stays
 * there. Each state shown is added at index 1 over it, and the previous state view is removed.
 * setupSuccessLayout should run before any showCallback, and showCallback accepts only registered
 * classes. preCallback records the state last shown, so that repeats are skipped and it is
 * detached when replaced. curCallback is what getCurrentCallback reports.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

import app.loading.ConvertCallback;

/**
 * Takes the place of a page's content view and shows one state at a time: the content
 * (SuccessCallback) or one of the registered state views (loading, empty, error ...).
 */
public class LoadLayout extends FrameLayout {

    /**
     * Keyed by the Callback's class; the first instance registered for a class wins.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /**
     * Adds the content hidden. curCallback reports the content state from here on, though
     * preCallback stays null until a state is first shown.
     */
    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        if (successView != null) {
            successView.setVisibility(View.INVISIBLE);
            addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        curCallback = SuccessCallback.class;
    }

    /** Registers a copy of the prototype for this page. */
    public void setupCallback(Callback callback) {
        // The prototype is copied so each page has its own instance and view. The null view makes
        // the copy inflate its view lazily with this page's context and reload listener.
        Callback copy = callback.copy();
        copy.setCallback(null, context, onReloadListener);
        addCallback(copy);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    public void showCallback(final Class<? extends Callback> status) {
        // Throws IllegalArgumentException for an unregistered class in the caller's thread, before
        // any hop to the main thread.
        checkCallbackExist(status);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(status);
        } else {
            post(() -> showCallbackView(status));
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback != null) {
            // Showing the state already shown does nothing: no detach and no re-add.
            if (preCallback == status) {
                return;
            }
            callbacks.get(preCallback).onDetach();
        }
        // Child 0 is the content, so index 1 can only be the previous state view.
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        for (Class<? extends Callback> key : callbacks.keySet()) {
            if (key != status) {
                continue;
            }
            SuccessCallback successCallback = (SuccessCallback) callbacks.get(SuccessCallback.class);
            if (key == SuccessCallback.class) {
                successCallback.show();
            } else {
                Callback callback = callbacks.get(key);
                if (successCallback != null) {
                    // A state may leave the content visible underneath it, for example a loading
                    // overlay; otherwise the content is hidden.
                    if (callback.getSuccessVisible()) {
                        successCallback.show();
                    } else {
                        successCallback.hide();
                    }
                }
                View rootView = callback.getRootView();
                // A view can have only one parent, and addView would throw while it still has one.
                if (rootView.getParent() != null) {
                    ((android.view.ViewGroup) rootView.getParent()).removeView(rootView);
                }
                addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                callback.onAttach(context, rootView);
            }
            preCallback = status;
        }
        curCallback = status;
    }

    /** Lets the caller adjust a state's view (texts, images) before it is shown. */
    public void setCallback(Class<? extends Callback> status, ConvertCallback convertCallback) {
        if (convertCallback == null) {
            return;
        }
        checkCallbackExist(status);
        // getRootView inflates the state view on first use, so a state can be adjusted before it
        // is ever shown. The same view is added later.
        convertCallback.convert(context, callbacks.get(status).getRootView());
    }

    private void checkCallbackExist(Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
    }
}
