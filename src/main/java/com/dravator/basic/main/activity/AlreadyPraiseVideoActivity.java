/*
 * Hosts the list of short videos the user has liked: it reads shortVideoType from the extras, adds
 * a title and a back button, and puts a VerticalShortVideoFragment built through ARouter with that
 * type into fragmentContainer.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityAlreadyPraiseVideoBinding;

@Route(path = "/main/AlreadyPraiseVideoActivity")
public class AlreadyPraiseVideoActivity extends BaseViewBindingActivity<ActivityAlreadyPraiseVideoBinding> {
    /**
     * Stays 0 when the extras are null or lack the key; initData passes it on, so parseExtras has
     * to run first.
     */
    public int shortVideoType;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean parseExtras(Bundle extras) {
        if (extras != null) {
            shortVideoType = extras.getInt("shortVideoType");
        }
        return super.parseExtras(extras);
    }

    @Override
    public void initWidgets(final Bundle savedInstanceState) {
        TextView title = findViewById(R.id.title_tv);
        title.setText(R.string.alreadyPraise);
        ImageButton leftBtn = findViewById(R.id.left_btn);
        // The back button is made visible here, and its click only finishes the activity.
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(this::onBackClick);

        super.initWidgets(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // For a fragment route, navigation() returns a new fragment instance; the cast assumes the
        // route points to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/main/VerticalShortVideoFragment")
                .withInt("shortVideoType", shortVideoType)
                .navigation();
        replaceFragment(R.id.fragmentContainer, fragment);
    }
}
