/*
 * Puts every subclass screen inside a shared title layout: bindContentView inflates that layout as
 * the window content and adds the subclass's binding root into its layContent container. Because
 * bindContentView runs before createLoadService and initViews in onCreate, both can use
 * titleBinding. The load service covers only viewContent, and initViews sets up the title bar,
 * divider and error/empty layout.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;
import app.di.AppComponent;
import ui.loadservice.LoadService;
import com.dravator.basic.dao.presenter.BasePresenter;

public abstract class VBaseTitleActivity<VB extends androidx.viewbinding.ViewBinding, P extends BasePresenter> extends VBaseBizActivity<VB, P> {
    public ActivityBaseTitleVBinding titleBinding;
    public TitleBar titleBar;
    public View contentDivider;
    public EmptyLayout emptyLayout;

    @Override
    public void bindContentView() {
        titleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        setContentView(titleBinding.getRoot());
        // binding is created just before this call in onCreate.
        titleBinding.layContent.addView(binding.getRoot());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleBar = titleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.colorPrimary);
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.black));
        // The title is empty unless a subclass overrides getTitleText.
        titleBar.setTitle(getTitleText());
        contentDivider = titleBinding.viewGradientDivider;
        setupEmptyLayout();
    }

    @Override
    public LoadService createLoadService() {
        return LoadService.newBuilder().setTarget(titleBinding.viewContent)
                .setReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        VBaseTitleActivity.this.onReload();
                    }
                }).build();
    }

    public String getTitleText() {
        return "";
    }

    private void setupEmptyLayout() {
        emptyLayout = titleBinding.errorEmptyLayout;
        // Tapping the error/empty layout changes its error type and then calls onReload, the same
        // path as the load service's reload.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                onReload();
            }
        });
    }

    /**
     * Empty by default; VBaseRecyclerViewActivity overrides it to restart from page 1.
     */
    @Override
    public void onReload() {
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);
}
