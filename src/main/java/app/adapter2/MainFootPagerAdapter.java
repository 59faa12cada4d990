/*
 * Supplies the fragments behind the bottom-navigation tabs, one per FootListBean in footList,
 * creating each through a router path and recording per-position statistics config. getItem picks
 * the route, works out the FOOT_INDEX argument, stores the fragment in fragments and fills
 * statisticsItems. instantiateItem then shows the fragment and registers its statistics entry with
 * ModuleManager, keyed by the fragment's hashCode. Because the superclass calls getItem only when
 * it has no fragment for a position, instantiateItem has to cope with a position whose statistics
 * entry was never recorded.
 */
package app.adapter2;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.stat.ModuleConfig;
import app.stat.ModuleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MainFootPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Tab definitions; may be null, in which case getCount reports zero pages.
     */
    public final List<FootListBean> footList;
    public final FragmentManager fragmentManager;
    /**
     * One ModuleConfig per tab position, with index i built from the tool type of footList entry
     * i; getItem fills it lazily.
     */
    public final List<ModuleConfig> statisticsItems;
    /**
     * The last fragment getItem created for each position; getFragment returns null for positions
     * never created.
     */
    public final HashMap<Integer, Fragment> fragments;

    public MainFootPagerAdapter(FragmentManager fm, List<FootListBean> footList) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
        this.fragmentManager = fm;
        this.footList = footList;
        statisticsItems = new ArrayList<>();
        fragments = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        String path;
        // Only the first tab has a site-specific home fragment. The checks run in order and the
        // first true site flag wins, falling back to /main/MainFragment, which every other tab
        // also uses.
        if (position == 0) {
            if (SiteConfigHelper.isJingMen()) {
                path = "/main/MainJingMenFragment";
            } else if (SiteConfigHelper.isJiYun()) {
                path = "/main/MainJiYunFragment";
            } else if (SiteConfigHelper.isPzh()) {
                path = "/main/MainPZHFragment";
            } else if (SiteConfigHelper.isBeiHai()) {
                path = "/main/MainBeiHaiFragment";
            } else if (SiteConfigHelper.isQinLai()) {
                path = "/main/MainQinLaiFragment";
            } else if (SiteConfigHelper.isWaxc()) {
                path = "/main/MainWAXCFragment";
            } else if (SiteConfigHelper.isHuiZhou()) {
                path = "/main/MainHuiZhouFragment";
            } else if (SiteConfigHelper.isHouJie()) {
                path = "/main/MainHouJieFragment";
            } else if (SiteConfigHelper.isMas()) {
                path = "/main/MainMASFragment";
            } else if (SiteConfigHelper.isDg()) {
                path = "/main/MainDGFragment";
            } else if (SiteConfigHelper.isZzgy()) {
                path = "/main/MainZZGYFragment";
            } else if (SiteConfigHelper.isShsj()) {
                path = "/main/MainSHSJFragment";
            } else if (SiteConfigHelper.isCanKao()) {
                path = "/main/MainCanKaoFragment";
            } else if (SiteConfigHelper.isJxxw2()) {
                path = "/main/MainJXXW2Fragment";
            } else if (SiteConfigHelper.isEerDuoSi()) {
                path = "/main/MainEerDuoSiFragment";
            } else if (SiteConfigHelper.isZhuoZhou()) {
                path = "/main/MainZhuoZhouFragment";
            } else if (SiteConfigHelper.isYiWu()) {
                path = "/main/MainYiWuFragment";
            } else if (SiteConfigHelper.isFnb()) {
                path = "/main/MainFNBFragment";
            } else if (SiteConfigHelper.isNth()) {
                path = "/main/MainNTHFragment";
            } else if (SiteConfigHelper.isCqlj()) {
                path = "/main/MainCQLJFragment";
            } else if (SiteConfigHelper.isJxnm()) {
                path = "/main/MainJXNMFragment";
            } else if (SiteConfigHelper.isJyqh()) {
                path = "/main/MainJYQHFragment";
            } else if (SiteConfigHelper.isNmzx()) {
                path = "/main/MainNMZXFragment";
            } else if (SiteConfigHelper.isWdxc()) {
                path = "/main/MainWDXCFragment";
            } else if (SiteConfigHelper.isGsh()) {
                path = "/main/MainGSHFragment";
            } else if (SiteConfigHelper.isHlwd()) {
                path = "/main/MainHLWDFragment";
            } else if (SiteConfigHelper.isSanMen()) {
                path = "/main/MainSanMenFragment";
            } else if (SiteConfigHelper.isZjj()) {
                path = "/main/MainZJJFragment";
            } else if (SiteConfigHelper.isAq()) {
                path = "/main/MainAQFragment";
            } else if (SiteConfigHelper.isBsgc()) {
                path = "/main/MainBSGCFragment";
            } else if (SiteConfigHelper.isJnh()) {
                path = "/main/MainJNHFragment";
            } else if (SiteConfigHelper.isWxsjz()){
                path = "/main/MainWXSJZFragment";
            } else if (SiteConfigHelper.isWz()){
                path = "/main/MainWZFragment";
            } else if (SiteConfigHelper.isZw()){
                path = "/main/MainZWFragment";
            }else {
                path = "/main/MainFragment";
            }
        } else {
            path = "/main/MainFragment";
        }

        FootListBean footListBean = footList.get(position);
        String toolType = footListBean.getToolType();
        // FOOT_INDEX defaults to the tab's own position and is replaced only by a parsable tab
        // number from an outlink to the home page.
        int toolTypeIndex = position;
        // A null or unknown tool type is treated as a tab that is not an outlink.
        if (AppTheme.ToolType.outlink.name().equals(toolType)) {
            String outLinkCode = footListBean.getOutLinkCode();

            if (!TextUtils.isEmpty(outLinkCode) && outLinkCode.startsWith("innerPage:")) {
                Uri uri = Uri.parse(outLinkCode);
                if (TextUtils.equals(uri.getHost(), "home")) {
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    if (queryParameterNames.contains("tab")) {
                        String tabStr = uri.getQueryParameter("tab");
                        try {
                            toolTypeIndex = Integer.parseInt(tabStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

        }
        // The router's navigation() result is cast to Fragment, so every path above must resolve
        // to a Fragment carrying FOOT_INDEX in its arguments.
        Fragment fragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("FOOT_INDEX", toolTypeIndex)
                .navigation();
        fragments.put(position, fragment);

        // Kept by position: missing earlier entries are filled in, and a recreated page replaces
        // its entry.
        ModuleConfig moduleConfig = new ModuleConfig(footListBean.getToolType());
        // Pads earlier positions that were never built. If getItem(3) runs first with one entry
        // recorded, entries 1 and 2 are added from footList, leaving size 3, so the new config is
        // appended as index 3. When size already exceeds position, the entry is overwritten
        // instead.
        while (statisticsItems.size() < position) {
            statisticsItems.add(new ModuleConfig(footList.get(statisticsItems.size()).getToolType()));
        }
        if (statisticsItems.size() > position) {
            statisticsItems.set(position, moduleConfig);
        } else {
            statisticsItems.add(moduleConfig);
        }

        return fragment;

    }

    /**
     * Gives callers the fragment created for a tab; a position recreated after getItemPosition's
     * POSITION_NONE maps to the newest instance, since getItem overwrites the map entry.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Hides the fragment being destroyed.
        fragmentManager.beginTransaction()
                .hide((Fragment) object)
                .commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return footList == null ? 0 : footList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return an existing fragment from the manager instead of calling
        // getItem(position).
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The show is needed because destroyItem hid this fragment; a reused fragment would
        // otherwise stay hidden when its page comes back.
        fragmentManager.beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
        // Each instantiation registers the tab's config under the fragment's hashCode; when
        // getItem has not recorded an entry for this position, only a log line is written.
        if (statisticsItems.size() > position)
            ModuleManager.getInstance().addModule(fragment.hashCode(), statisticsItems.get(position));
        else {
            Logger2.log("statistic", "instantiateItem: " + getPageTitle(position));
        }

        return fragment;
    }


}
