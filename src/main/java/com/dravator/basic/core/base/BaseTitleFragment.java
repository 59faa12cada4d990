/*
 * Fragment version of the shared title layout. onBindViewBefore runs after the subclass binding is
 * inflated and places its root into the title layout's layContent. initContentView returns the
 * title layout root, so that root becomes the fragment's view. The load service wraps viewContent
 * instead of the whole root, with reloads going to onClickEmptyLayout. initWidget then styles the
 * title bar and sets getTitleName() as its text.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;

import ui.loadservice.LoadService;

public abstract class BaseTitleFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    protected FragmentBaseTitleVBinding baseTitleBinding;
    protected TitleBar titleBar;
    protected View viewDivider;

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        baseTitleBinding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());
        // This depends on the order in BaseViewBindingFragment.onCreateView, which inflates
        // viewBinding before calling onBindViewBefore.
        baseTitleBinding.layContent.addView(viewBinding.getRoot());
    }

    @Override
    public LoadService getEmptyLoadX() {
        return LoadService.newBuilder().setTarget(baseTitleBinding.viewContent).setReloadListener(new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onClickEmptyLayout();
            }
        }).build();
    }

    @Override
    public View initContentView() {
        // Because the load service targets viewContent rather than this root, the check in
        // onCreateView leaves this root as rootView.
        return baseTitleBinding.getRoot();
    }

    public String getTitleName() {
        return "";
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        //设置标题栏背景等
        titleBar = baseTitleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.login_register_bg);
        // context comes from onAttach, which runs before onCreateView and therefore before
        // initWidget.
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.color_tit_33_dd));
        titleBar.setTitle(getTitleName());
        viewDivider = baseTitleBinding.viewGradientDivider;
    }


}
