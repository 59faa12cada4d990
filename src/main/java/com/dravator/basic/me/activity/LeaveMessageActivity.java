/*
 * Hosts the leave-message fragment under a toolbar with a back button and a title. initData binds
 * the views, sets up the toolbar, then places the fragment found by route path into
 * fragment_container through replaceFragment.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

import app.ui.RouteNavigator;

@Route(path = "/me/LeaveMessageActivity")
public class LeaveMessageActivity extends BaseActivity {
    public TextView titleText;
    public ImageButton backButton;

    private void bindViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_leave_message;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        setupToolbar();
        // The fragment is looked up by its route path, so its class is never named in this file.
        replaceFragment(R.id.fragment_container, RouteNavigator.getFragmentIfPath("/me/activity/LeaveMessageFragment"));
    }

    /**
     * Back goes through onBackPressed rather than finish, so the activity's normal back handling
     * applies.
     */
    private void setupToolbar() {
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_black);
        backButton.setOnClickListener(view -> onBackPressed());
        titleText.setText(getText(R.string.leave_message_title));
    }
}
