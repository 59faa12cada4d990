/*
 * Shows the letter detail fragment in a container layout with a transparent status bar and passes
 * it the launch extras.
 */
package com.dravator.basic.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

import app.news.LettersDetailFragment;

@Route(path = "/news/activity/LettersDetailActivity")
public class LettersDetailActivity extends BaseActivity {

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.xinhua_activity_fragment_container;
    }

    @Override
    public void initData() {
        // The fragment is added only when none is current, so an attached fragment is not replaced
        // again.
        if (null == currentFragment) {
            replaceFragment(R.id.fl_content, LettersDetailFragment.newInstance(getIntent().getExtras()));
        }
    }
}
