/*
 * Shows a two-tab pager of media lists under a title bar with a "more" link. onCreateView binds
 * the views, injects route arguments, then calls loadData, which styles the title bar and builds
 * the pages and then the indicator. setupIndicator reads titles and the ViewPager that setupPages
 * has just filled, so the two must run in that order. Tab labels and the list keys come from
 * SiteConfigHelper.isVariantU1, and index i of titles matches index i of fragments.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.subscribe.R;

import subscribe.ui.TabNavigatorAdapter;

import app.news.adapter.ChannelPagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.ui.StatusBarHelper;

@Route(path = "/subscribe/fragment/GuiYangPlusFragment")
public class GuiYangPlusFragment extends BaseFragment2 {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public RelativeLayout rootLayout;
    public RelativeLayout titleBackground;
    public TextView moreText;
    public View moreView;
    /**
     * Filled in parallel with fragments, so each title labels the page at the same index.
     */
    public List<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    private void initViews(View view) {
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
        titleBackground = (RelativeLayout) view.findViewById(R.id.v_title_background);
        moreText = (TextView) view.findViewById(R.id.tv_more);
        moreView = view.findViewById(R.id.tv_more);
        moreView.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View v) {
        gotoMore(v);
    }

    public final void setupPages() {
        // Clearing first means a second call rebuilds the two tabs instead of appending two more.
        titles.clear();
        if (SiteConfigHelper.isVariantU1()) {
            titles.add("乡镇");
            titles.add("部门");
        } else {
            titles.add(getString(R.string.municipal));
            titles.add(getString(R.string.districts_counties));
        }
        fragments.clear();
        if (SiteConfigHelper.isVariantU1()) {
            fragments.add(JiaXiuMediaFragment.getInstance("xiangzhen"));
            fragments.add(JiaXiuMediaFragment.getInstance("bumen"));
        } else {
            fragments.add(JiaXiuMediaFragment.getInstance("shiji"));
            fragments.add(JiaXiuMediaFragment.getInstance("quxian"));
        }
        // The adapter pages over the fragments list using the child fragment manager, so the pages
        // belong to this fragment.
        ChannelPagerAdapter channelPagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(channelPagerAdapter);
    }

    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new TabNavigatorAdapter(18, titles, viewPager, 20, 3));
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the tab highlight in step with swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gui_yang_plus, container, false);
        initViews(view);
        ARouter.getInstance().inject(this);
        loadData();
        return view;
    }

    public void loadData() {
        // Adds the status bar height to the title background so the title sits below the status
        // bar.
        StatusBarHelper.addStatusBarHeight(context, titleBackground);
        // In festive mode the title bar gets a decorated background, and the "more" label and its
        // icons turn white to stay readable on it.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            titleBackground.setBackgroundResource(R.drawable.status_bar_bg);
            moreText.setTextColor(Color.WHITE);
            Drawable[] drawables = moreText.getCompoundDrawables();
            // getCompoundDrawables returns four slots (start, top, end, bottom), and empty slots
            // are null, so each one is checked before tinting.
            if (drawables != null) {
                for (Drawable drawable : drawables) {
                    if (drawable != null) {
                        drawable.setTint(Color.WHITE);
                    }
                }
            }
        }
        setupPages();
        setupIndicator();
    }

    public final void gotoMore(View v) {
        // Only tv_more is wired to this handler, so the check passes for the shown caller and
        // guards any other view passed in.
        if (v.getId() == R.id.tv_more) {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        }
    }
}
