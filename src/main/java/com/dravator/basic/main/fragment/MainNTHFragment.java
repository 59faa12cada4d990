/*
 * Adjusts this tab's top bar before binding it. Any "personal" tool in the theme's nav list is
 * turned into an "outlink" tool, and the nav background is applied. The first left slot becomes a
 * 45dp button that shows an animated GIF and opens the page reached through
 * RouteNavigator.openIntegralPage. The right slot opens a lazily built ChannelToolbarPopup, and
 * its icon turns 45 degrees while the popup is open.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;

import app.ui.RouteNavigator;
import razerdp.basepopup.BasePopupWindow;
import app.ui3.ChannelToolbarPopup;

import java.io.File;
import java.util.List;

@Route(path = "/main/MainNTHFragment")
public class MainNTHFragment extends MainFragment {
    @Override
    public void setupTitleBar() {
        List<NavListBean> navListBeans = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        // A null list is left alone. The rewrite is done in place on appTheme, so a later call
        // finds the entries already set to outlink.
        if (navListBeans != null) {
            for (NavListBean navListBean : navListBeans) {
                if (navListBean == null) {
                    continue;
                }
                if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.personal.name())) {
                    navListBean.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }
        // Applies the background before bindNav fills the bar.
        NavImageLoader.applyNavBackground(titleBar.customContainer, appTheme, footIndex);

        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);

        // Widens the first nav slot to 45dp to fit the GIF icon.
        ViewGroup.LayoutParams lp = titleBar.navTopLayout1.getLayoutParams();
        lp.width = SizeUtils.dp2px(45f);
        titleBar.navTopLayout1.setLayoutParams(lp);

        // The click goes to openIntegralPage, not to a search screen.
        titleBar.navTopLayout1.setOnClickListener(this::openSearchPage);
        // Loads in two steps. downloadOnly().preload() fetches the drawable chosen by
        // ColorUtils.getDrawableId into a File, and onResourceReady then decodes that file as a
        // GIF into navTopIcon1. If the load fails, nothing is drawn and no fallback icon is set.
        Glide.with(context).downloadOnly().load(ColorUtils.getDrawableId(context, "icon_hz_lfl")).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                Glide.with(context).asGif().load(resource).into(titleBar.navTopIcon1);
                // Returning false lets Glide finish its normal handling of the request.
                return false;
            }
        }).preload();

        ViewGroup.LayoutParams lps = titleBar.rightLayout4.getLayoutParams();
        lps.width = SizeUtils.dp2px(38f);
        titleBar.rightLayout4.setLayoutParams(lps);

        titleBar.rightLayout4.setOnClickListener(this::showMorePopup);

        // This bar always uses the card search background, with no festive variant.
        titleBar.searchLayout.setBackgroundResource(R.drawable
                .shape_nav_top_search_bg_card);

        titleBar.searchText.setText("输入你想找的资讯试试");
    }

    private void openSearchPage(View v) {
        RouteNavigator.openIntegralPage(context);
    }

    public ChannelToolbarPopup morePopup;

    private void showMorePopup(View v) {
        titleBar.rightIcon1.animate().rotation(45f);
        if (morePopup == null) {
            // Built once with this string key and reused on every later tap.
            morePopup = new ChannelToolbarPopup(context, "huzhouhomepageadd");
            morePopup.setAlignBackground(true);
            morePopup.setBackgroundColor(ContextCompat.getColor(context, com.dravator.basic.main.R.color.trans));
            morePopup.setOnDismissListener(new MoreMenuDismissListener(this));
        }
        morePopup.showPopupWindow(titleBar.rightIcon1);
    }

    private class MoreMenuDismissListener extends BasePopupWindow.OnDismissListener {

        private final MainNTHFragment fragment;

        MoreMenuDismissListener(MainNTHFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            fragment.titleBar.rightIcon1.animate().rotation(0f);
        }

    }
}
