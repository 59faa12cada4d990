package com.dravator.basic.core.widget.media;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivityShortVideoDetailBinding;

import app.ui.RouteNavigator;

/**
 * The short video pager opened from a list (RouteNavigator.openShortVideoDetail): the routed
 * /main/ShortVideoListFragment fills the screen and gets the extras the list passed (position,
 * channel or style card, page, page size, list type) as its arguments.
 */
@Route(path = RouteNavigator.PATH_SHORT_VIDEO)
public class ShortVideoDetailActivity extends BaseViewBindingActivity<ActivityShortVideoDetailBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/ShortVideoListFragment")
                .with(getIntent().getExtras())
                .navigation();
        replaceFragment(viewBinding.fragmentContainer.getId(), fragment);
    }
}
