/*
 * Wraps a subclass's ViewBinding layout inside a shared title-bar layout. bindContentView inflates
 * the title layout, sets it as the content view and stores it in floatView, then adds the subclass
 * binding root into layContent. initWidgets styles the title bar and sets the text from
 * getTitleText. The load service targets viewContent and sends reload clicks through
 * onContentClick to onRetry.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;

import ui.loadservice.LoadService;

/**
 * 带有统一标题栏activity
 */
public abstract class BaseTitleActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    public TitleBar titleBar;
    public ActivityBaseTitleVBinding titleBinding;
    public View dividerView;

    public String getTitleText() {
        return "";
    }

    @Override
    public void bindContentView() {
        titleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        setContentView(floatView = titleBinding.getRoot());
        // viewBinding must already be inflated; BaseViewBindingActivity.onCreate calls
        // inflateBinding before bindContentView.
        titleBinding.layContent.addView(viewBinding.getRoot());
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        //设置标题栏背景等
        titleBar = titleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.login_register_bg);
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.color_tit_33_dd));
        // The default title is empty; override getTitleText to set one.
        titleBar.setTitle(getTitleText());
        dividerView = titleBinding.viewGradientDivider;
    }

    @Override
    public LoadService createEmptyLoad() {
        return LoadService.newBuilder().setTarget(titleBinding.viewContent).setReloadListener(this::onContentClick).build();
    }

    public final void onContentClick(View v) {
        onRetry();
    }

}
