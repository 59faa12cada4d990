/*
 * Hosts one program list fragment under a title bar, picking the fragment by vodType. parseExtras
 * reads the channel, page, type and search key from the bundle and takes the pending programs from
 * ParcelCloner; initWidgets styles the title bar, and initData then builds the fragment and places
 * it in fl_content.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.ActivityRftProgramMoreBinding;

import java.util.List;

import app.ui.ParcelCloner;

@Route(path = "/rft/RftProgramMoreActivity")
public class RftProgramMoreActivity extends BaseTitleActivity<ActivityRftProgramMoreBinding> {


    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            pageNum = bundle.getInt("page_num");
            vodType = bundle.getInt("vodType");
            searchKey = bundle.getString("search_key");
            // The program list comes from ParcelCloner, not from the bundle.
            programs = ParcelCloner.INSTANCE.takePendingPrograms();
        }
        return super.parseExtras(bundle);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setTitle(R.string.wholeShow);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        dividerView.setVisibility(View.GONE);
    }

    public final Fragment createContentFragment() {
        // Type 1 opens the search fragment with the search key; any other type opens the VOD list
        // for the channel and page, with the programs put back into ParcelCloner just before it is
        // built.
        if (vodType == 1) {
            return (Fragment) ARouter.getInstance()
                    .build("/main/SearchProgramFragment")
                    .withString("search_key", searchKey)
                    .navigation();
        } else {
            ParcelCloner.INSTANCE.setPendingPrograms(programs);
            return (Fragment) ARouter.getInstance()
                    .build("/rft/RftProgramVodListFragment")
                    .withString("channelId", channelId)
                    .withInt("page_num", pageNum)
                    .withBoolean("isDetail2", true)
                    .navigation();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        Fragment fragment = createContentFragment();
        replaceFragment(R.id.fl_content, fragment);
    }

    public String channelId;
    public String searchKey;
    /**
     * Defaults to 0, and getInt also yields 0 for a missing key, so without a type the VOD list is
     * shown.
     */
    public int vodType = 0;
    public List<VodProgramBean> programs;
}
