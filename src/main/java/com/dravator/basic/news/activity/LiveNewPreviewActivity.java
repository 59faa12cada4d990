/*
 * Shows upcoming live streams: parseExtras reads a channel alias and a preview list from the
 * launch extras, and initData passes both, with type 2, to an appointment fragment found by route
 * and placed in fragmentContainer.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLivePreviewBinding;

import java.util.ArrayList;

/**
 * 直播预告页面 标题栏+直播列表
 */
@Route(path = "/news/activity/LiveNewPreviewActivity")
public class LiveNewPreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {

  public String channelAlias;
  public ArrayList<NewsItemBean> livePreviewList;

  @Override
  public boolean parseExtras(Bundle extras) {
    // With no extras, both fields stay null and the fragment receives null values.
    if (extras != null) {
      channelAlias = extras.getString("channel_alias");
      livePreviewList = extras.getParcelableArrayList("livePreviewList");
    }
    return super.parseExtras(extras);
  }

  @Override
  public void initWidgets(Bundle state) {
    super.initWidgets(state);
    titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
    titleBar.setTitle(getString(R.string.live_preview));
    dividerView.setVisibility(View.GONE);
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void initData(Bundle state) {
    super.initData(state);
    // Only these three values are passed on, not the whole extras bundle, so any other launch
    // extras don't reach the fragment.
    Fragment fragment = (Fragment) ARouter.getInstance().build("/me/fragment/LiveNewAppointmentFragment")
            .withInt("type", 2)
            .withString("channel_alias",channelAlias)
            .withParcelableArrayList("livePreviewList", livePreviewList).navigation();
    replaceFragment(R.id.fragmentContainer, fragment);
  }
}
