/*
 * Makes the page's own content into a state. Because onCreateView returns 0, getRootView gives
 * back the view passed to the constructor and never inflates a layout or sets a reload click on
 * it.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.View;

/**
 * The content state: wraps the page's own view instead of inflating one.
 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the content keeps its place in the layout while a state
     * view covers it.
     */
    public void hide() {
        View view = getRootView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        View view = getRootView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
