/*
 * Builds the views for one entry of the bottom navigation bar from the theme's foot list at a
 * given position. The constructor picks a layout by site variant and by whether the theme asks for
 * a raised middle entry. It then finds the four child views and sets the label's text, size,
 * colour and font. Last, it decides whether the icon and the label are shown. numView is only
 * looked up here; nothing in this constructor fills it.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import java.util.List;

public class FootNavItem {
    public View rootView;
    public LinearLayout tabBackground;
    public ImageView iconView;
    public TextView nameView;
    public TextView numView;
    public List<FootListBean> footList;

    public FootNavItem(Context context, int position, AppTheme appTheme) {
        footList = appTheme.getFootList();
        // The raised layout is used only at index footList.size() / 2, when footAcr is 1 and the
        // T1 variant is off. With 5 entries that is position 2, and with 4 entries it is also
        // position 2, the third entry. Where T1 is on, its layout is chosen for every position
        // before variant V is checked.
        if (appTheme.getFootAcr() == 1 && position == footList.size() / 2 && (!SiteConfigHelper.isVariantT1())) {//如果角标是凸起样式
            rootView = LayoutInflater.from(context).inflate(R.layout.item_foot_acr_nav, null);
        } else if (SiteConfigHelper.isVariantT1()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_foot_nav_eeds, null);
        } else if (SiteConfigHelper.isVariantV()) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_foot_nav_jm, null);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_foot_nav, null);
        }
        tabBackground = rootView.findViewById(R.id.ll_tab_bg);
        iconView = rootView.findViewById(R.id.iv_foot_icon);
        nameView = rootView.findViewById(R.id.tv_foot_name);
        numView = rootView.findViewById(R.id.tv_foot_num);
        String name = footList.get(position).getName();
        // In the G1 and G2 variants, when the store check is on and the entry's outLinkCode
        // contains the given link, a fixed label replaces the configured name.
        if (SiteConfigHelper.isVariantG1() && AppThemeInstance.getInstance().isAndroidStoreCheck(context) && !TextUtils.isEmpty(footList.get(position).getOutLinkCode()) && footList.get(position).getOutLinkCode().contains("https://miniapp.example/wgt/app.wgt")) {
            name = "服务";
        } else if (SiteConfigHelper.isVariantG2() && AppThemeInstance.getInstance().isAndroidStoreCheck(context) && !TextUtils.isEmpty(footList.get(position).getOutLinkCode()) && footList.get(position).getOutLinkCode().contains("https://mall.example/h5/index")) {
            name = "服务";
        }
        if (SiteConfigHelper.isVariantG()) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
        if (SiteConfigHelper.isVariantV()) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        nameView.setText(name);
        String defaultColor = appTheme.getStyle().getFootNav().getDefaultFont();
        // If the theme gives an empty default font colour, a fixed translucent black is used
        // instead.
        nameView.setTextColor(ColorUtils.parseColor(TextUtils.isEmpty(defaultColor) ? "#66000000" : defaultColor));

        // Variant V always shows the label and hides the icon. Otherwise footType 1 hides the
        // label and 2 shows it; any other type keeps the layout's own visibility.
        if (SiteConfigHelper.isVariantV()) {
            iconView.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(name);

        } else if (footList.get(position).getFootType() == 1) {
            nameView.setVisibility(View.GONE);
        } else if (footList.get(position).getFootType() == 2) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(name);

        }

        int size = footList.size();
        // For the raised middle entry, this overrides the choices above. With the store check on
        // and an even count, only the label is forced visible; for example 4 entries at position
        // 2. With an odd count such as 5, both icon and label are hidden. Unlike the layout
        // choice, this test does not exclude T1.
        if (appTheme.getFootAcr() == 1 && position == size / 2) {
            if (AppThemeInstance.getInstance().isAndroidStoreCheck(context) && size % 2 == 0) {
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
            }
        }
    }
}
