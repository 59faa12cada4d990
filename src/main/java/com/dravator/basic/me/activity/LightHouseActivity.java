/*
 * Shows one content fragment, chosen by the "dateType" intent extra, under a toolbar whose title
 * and search button depend on that choice. initData reads the extras and binds the toolbar views.
 * It then builds the fragment through ARouter for one of four known types and places it in
 * light_house_content. A non-empty "service_name" extra replaces the per-type title. The toolType
 * recorded during the choice is sent as the "toolType" extra when the right button opens the
 * search screen.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.me.R;

@Route(path = "/me/activity/LightHouseActivity")
public class LightHouseActivity extends BaseActivity {

    /**
     * Routing key from the "dateType" extra. In initData it selects the title, the fragment and
     * toolType.
     */
    public String dateType;
    public String serviceName;
    public Toolbar toolbar;
    public ImageButton leftBtn;
    public TextView titleTv;
    public ImageButton rightBtn;
    /**
     * Name of an AppTheme.ToolType constant. It is set only for the lighthouse, community and bbs
     * types. For "pai" it stays null, and a null is then sent to the search screen if the right
     * button is pressed.
     */
    public String toolType;

    @Override
    public String getStatusBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    public boolean isEventBus() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_light_house;
    }

    @Override
    public void initData() {
        // The extras below are read directly from the intent, not through injected fields.
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            dateType = getIntent().getStringExtra("dateType");
            serviceName = getIntent().getStringExtra("service_name");
        }
        toolbar=findViewById(R.id.toolbar);
        leftBtn= findViewById(R.id.left_btn);
        titleTv = findViewById(R.id.title_tv);
        rightBtn= findViewById(R.id.right_btn);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.VISIBLE);
        // Stays null when dateType is non-empty but matches none of the four known values, and
        // that null is what reaches replaceFragment.
        Fragment fragment = null;
        // An empty or missing dateType skips the whole block, so no fragment is placed and the
        // title stays as the layout defines it.
        if (!TextUtils.isEmpty(dateType)) {
            if (TextUtils.equals(dateType, "lighthouse")) {
                titleTv.setText(getResources().getString(R.string.light_house));
                rightBtn.setVisibility(View.VISIBLE);
                toolType = AppTheme.ToolType.lighthouse.name();
                fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").navigation();
            } else if (TextUtils.equals(dateType, "community")) {
                titleTv.setText(getResources().getString(R.string.community));
                rightBtn.setVisibility(View.VISIBLE);
                toolType = AppTheme.ToolType.community.name();
                fragment = (Fragment) ARouter.getInstance().build("/community/fragment/community").withBoolean("community_type", true).navigation();
            } else if (TextUtils.equals(dateType, "platform_intern_bbs")) {
                titleTv.setText(getResources().getString(R.string.bbs));
                toolType = AppTheme.ToolType.bbs.name();
                fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment").navigation();
            } else if (TextUtils.equals(dateType, "pai")) {
                titleTv.setText(getResources().getString(R.string.pai));
                // The "pai" page gets its arguments as a nested Bundle under the "bundle" key,
                // with "type" set to 210.
                Bundle args = new Bundle();
                args.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", args).navigation();
            }
            // Runs after the type branch, so it wins over the per-type title. For example,
            // dateType "community" with service_name "Forum" shows "Forum".
            if(!TextUtils.isEmpty(serviceName)){
                titleTv.setText(serviceName);
            }
            replaceFragment(R.id.light_house_content, fragment);
        }

        leftBtn.setOnClickListener(v -> onBackClick(v));
        rightBtn.setOnClickListener(v -> onSearchClick(v));
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        ARouter.getInstance().build("/main/searchActivity")
                .withString("toolType", toolType)
                .navigation();
    }
}
