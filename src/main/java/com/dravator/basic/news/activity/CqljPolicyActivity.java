/*
 * Hosts the policy list fragment below a title bar: the left button closes the screen, and the
 * right button routes to a search screen with toolType lj_policy. The intent extras go unchanged
 * to the fragment found by route, which is added into fl_root.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityCqljPolicyBinding;
import com.dravator.basic.news.fragment.CqljPolicyFragment;

@Route(path = "/news/activity/CqljPolicyActivity")
public class CqljPolicyActivity extends BaseTitleActivity<ActivityCqljPolicyBinding> {
    @Override
    public void initWidgets(Bundle state) {
        super.initWidgets(state);
        titleBar.setTitle(getString(R.string.cqlj_policy));
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightBtnOnlyImage(R.drawable.cqlj_ic_search);
        titleBar.setRightBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/ljSearchActivity")
                      .withString("toolType", "lj_policy").navigation();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // The cast expects this route to resolve to a CqljPolicyFragment.
        CqljPolicyFragment fragment = (CqljPolicyFragment) ARouter.getInstance().build("/news/fragment/CqljPolicyFragment").with(bundle).navigation();
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_root);
    }

}
