/*
 * Hosts one certification form fragment, chosen by the authenticate_type extra. Types 1, 2 and 3
 * each load a different fragment by ARouter path and pass it all the extras; any other value
 * leaves the container empty. The title comes from the title extra, and activity results go to the
 * fragment through the tag it was added under.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.modle_media_certification.R;

@Route(path = "/mc/activity/MCertificationActivity")
public class MCertificationActivity extends BaseActivity {

    // 一分钟
    public static final long DURATION = 1000 * 60;
    /**
     * A step of 1000 ms; 60000 ms divided by 1000 ms gives 60 steps.
     */
    public static final long INTERVAL = 1000;
    public static final int ID_CARD_LENGTH = 18;

    public ImageView leftButton;
    public TextView titleView;

    public View leftButtonView;

    private void onLeftBtnClick(View view) {
        onClick(view);
    }

    private void bindViews(View rootView) {
        leftButton = (ImageView) rootView.findViewById(R.id.left_btn);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);

        leftButtonView = rootView.findViewById(R.id.left_btn);

        leftButtonView.setOnClickListener(view -> onLeftBtnClick(view));
    }

    /**
     * The only click handled here is the back button, which closes the screen.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_certification;
    }

    @Override
    public void initData() {
        // Views must be bound before the title and back button are set below.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        leftButton.setVisibility(View.VISIBLE);
        // With no extras, neither the title nor a fragment is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            titleView.setText(extras.getString("title"));
            // A missing key gives 0, which falls to the default case and adds no fragment.
            int authenticate_type = extras.getInt("authenticate_type");
            Fragment fragment = null;
            switch (authenticate_type) {
                case 1:
                    // 企业
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/mc/activity/McCompanyFragment")
                            .with(extras)
                            .navigation();
                    break;
                case 2:
                    // 个人
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/mc/activity/McPersonalFragment")
                            .with(extras)
                            .navigation();
                    break;
                case 3:
                    // 政府部门
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/mc/activity/McGovernmentFragment")
                            .with(extras)
                            .navigation();
                    break;
                default:
                    break;
            }
            // The fragment is null when the type matched no case or the route gave nothing back.
            if (fragment != null) {
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The tag "fragment_tag" must match the lookup in onActivityResult.
                transaction.add(R.id.fl_container, fragment, "fragment_tag");
                // commitAllowingStateLoss lets the commit go ahead even after the state is saved,
                // at the cost of losing the change if the activity is restored.
                transaction.commitAllowingStateLoss();
                transaction.show(fragment);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the hosted fragment found by its tag, so the fragment
        // receives results of requests made through this activity.
        getSupportFragmentManager().findFragmentByTag("fragment_tag").onActivityResult(requestCode, resultCode, data);
    }
}
