package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One state of a page (loading, empty, error, ... or the content itself): the view shown for
 * it, inflated from onCreateView() the first time it is needed. A tap on a state view asks
 * onReloadEvent first and otherwise tells the OnReloadListener. Callbacks are registered once
 * as prototypes and copied for every page, so they are Serializable.
 */
public abstract class Callback implements Serializable {

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    private transient View rootView;
    private transient Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The layout of this state; 0 for a state whose view is given (the content). */
    protected abstract int onCreateView();

    /** Return true to handle a tap on the state view here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView() {
        if (rootView == null) {
            int layout = onCreateView();
            if (layout == 0) {
                return null;
            }
            rootView = LayoutInflater.from(context).inflate(layout, null);
        }
        if (onCreateView() != 0) {
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        onViewCreate(context, rootView);
        return rootView;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /** Called when this state is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another state replaces this one. */
    public void onDetach() {
    }

    /** Whether the content stays visible under this state. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    public Context getContext() {
        return context;
    }

    /** A fresh copy of this prototype, without views. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(this);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Callback) in.readObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Callback " + getClass().getName() + " cannot be copied", e);
        }
    }
}
