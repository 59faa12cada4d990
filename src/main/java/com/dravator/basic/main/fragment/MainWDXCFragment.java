/*
 * Sets up this fragment's title bar. Top-nav tools of personal type are rewritten to outlink
 * before the nav is bound, two bar slots are widened and given click handlers, and the search area
 * is styled. The left slot opens the integral page. The right slot turns rightIcon1 by 45 degrees
 * and shows a channel popup anchored to it, and a dismiss listener turns the icon back.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.NavImageLoader;
import com.dravator.basic.main.R;

import java.util.List;

import app.ui.RouteNavigator;
import app.ui3.ChannelToolbarPopup;

@Route(path = "/main/MainWDXCFragment")
public class MainWDXCFragment extends MainFragment {

    /**
     * Built on the first tap and reused afterwards, so the dismiss listener is attached only once.
     */
    public ChannelToolbarPopup addPopup;


    // ======================================================顶部栏处理==================================================================

    private void onSearchClick4(View view) {
        RouteNavigator.openIntegralPage(context);
    }

    private void onAddClick(View view) {
        titleBar.rightIcon1.animate().rotation(45f);
        if (addPopup == null) {
            addPopup = new ChannelToolbarPopup(context, "xuanchenghomepageadd");
            addPopup.setAlignBackground(true);
            addPopup.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
            addPopup.setOnDismissListener(new DismissRotateListener(this));
        }

        addPopup.showPopupWindow(titleBar.rightIcon1);
    }


    @Override
    public void setupTitleBar() {

        // 将 personal 类型的顶部工具改为外链
        List<NavListBean> navListBeans = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navListBeans != null) {
            for (NavListBean nav : navListBeans) {
                if (nav != null && TextUtils.equals(nav.getToolType(), AppTheme.ToolType.personal.name())) {
                    nav.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }
        NavImageLoader.applyNavBackground(titleBar.customContainer, appTheme, footIndex);
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);


        ViewGroup.LayoutParams layoutParams1 = titleBar.navTopLayout1.getLayoutParams();
        // Slot widths are converted from dp to px: 45 dp for the left slot and 38 dp for the right
        // slot.
        layoutParams1.width = SizeUtils.dp2px(45.0F);

        titleBar.navTopLayout1.setLayoutParams(layoutParams1);
        titleBar.navTopLayout1.setOnClickListener(this::onSearchClick4);

        ViewGroup.LayoutParams layoutParams2 = titleBar.rightLayout4.getLayoutParams();
        layoutParams2.width = SizeUtils.dp2px(38.0F);

        titleBar.rightLayout4.setLayoutParams(layoutParams2);
        titleBar.rightLayout4.setOnClickListener(this::onAddClick);

        // In festive mode the right icon's colour filter is cleared with 0 and the search
        // background is left unchanged; otherwise the card background is applied.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
            // 去除图标的着色
            titleBar.rightIcon1.setColorFilter(0);
        } else {
            titleBar.searchLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        }
        titleBar.searchText.setText("输入你想找的资讯试试");

    }
}
