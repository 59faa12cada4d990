/*
 * Shows a live list under a title bar; all intent extras go on to the list fragment found by route
 * and placed in fragmentContainer.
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

@Route(path = "/news/activity/LiveNewOnListActivity")
public class LiveNewOnListActivity extends BaseTitleActivity<ActivityLiveOnListBinding> {
  @Override
  public void initWidgets(Bundle state) {
    super.initWidgets(state);
    String title = getString(R.string.on_live);
    // The title comes from the title extra and falls back to the on_live string when there are no
    // extras or the key is missing.
    if( getIntent().getExtras()!=null ){
      title = getIntent().getExtras().getString("title",getString(R.string.on_live));
    }
    titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
    titleBar.setTitle(title);
    dividerView.setVisibility(View.GONE);
  }

  private void onBackClick(View view) {
    finish();
  }

  @Override
  public void initData(Bundle state) {
    super.initData(state);
    if (getIntent() != null) {
      // The whole extras bundle is passed on, so the fragment sees the same keys the activity was
      // launched with.
      Fragment fragment =
          (Fragment)
              ARouter.getInstance()
                  .build("/news/fragment/LiveNewOnListFragment")
                  .with(getIntent().getExtras())
                  .navigation();
      replaceFragment(R.id.fragmentContainer, fragment);
    }

  }


}
