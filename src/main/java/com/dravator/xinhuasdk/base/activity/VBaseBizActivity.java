/*
 * Adds presenter injection: onCreate has the subclass set up its component from the application,
 * which must implement AppComponentProvider, before the base startup runs, so the presenter exists
 * when initViews and initData are called; onDestroy destroys and drops it.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;

import app.core.AppComponentProvider;
import app.di.AppComponent;
import com.dravator.basic.dao.presenter.BasePresenter;

import javax.inject.Inject;

public abstract class VBaseBizActivity<VB extends androidx.viewbinding.ViewBinding, P extends BasePresenter> extends VBaseActivity<VB> {
    @Inject
    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setupActivityComponent(((AppComponentProvider) getApplication()).getAppComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);
}
