/*
 * Hosts a single-page ViewPager that shows the fragment RouteNavigator returns for the answer
 * path, under a titled bar whose back button finishes the activity. initData binds views, sets the
 * title and then builds the pager.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

import java.util.Arrays;

import app.news.adapter.ChannelPagerAdapter;
import app.ui.RouteNavigator;

@Route(path = "/me/AnswerActivity")
public class AnswerActivity extends BaseActivity {

    public ImageButton leftBtnIb;
    public TextView title;
    public ViewPager viewpager;
    public View leftBtn;

    public Fragment[] mFragmentList;
    public ChannelPagerAdapter mSectionsPagerAdapter;

    private void bindViews(View parent) {
        viewpager = parent.findViewById(R.id.viewpager);
        leftBtnIb = parent.findViewById(R.id.left_btn);
        title = parent.findViewById(R.id.title_tv);
        leftBtn = parent.findViewById(R.id.left_btn);
        leftBtn.setOnClickListener(this::onLeftClick);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_answer;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        title.setText(getString(R.string.my_answer));
        initPager();
    }

    private void initPager() {
        leftBtnIb.setVisibility(View.VISIBLE);
        // A one-element array, wrapped by Arrays.asList, becomes the adapter's fixed page list.
        mFragmentList = new Fragment[1];
        mFragmentList[0] = RouteNavigator.getFragmentIfPath("/me/activity/AnswerFragment");
        mSectionsPagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(mFragmentList));
        viewpager.setAdapter(mSectionsPagerAdapter);
    }

    private void onLeftClick(View v) {
        onClick(v);
    }

    /**
     * Clicks are checked by id, so only the left_btn view finishes the activity.
     */
    private void onClick(View view) {
        if (R.id.left_btn == view.getId()) {
            finish();
        }
    }
}
