/*
 * Hosts the user's certification info list: a title bar with a back button, and a fragment
 * resolved through the route "/mc/activity/AuthInfoFragment" and placed into fl_container under
 * FRAGMENT_TAG. Activity results received here are passed on to that fragment by finding it again
 * through the same tag.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.certification.fragment.AuthInfoFragment;
import com.dravator.modle_media_certification.R;

import app.ui.RouteNavigator;

/**
 * @description 我的认证信息列表
 */
@Route(path = "/mc/activity/AuthInfoActivity")
public class AuthInfoActivity extends BaseActivity {

    /**
     * Shared by the add in initData and the lookup in onActivityResult. Changing one without the
     * other leaves result forwarding with no fragment to find.
     */
    private static final String FRAGMENT_TAG = "fragment_tag";

    public ImageButton backButton;

    public TextView titleTv;
    public View leftView;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_info;
    }

    private void initViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        leftView = view.findViewById(R.id.left_btn);
        leftView.setOnClickListener(view1 -> onLeftClick(view1));
    }
    private void onLeftClick(View view) {
        onClick(view);
    }
    private void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }

    @Override
    public void initData() {
        initViews(floatView);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.mc_news_list));

        // The result is cast to AuthInfoFragment, so the route must resolve to that type or this
        // line throws ClassCastException.
        AuthInfoFragment authInfoFragment = (AuthInfoFragment) RouteNavigator.getFragmentIfPath("/mc/activity/AuthInfoFragment");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_container, authInfoFragment, FRAGMENT_TAG);
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, at the cost of the transaction being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(authInfoFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded regardless of request code, leaving the fragment to filter
        // them.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
