/*
 * Reshapes this tab's top navigation bar: the shared theme's nav list is cut down to search
 * entries, a weather entry is put in front, and the list is bound to the title bar. The right slot
 * becomes a "more" button that opens a ChannelToolbarPopup, which is created on first use and
 * reused after that. The button icon turns 45 degrees while the popup is open and turns back when
 * it is dismissed. The festive display mode switches the search bar to white styling.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;
import app.ui3.ChannelToolbarPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainNMZXFragment")
public class MainNMZXFragment extends MainFragment {


    @Override
    public void setupTitleBar() {
        // Changes the nav list held by appTheme in place, so every later reader of this tab's
        // TopNav sees the pruned list. footIndex must be a valid index and getTopNav() must not be
        // null.
        List<NavListBean> navListBeans = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navListBeans != null) {
            Iterator<NavListBean> iterator = navListBeans.iterator();

            while (iterator.hasNext()) {
                NavListBean navListBean = iterator.next();
                if (navListBean == null) {
                    continue;
                }
                // A null tool type does not equal "search", so that entry is removed too. Null
                // entries are skipped and stay in the list.
                if (!Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {//删除除搜索以外所有的按钮
                    iterator.remove();
                }
            }
        }
        // The weather entry's own type is not search, so a second call to setupTitleBar removes
        // the weather entry added before and inserts one new one. Weather entries never pile up.
        NavListBean navListBean = new NavListBean(AppTheme.ToolType.weather.name());
        navListBean.setIcon("ignore");
        // A missing list is created and stored back on TopNav, so bindNav reads the same list that
        // gets the weather entry.
        if (navListBeans == null) {
            navListBeans = new ArrayList<>();
            appTheme.getFootList().get(footIndex).getTopNav().setNavList(navListBeans);
        }
        // Example: [share, search, null] becomes [search, null] after the loop, then [weather,
        // search, null].
        navListBeans.add(0, navListBean);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);

        // Fixes the "more" slot at 38dp wide, whatever the layout declared.
        ViewGroup.LayoutParams lps = titleBar.rightLayout4.getLayoutParams();
        lps.width = SizeUtils.dp2px(38f);
        titleBar.rightLayout4.setLayoutParams(lps);

        titleBar.rightLayout4.setOnClickListener(this::showMorePopup);

        titleBar.rightLayout4.setVisibility(View.VISIBLE);
        titleBar.rightIcon1.setVisibility(View.VISIBLE);

        titleBar.rightIcon1.setImageDrawable(ContextCompat.getDrawable(context, com.dravator.basic.main.R.drawable.ic_tool_more));

        titleBar.searchText.setText("输入你想找的资讯试试");
        // Only the festive branch sets the customContainer background. Otherwise it keeps what
        // bindNav or the layout gave it.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            titleBar.customContainer.setBackgroundResource(com.dravator.basic.main.R.drawable.status_bar_bg);
            titleBar.searchLayout.setBackgroundResource(R.drawable
                    .shape_nav_top_search_bg_white10);
            titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, com.dravator.basic.main.R.color.theme_first_text_color));
            titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.theme_first_text_color));
            titleBar.searchLayout.setBackgroundResource(R.drawable
                    .shape_nav_top_search_bg_card);

        }
    }


    /**
     * Null until the first tap, then reused, so the dismiss listener is attached only once.
     */
    public ChannelToolbarPopup morePopup;

    private void showMorePopup(View v) {
        // The listener added below turns the icon back to 0 when the popup closes.
        titleBar.rightIcon1.animate().rotation(45f);
        if (morePopup == null) {
            morePopup = new ChannelToolbarPopup(context, "zhunxinghomepageadd");
            morePopup.setAlignBackground(true);
            morePopup.setBackgroundColor(ContextCompat.getColor(context, com.dravator.basic.main.R.color.trans));
            morePopup.setOnDismissListener(new MoreMenuDismissListener(this));
        }
        morePopup.showPopupWindow(titleBar.rightIcon1);
    }

    /**
     * Keeps an explicit fragment reference. As a non-static inner class it also holds the
     * enclosing instance.
     */
    private class MoreMenuDismissListener extends BasePopupWindow.OnDismissListener {

        private final MainNMZXFragment fragment;

        MoreMenuDismissListener(MainNMZXFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            fragment.titleBar.rightIcon1.animate().rotation(0f);
        }

    }
}
