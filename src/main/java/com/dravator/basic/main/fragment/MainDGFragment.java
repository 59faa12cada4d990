/*
 * Builds the DG home channel on top of SecondFloorFragment: it supplies the second-floor
 * background resources by name, creates the content fragment through an ARouter route and
 * decorates the shared title bar with a search hint and a "more" button. The more button shares
 * one lazily built ChannelToolbarPopup held in morePopup. The first tap builds it, later taps
 * reuse it, and a login event in variant P1 drops it so the next tap rebuilds it. EventBus
 * handlers run on the main thread. The navigator adapter builds bold channel tabs that switch the
 * pager directly.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.ui3.ChannelToolbarPopup;
import razerdp.basepopup.BasePopupWindow;
import app.ui.StatusBarHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainDGFragment")
public class MainDGFragment extends SecondFloorFragment {

    @Override
    public int getSecondBgRes() {
        // The resource id is resolved from its name at runtime through ColorUtils.getResourceId
        // instead of a compiled R reference.
        return ColorUtils.getResourceId(context, "icon_second_floor_bg");
    }

    @Override
    public int getSecondBottomBgRes() {
        return ColorUtils.getResourceId(context, "icon_second_floor_bottom_bg");
    }


    @Override
    public Fragment createContentFragment() {
        // navigation() returns Object, so the cast relies on the route "/main/DGServiceFragment"
        // resolving to a Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/main/DGServiceFragment")
                .navigation();
    }

    /**
     * 登录状态变化事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event == null) {
            return;
        }
        // In variant P1 the cached popup is discarded, so the next tap on the more icon makes
        // showMoreMenu build a new ChannelToolbarPopup. Other variants keep the existing popup.
        if (SiteConfigHelper.isVariantP1()) {
            if (morePopup != null) {
                morePopup = null;
            }
        }
    }

    @Override
    public void setupTitleBar() {
        // The nav background and nav items are bound first. The search icon and hint below are
        // fixed values for this channel.
        NavImageLoader.applyNavBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        titleBar.searchIcon.setImageResource(R.mipmap.main_icon_search);
        titleBar.searchText.setText("搜索服务与内容");
        // Bar height is 90 converted by SizeUtils.dp2px plus the status bar height, so the bar content
        // starts below the status bar.
        titleBar.rootView.getLayoutParams().height = SizeUtils.dp2px(90) + StatusBarHelper.getStatusBarHeight(context);

        // 添加自定义右侧按钮
        ImageView moreIcon = new ImageView(context);
        moreIcon.setImageResource(com.dravator.basic.main.R.drawable.ic_tool_more_dg);
        // The icon itself is passed so the popup can anchor to it and rotate it.
        moreIcon.setOnClickListener(v -> showMoreMenu(moreIcon, v));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These are RelativeLayout params, so the CENTER_VERTICAL rule only takes effect if
        // rightLayout5 is a RelativeLayout.
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        moreIcon.setLayoutParams(lp);
        titleBar.rightLayout5.setVisibility(View.VISIBLE);
        titleBar.rightLayout5.addView(moreIcon);

        // 节日主题：白色样式
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            // This runs after the default drawable was set above and replaces it with the festive
            // variant. The nav and right icons are tinted white to match the festive look.
            moreIcon.setImageResource(com.dravator.basic.main.R.drawable.ic_tool_more_festive_dg);
            titleBar.navTopIcon1.setColorFilter(Color.WHITE);
            titleBar.rightIcon1.setColorFilter(Color.WHITE);
            titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white30);
            titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p50));
            // In both branches this replaces whatever background customContainer was given at the
            // start of this method.
            titleBar.customContainer.setBackgroundResource(R.drawable.status_bar_bg);
        } else {
            // DG 默认使用黑色图标
            titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.black_30));
            titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
            titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.black_30));
            titleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Null until the first tap on the more icon. It is kept afterwards so the same popup is shown
     * again.
     */
    public ChannelToolbarPopup morePopup;

    /**
     * The icon turns to 45 degrees while the popup is open. The dismiss listener registered at
     * creation turns it back to 0.
     */
    private void showMoreMenu(ImageView moreIcon, View v) {
        moreIcon.animate().rotation(45);
        if (morePopup == null) {
            morePopup = new ChannelToolbarPopup(context, "dghomepageadd");
            // A tap outside the popup dismisses it, and the transparent background leaves the page
            // behind it undimmed.
            morePopup.setOutSideDismiss(true);
            morePopup.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            morePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() { @Override public void onDismiss() {
                moreIcon.animate().rotation(0);
            }});
        }
        morePopup.showPopupWindow(moreIcon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Acts only when this fragment is loaded, resumed, visible and user-visible, and when
        // pendingPosition equals footIndex.
        if (isResumeLoaded() && isResumed() && isVisible() && getUserVisibleHint()) {
            if (pendingPosition == footIndex) {
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 父 Fragment 可见时不做处理
                        }
                    }, 200);
                } else if (parentFragment == null) {
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.autoRefresh();
                        }
                    }, 200);
                }

            }
        }
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        // There is one tab per entry in channelTitles. getIndicator returns null, so no indicator
        // is drawn under the tabs.
        return new CommonNavigatorAdapter() {
            private void onItemClick(int index, View view) {
                // Passing false switches the page without a smooth-scroll animation.
                channelViewPager.setCurrentItem(index, false);
            }

            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                titleView.setTextSize(16);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                // Solemn display mode forces a gray selected color. Otherwise the theme color
                // marks the selected tab.
                titleView.setSelectedColor(AppThemeInstance.getInstance().isSolemnDisplayMode() ? Color.GRAY : AppThemeInstance.getInstance().getThemeColor());
                titleView.setText(channelTitles.get(index));
                titleView.setNeedBold(true);
                // Each title view captures its own index, so a click selects that tab's page.
                titleView.setOnClickListener(v -> onItemClick(index, v));
                return titleView;
            }
        };
    }
}
