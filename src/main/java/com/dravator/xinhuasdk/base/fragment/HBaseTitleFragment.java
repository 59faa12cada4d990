package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

import ui.backpress.BaseLayoutFragment;

/**
 * Fragment version of the title wrapper: the subclass content (getContentLayoutId) is inflated
 * below a title bar and divider, next to an empty layout for the loading and error states.
 */
public abstract class HBaseTitleFragment<P extends BasePresenter> extends BaseLayoutFragment {

    public TitleBar titleBar;
    public View viewDivider;
    public EmptyLayout emptyLayout;
    public View contentView;

    public abstract int getContentLayoutId();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = findViewById(R.id.nav_title_bar);
        viewDivider = findViewById(R.id.view_gradient_divider);
        emptyLayout = findViewById(R.id.error_empty_layout);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before asking the subclass to load again.
                emptyLayout.setErrorType(2);
                onClickEmptyLayout();
            }
        });
        ViewStub contentStub = findViewById(R.id.lay_content);
        contentStub.setLayoutResource(getContentLayoutId());
        contentView = contentStub.inflate();
    }
}
