/*
 * A base fragment that inflates its layout once and keeps that root view when the view is
 * recreated. It wraps the root in a LoadService whose reload callback goes to onClickEmptyLayout.
 * onCreate passes the arguments to initBundle and registers with the default EventBus when
 * isEventBus returns true, and onDestroy removes that registration. On the first onCreateView,
 * initWidget and then initData run once the root and the load layout are ready. Later calls only
 * detach the kept root from its old parent and return it. Back presses are not consumed by
 * default.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

import ui.loadservice.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.BackPressHandler;

/**
 * Fragment的基类
 */
public abstract class BaseFragment extends BaseFragment2 implements BackPressHandler {

    public Context context2;

    public View rootView;
    public LoadService emptyLoadLayout;

    public BaseFragment() {
        // Installing an empty Bundle here means onCreate hands initBundle a Bundle rather than
        // null, unless a caller replaces the arguments.
        setArguments(new Bundle());
    }

    public abstract int getLayoutId();

    /**
     * The lookup goes through the kept root view, so it works only after onCreateView has inflated
     * it; before that, rootView is null.
     */
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Each call builds a new LoadService around the current rootView, so rootView must already be
     * inflated.
     */
    public LoadService getEmptyLoadX() {
        return LoadService.newBuilder()
                .setTarget(rootView)
                .setReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                }).build();
    }

    public void onClickEmptyLayout() {

    }

    public void initBundle(Bundle bundle) {

    }

    public void initWidget(Bundle savedInstanceState) {

    }

    public void initData(Bundle savedInstanceState) {

    }

    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // context2 holds the attached context and onDetach clears it, so it is non-null only
        // between attach and detach.
        context2 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        context2 = null;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        if (isEventBus()) {
            // The isRegistered check stops a repeated onCreate from registering twice, which
            // EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept root view may still belong to the previous container. Removing it first lets the
        // framework add it again without an error that the child already has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            emptyLoadLayout = getEmptyLoadX();
            // When the LoadService has placed the inflated view as the first child of its load
            // layout, the load layout becomes the returned root, so its state views surround the
            // content.
            if (emptyLoadLayout.getLoadLayout().getChildAt(0) == rootView) {
                rootView = emptyLoadLayout.getLoadLayout();
            }
            // These hooks run only on the first inflation, so widgets and data are not set up
            // again when the view is recreated.
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        }
        return rootView;

    }


    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment重新加载被回收 Activity中控件内容的处理
        if (savedInstanceState != null) {
            onRestartInstance(savedInstanceState);
        }
    }

    /**
     * Fragment重新加载被回收 Activity中控件内容的处理
     */
    public void onRestartInstance(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }
}
