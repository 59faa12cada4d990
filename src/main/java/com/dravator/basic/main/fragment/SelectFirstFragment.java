/*
 * Shows a two-column grid for picking one of two start pages (news or service) and stores the pick
 * as the int preference "selectFragmentType", 0 or 1. initWidget binds the views, builds the items
 * and adapter, and wires the confirm and back buttons, which both finish in exitOrOpenMain. The
 * "isSetting" argument, held in fromSetting, decides whether back saves the pick and whether
 * leaving closes the activity or routes to "/main/main". reportHomepageConfig sends an analytics
 * event whenever the stored value is 1.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.SelectFragmentBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;

import navigation.NavigationCallback;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.SelectFragmentAdapter;

import org.greenrobot.eventbus.EventBus;

public class SelectFirstFragment extends BaseFragment {
    public ImageView backImage;
    public RecyclerView selectList;
    public TextView confirmView;
    public TextView subTextView;

    /**
     * Order matters: the adapter's selected index is written straight into the preference, so
     * index 0 must stay news and index 1 service.
     */
    public List<SelectFragmentBean> selectItems;
    public boolean fromSetting;
    public int selectType;

    private void initSelectItems() {
        selectItems = new ArrayList<>();
        selectItems.add(new SelectFragmentBean("icon_select_news.png", R.string.string_news_desc, R.string.string_news_fragment,  true));
        selectItems.add(new SelectFragmentBean("icon_select_service.png", R.string.string_service_desc, R.string.string_service_fragment, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_first_fragment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        backImage = rootView.findViewById(R.id.iv_back);
        selectList = rootView.findViewById(R.id.rv_select);
        confirmView = rootView.findViewById(R.id.tv_confirm);
        subTextView = rootView.findViewById(R.id.tv_subText);

        // Other variants keep the background set in the layout.
        if (SiteConfigHelper.isVariantG()) {
            confirmView.setBackgroundResource(R.drawable.bg_gradient_radius25);
        } else if (SiteConfigHelper.isVariantG2()) {
            confirmView.setBackgroundResource(R.drawable.pzh_btn_select_first_fragment);
        }

        initSelectItems();
        // The fragment must be created with an arguments bundle, since getArguments() is not
        // null-checked here.
        fromSetting = getArguments().getBoolean("isSetting", false);

        // The layout manager and the spacing decoration both use 2 columns and must be changed
        // together.
        selectList.setLayoutManager(new GridLayoutManager(context2, 2));
        selectList.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));

        final SelectFragmentAdapter selectAdapter = new SelectFragmentAdapter(selectItems);
        selectList.setAdapter(selectAdapter);

        // The adapter is captured so each click reads the selection current at click time, not at
        // setup.
        confirmView.setOnClickListener(view -> onConfirmClick(selectAdapter, view));
        backImage.setOnClickListener(view -> onBackClick(selectAdapter, view));

        subTextView.setText(buildHintText());
        // Reports from the value already stored, so a saved choice of 1 is counted each time this
        // screen is built.
        reportHomepageConfig();
    }

    public final void onConfirmClick(SelectFragmentAdapter adapter, View view) {
        // Any index other than 1, including no selection, is stored as 0.
        selectType = adapter.getSelectedIndex();
        if (selectType == 1) {
            SpUtils.putInt(getContext(), "selectFragmentType", 1);

            reportHomepageConfig();
        } else {
            SpUtils.putInt(getContext(), "selectFragmentType", 0);
        }

        // The event is posted before leaving so listeners can reload the main page from the new
        // preference.
        EventBus.getDefault().post(new SelectMainPageEvent());
        exitOrOpenMain();
    }

    /**
     * From settings, back discards the pick and leaves the preference untouched; otherwise back
     * saves it like confirm but posts no event and reports nothing.
     */
    public final void onBackClick(SelectFragmentAdapter adapter, View view) {
        if (!fromSetting) {
            selectType = adapter.getSelectedIndex();
            if (selectType == 1) {
                SpUtils.putInt(getContext(), "selectFragmentType", 1);
            } else {
                SpUtils.putInt(getContext(), "selectFragmentType", 0);
            }
        }
        exitOrOpenMain();
    }

    /**
     * From settings the activity is finished to return there; otherwise the main page is opened
     * through the router with a callback bound to the same context.
     */
    public final void exitOrOpenMain() {
        if (fromSetting) {
            activity.finish();
        } else {
            Postcard postcard = ARouter.getInstance().build("/main/main");
            Context context = context2;
            postcard.navigation(context, new NavigationCallback(context));
        }

    }

    /**
     * The span runs from index 6 up to but not including 18, which covers the quoted settings path
     * with its quote marks; editing the string means moving both offsets.
     */
    public final SpannableString buildHintText() {
        SpannableString spannableString = new SpannableString("选择后可以在“我的-设置-默认频道”中进行更改");
        // Green is the fallback for variants other than G and G2.
        int color = getResources().getColor(R.color.green_00cc74);
        if (SiteConfigHelper.isVariantG()) {
            color = getResources().getColor(R.color.green_00cc74);
        } else if (SiteConfigHelper.isVariantG2()) {
            color = getResources().getColor(R.color.blue_4982ff);
        }
        spannableString.setSpan(new ForegroundColorSpan(color), 7 - 1, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //app首选界面配置统计
    public final void reportHomepageConfig() {
        // Reads the stored value, not the adapter, so after confirm it sees the 1 just written.
        int type = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (type == 1) {
            AppStatisticUtils.getInstance().trackNamedEvent("config_homepage", null);
        }
    }
}
