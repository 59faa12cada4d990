/*
 * Hosts the sliding-verification web page in a fragment and returns the outcome to the caller. A
 * SlidingVerifyEvent with a nonempty id finishes with RESULT_OK and puts the id under
 * slidingVerifyId, while Back finishes with RESULT_CANCELED.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.model.events.SlidingVerifyEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/me/activity/SlidingVerifyActivity")
public class SlidingVerifyActivity extends BaseActivity {
    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.layout_dialog_sliding_verify;
    }

    @Override
    public void initData() {
        WebBean webBean = new WebBean(21, "", AppFeatureConfig.getSlidingVerifyUrl());
        // The route must resolve to a BaseFragment2, or the cast fails.
        BaseFragment2 fragment = (BaseFragment2) ARouter.getInstance()
                .build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .navigation();
        replaceFragment(R.id.fl_content, fragment);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling finishes the screen.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Subscribe
    public void onSlidingVerifySuc(SlidingVerifyEvent event) {
        // Events with a null or empty id are ignored and leave the page open.
        if (event != null && !TextUtils.isEmpty(event.getId())) {
            Intent intent = new Intent();
            intent.putExtra("slidingVerifyId", event.getId());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
