/*
 * Shows a video news list on a black-styled screen. initData binds the toolbar views and darkens
 * the status and navigation bars. It then reads the channel, page number and position from the
 * launch extras, styles the toolbar black with white text, and hosts a VideoNewsListFragment built
 * from those values. The back button only finishes the activity.
 */
package com.dravator.basic.news.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import app.news.VideoNewsListFragment;

import app.ui.StatusBarHelper;

@Route(path = "/news/VideoListDark")
public class VideoListDarkActivity extends BaseActivity {
    public ImageButton leftButton;

    public TextView titleText;

    public Toolbar toolbar;

    public View leftBtnView;

    public ChannelBean channelBean;
    /**
     * Page number handed on to the list fragment; it stays 0 when the extras lack it or are
     * absent, and position behaves the same way.
     */
    public int pageNum3;
    public int position;

    private void bindViews(View view) {
        leftButton = (ImageButton) view.findViewById(R.id.left_btn);
        titleText = (TextView) view.findViewById(R.id.title_tv);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        leftBtnView = view.findViewById(R.id.left_btn);
        // leftButton and leftBtnView are looked up by the same id, so this click handler sits on
        // the back image button itself.
        leftBtnView.setOnClickListener(this::onLeftBtnClick);
    }

    @Override
    public String getStatusBarColor() {
        // Black as a hex string, matching the black toolbar and navigation bar that initData sets.
        return "#000000";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_list_dark;
    }

    @Override
    public void initData() {
        // Binding must come first, because every step below writes to toolbar, titleText or
        // leftButton.
        bindViews(floatView);

        StatusBarHelper.clearNavigationBarDarkIcons(this);
        StatusBarHelper.setNavigationBarColor(this, Color.BLACK);

        ARouter.getInstance().inject(this);
        // Default title, kept when there are no extras or no channel; a parcelled channel replaces
        // it with its name.
        String title = "视频";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            channelBean = bundle.getParcelable("channel");
            pageNum3 = bundle.getInt("pageNum");
            position = bundle.getInt("position");
            if (channelBean != null) {
                title = channelBean.getName();
            }
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        leftButton.setImageResource(R.drawable.ic_left_back_white);
        leftButton.setVisibility(View.VISIBLE);


        // The list fragment is added only when none is current, so it is not added a second time;
        // channelBean may still be null here if no channel was passed.
        if (currentFragment == null) {
            addFragment2(R.id.fl_content, VideoNewsListFragment.newInstance(channelBean, position, pageNum3));
        }

    }

    private void onLeftBtnClick(View view) {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

}
