/*
 * Customizes the white-theme home page title bar by adding a logo, a scan button in the search box
 * and two icon palettes. setupTitleBar builds the extra views and caches the title bar's search
 * and action views in public fields. It ends by calling setOpaqueState, so those fields are filled
 * before any palette method reads them. The inherited alpha logic then drives the palettes:
 * setOpaqueState and a white status apply setWhiteState, while setTransparentState and a dark
 * status apply setNormalState. resetChannelPosition re-selects the saved channel, scrolls a news
 * list to its top and then clears the bar background.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

import java.util.List;

import app.ui.ScanResultHandler;

@Route(path = "/main/MainWZFragment")
public class MainWZFragment extends MainWhiteFragment {

    public LinearLayout searchContainer;
    public ImageView searchIcon, scanIcon;
    public TextView searchHint;
    public ImageView actionIcon;

    /**
     * Starts the scan flow with this fragment as host; setupTitleBar wires it as the click
     * listener of the scan icon.
     */
    private void onScanClick(View view) {
        ScanResultHandler.Companion.startScan(this);
    }

    @Override
    public void setupChannels(List<ChannelBean> channels) {
        super.setupChannels(channels);

    }

    @Override
    public void updateStatusBar(boolean isCurrentPage) {
        super.updateStatusBar(isCurrentPage);

    }

    @Override
    public void updateTabAlpha(float alpha) {
        super.updateTabAlpha(alpha);

    }

    @Override
    public void setTitleBarAlpha(float alpha) {
        super.setTitleBarAlpha(alpha);

    }

    /**
     * The parent first sets the bar alpha to 1f, and the dark-on-light palette is then applied
     * over it.
     */
    @Override
    public void setTransparentState() {
        super.setTransparentState();
        setNormalState();
    }

    /**
     * updateTitleBarAlpha passes true when the scroll alpha is below 0.5, so 0.3 selects the white
     * palette and 0.7 the normal one.
     */
    @Override
    public void onStatusChanged(boolean isWhiteState) {
        super.onStatusChanged(isWhiteState);
        if (isWhiteState) {
            setWhiteState();
        } else {
            setNormalState();
        }
    }

    /**
     * The parent sets the bar alpha to 0f, and the white palette follows so the icons stay
     * readable.
     */
    @Override
    public void setOpaqueState() {
        super.setOpaqueState();
        setWhiteState();
    }

    @Override
    public void handleChannelResult(ChannelListResult datas) {
        super.handleChannelResult(datas);
    }

    /**
     * 清空标题栏背景颜色
     * <p>
     * 用于回到顶部后恢复透明状态
     */
    public final void clearTitleBarBackground() {
        titleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void setupTitleBar() {
        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);
        // The logo gets id iv_logo so navTopIcon1 can be placed to its right further down. It is
        // inserted at index 0, ahead of the existing children, as a 32dp square.
        ImageView logoView = new ImageView(context);
        logoView.setId(R.id.iv_logo);
        ImageResourceUtils.setImageByName(logoView, "icon_wz_logo.png");
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                (int) DensityUtils.dpToPx(32), (int) DensityUtils.dpToPx(32)
        );
        // -1 equals RelativeLayout.TRUE and turns the vertical-centering rule on; p1 uses it the
        // same way.
        p.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        titleBar.navTopLayout1.setVisibility(View.VISIBLE);
        titleBar.navTopLayout1.addView(logoView, 0, p);
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p1.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        p1.rightMargin = (int) DensityUtils.dpToPx(14);
        titleBar.rightIcon1.setLayoutParams(p1);

        // Reuses navTopIcon1's existing params, so the cast holds only while its parent is a
        // RelativeLayout.
        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) titleBar.navTopIcon1.getLayoutParams();
        p2.addRule(RelativeLayout.RIGHT_OF, R.id.iv_logo);
        p2.setMarginStart((int) DensityUtils.dpToPx(6));
        titleBar.navTopIcon1.setLayoutParams(p2);

        // Only the left padding changes, to 11dp. Top and bottom keep their current values and
        // right becomes 0.
        titleBar.navContainer.setPadding(
                DensityUtils.dpToPx(context, 11), titleBar.navContainer.getPaddingTop(),
                0, titleBar.navContainer.getPaddingBottom());

        searchContainer = titleBar.searchLayout;
        // The scan icon is appended as the last child of the search layout, after the views it
        // already holds.
        scanIcon = new ImageView(context);
        scanIcon.setOnClickListener(this::onScanClick);
        ImageResourceUtils.setImageByName(scanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams setParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        scanIcon.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(9),
                SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        searchContainer.addView(scanIcon, setParams);
        // These fields must be set before the final setOpaqueState, because setWhiteState tints
        // every one of them as well as scanIcon.
        searchContainer = titleBar.searchLayout;
        searchIcon = titleBar.searchIcon;
        searchHint = titleBar.searchText;
        actionIcon = titleBar.addChannelIcon;
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        // The bar starts in the alpha-0 state with the white palette.
        setOpaqueState();
    }

    /**
     * Re-applies selectedPosition to the pager and then scrolls that channel's list. The bounds
     * check skips the scroll while selectedPosition is still -1 or past the last channel fragment.
     * Fragments that are not a BaseNewsListFragment are only re-selected.
     */
    public void resetChannelPosition() {
        selectPagerItem(selectedPosition);
        if (channelFragments != null && !channelFragments.isEmpty()
                && selectedPosition >= 0 && selectedPosition < channelFragments.size()) {
            Fragment fragment = channelFragments.get(selectedPosition);
            if (fragment instanceof BaseNewsListFragment) {
                ((BaseNewsListFragment) fragment).scrollToTop();
                // 延迟恢复标题栏背景为初始状态（透明）
                if (titleBar != null) {
                    titleBar.postDelayed(this::clearTitleBarBackground, 10);
                }
            }
        }
    }

    /**
     * Dark palette: the action, right and nav icons are tinted black, and the search hint, search
     * icon and scan icon use black_40 over the WZ search background.
     */
    public void setNormalState() {
        actionIcon.setColorFilter(Color.BLACK);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_wz);
        searchHint.setTextColor(ContextCompat.getColor(context, R.color.black_40));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.black_40));
        titleBar.rightIcon1.setColorFilter(Color.BLACK);
        titleBar.navTopIcon1.setColorFilter(Color.BLACK);
        scanIcon.setColorFilter(ContextCompat.getColor(context, R.color.black_40));

    }

    @Override
    public void setStatusMode(boolean white) {
        super.setStatusMode(white);
    }

    /**
     * Light palette, the counterpart of setNormalState. It also switches the search icon image to
     * its white variant before tinting.
     */
    public void setWhiteState() {
        actionIcon.setColorFilter(Color.WHITE);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchHint.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        titleBar.rightIcon1.setColorFilter(Color.WHITE);
        titleBar.navTopIcon1.setColorFilter(Color.WHITE);
        scanIcon.setColorFilter(Color.WHITE);

    }

}
