/*
 * Hosts the list of the user's bursts. It sets the title, shows the back button and places the
 * list fragment, obtained by route path, into the fragment container. Activity results that reach
 * this screen are handed to that fragment, so requests it starts through the activity still get
 * their answers.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BurstListFragment;

import app.ui.RouteNavigator;

/**
 * 我的爆料页面
 */
@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {
    public TextView rightView;
    public ImageButton leftBtn;

    public TextView titleView;

    public BurstListFragment listFragment;

    public View leftBtnView;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_burst;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.me_bursts));
        leftBtn.setVisibility(View.VISIBLE);
        // The fragment is kept in a field so results can be forwarded to it; the null check in
        // onActivityResult covers a lookup that found nothing.
        listFragment = (BurstListFragment) RouteNavigator.getFragmentIfPath("/me/burstFragment");
        replaceFragment(R.id.fragment, listFragment);

    }

    private void bindViews(View floatView) {
        leftBtn = floatView.findViewById(R.id.left_btn);
        titleView = floatView.findViewById(R.id.title_tv);
        rightView = floatView.findViewById(R.id.right_tv);
        // leftBtnView and leftBtn are the same view, so the id check in onLeftBtnClick passes for
        // clicks from this listener.
        leftBtnView = floatView.findViewById(R.id.left_btn);
        leftBtnView.setOnClickListener((view)->onViewClick(view));
    }

    private void onViewClick(View view) {
        onLeftBtnClick(view);

    }

    private void onLeftBtnClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code and result is forwarded, after the base class has handled it.
        if (listFragment != null) {
            listFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
