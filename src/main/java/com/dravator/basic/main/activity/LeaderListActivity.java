/*
 * Hosts the leader list screen. It sets up a title bar whose back button finishes the activity and
 * a title that appears only when the site configuration asks for it. The list itself comes from a
 * fragment obtained through the /main/LeaderParentFragment route, which receives this activity's
 * intent extras and is added into fl_root.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityLeaderListBinding;

import app.fragment.LeaderHomeFragment;

@Route(path = "/main/LeaderListActivity")
public class LeaderListActivity extends BaseTitleActivity<ActivityLeaderListBinding> {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (SiteConfigHelper.isLeaderTitleShown()) {
            titleBar.setTitle(getString(R.string.cqlj_leader));
        }
        Bundle bundle = getIntent().getExtras();
        // The route must resolve to a LeaderHomeFragment or the cast fails. The extras are passed
        // on unchanged, so the fragment sees the same arguments this activity was started with.
        LeaderHomeFragment fragment = (LeaderHomeFragment) ARouter.getInstance().build("/main/LeaderParentFragment").with(bundle).navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_root);
    }
}
