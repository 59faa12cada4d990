/*
 * Hosts a plate-choosing fragment behind the ARouter path on the class and hands the chosen plate
 * back to the caller. initData binds the confirm label, builds the fragment from the caller's
 * BBS_CODE, BBS_NAME, PAGE_STYLE and BBS_PLATE_LIST extras, and places it in frameLayout. On
 * confirm, the fragment's current code, name and page style are posted as a ChangeBbsEvent on the
 * default EventBus and also returned in the result Intent before the activity finishes.
 */
package net.dravator.topics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeBbsEvent;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import net.dravator.topics.R;
import net.dravator.topics.fragment.ChangePlateFragment;

import org.greenrobot.eventbus.EventBus;
@Route(path = "/topics/CommunityChangePlateActivity")
public class CommunityChangePlateActivity extends BaseActivity {

    /**
     * Confirm label; stays null until bindSureView runs at the start of initData.
     */
    public TextView sureView;

    @Override
    public int getContentView() {
        return R.layout.sc_activity_change_bbs;
    }

    @Override
    public void initData() {
        // Must run first, because the colour and click calls below dereference sureView, which is
        // found inside floatView rather than the activity's own content.
        bindSureView(floatView);
        // PAGE_STYLE defaults to 0 when the caller omits it; the other extras are forwarded as
        // read, so a missing one arrives as null.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/topics/ChangePlateFragment")
                .withString("BBS_CODE", getIntent().getStringExtra("BBS_CODE"))
                .withString("BBS_NAME", getIntent().getStringExtra("BBS_NAME"))
                .withInt("PAGE_STYLE", getIntent().getIntExtra("PAGE_STYLE", 0))
                .withParcelableArrayList("BBS_PLATE_LIST", getIntent().getParcelableArrayListExtra("BBS_PLATE_LIST"))
                .navigation();
        replaceFragment(R.id.frameLayout, fragment);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityChangePlateActivity.this.finish();
            }
        });

        if (AppThemeInstance.getInstance().isSolemnMode()) {
            sureView.setTextColor(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            sureView.setTextColor(ContextCompat.getColor(this, R.color.color_theme_red));
        }

        sureView.setOnClickListener(view -> {
            // The cast holds only while the route yields a ChangePlateFragment, and the getters
            // are read at click time, so the latest selection is sent.
            ChangePlateFragment plateFragment = (ChangePlateFragment) fragment;
            EventBus.getDefault().post(new ChangeBbsEvent(plateFragment.getBbsCode(), plateFragment.getBbsName()));
            Intent intent = new Intent();
            CommunityChannelBean communityChannelBean = new CommunityChannelBean();
            communityChannelBean.setCode(plateFragment.getBbsCode());
            communityChannelBean.setName(plateFragment.getBbsName());
            communityChannelBean.setPageStyle(plateFragment.getPageStyle());
            Bundle bundle = new Bundle();
            bundle.putParcelable("search_key", communityChannelBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    private void bindSureView(View v) {
        sureView = v.findViewById(R.id.tv_sure);
    }
}
