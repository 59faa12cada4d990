/*
 * Shows the list of streams now live under a fixed title; all intent extras go on to the list
 * fragment found by route and placed in fragmentContainer.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveOnListBinding;

@Route(path = "/news/activity/LiveOnListActivity")
public class LiveOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {
  @Override
  public void initWidgets(Bundle state) {
    super.initWidgets(state);
    titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
    titleBar.setTitle(getString(R.string.on_live));
    dividerView.setVisibility(View.GONE);
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void initData(Bundle state) {
    super.initData(state);
    // The fragment is added only when the intent is non-null, and its extras bundle is passed on
    // whole.
    if (getIntent() != null) {
      Fragment fragment =
          (Fragment)
              ARouter.getInstance()
                  .build("/news/fragment/LiveOnListFragment")
                  .with(getIntent().getExtras())
                  .navigation();
      replaceFragment(R.id.fragmentContainer, fragment);
    }
  }


}
