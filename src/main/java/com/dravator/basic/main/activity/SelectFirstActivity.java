/*
 * Hosts SelectFirstFragment in fl_body_select and hands it this activity's intent extras, which
 * may be null, as its arguments.
 */
package com.dravator.basic.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.SelectFirstFragment;

@Route(path = "/main/SelectFirstActivity")
public class SelectFirstActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_select_first_fragment;
    }

    @Override
    public void initData() {
        replaceFragment(R.id.fl_body_select, createFragment());
    }

    public final SelectFirstFragment createFragment() {
        SelectFirstFragment selectFirstFragment = new SelectFirstFragment();
        selectFirstFragment.setArguments(getIntent().getExtras());
        return selectFirstFragment;
    }
}
