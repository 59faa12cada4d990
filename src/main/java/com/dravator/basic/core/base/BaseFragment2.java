/*
 * Base fragment that keeps the host activity, context and attach time, and injects routed fields
 * in onCreate. It registers itself with ModuleManager by its identity hash when resumed and
 * removes that entry when its view is destroyed. It also carries pageNumber and pageSize paging
 * state and a soft-keyboard helper. By default it does not consume back presses.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;

import dialog.BackPressListener;

import app.stat.ModuleManager;

public abstract class BaseFragment2 extends BaseLazyFragment implements BackPressListener {
    public final String TAG = this.getClass().getName();
    public Context context;

    public boolean viewCreated;

    public long enterTime;

    /**
     * 页码
     */
    public int pageNumber = 1;
    /**
     * 每页条数
     */
    public int pageSize = 10;

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // The key is this.hashCode(), and onDestroyView removes the entry with the same key, so
        // the two calls must stay paired.
        ModuleManager.getInstance().setLinkedModule(this.hashCode());
    }




    /**
     * 获取当前Activity
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so routed fields are filled before any subclass
        // view setup.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        enterTime = System.currentTimeMillis();
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ModuleManager.getInstance().removeModule(this.hashCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only activity is cleared on detach; context keeps its last value.
        activity = null;
    }

    public void toggleSoftInput(boolean isOpen) {
        // getActivity() is used directly, so this must only be called while the fragment is
        // attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        if (isOpen) {
            // showSoftInput needs a view, so when nothing has focus it falls back to a forced
            // toggle instead.
            if (getActivity().getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs the focused view's window token; if nothing has focus, the call does
            // nothing.
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
