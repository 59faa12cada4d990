/*
 * Builds the tab strip for a child channel page and turns two special channels into image
 * shortcuts instead of tabs. setupTabs scans the channels, passes those with alias "shenghuofuwu"
 * or "wodeshequ" to updateShortcutIcon, removes them and hands the rest to the parent's setupTabs.
 * Shortcuts are ImageViews at the top of contentLayout, each tagged with its alias;
 * updateShortcutIcon reads the first child's tag to decide whether to reload an existing shortcut
 * or insert a new one. initView also loads the "jiayuanshenghuofuwu" list and sends its first
 * "shenghuofuwu" entry down the same path. createNavAdapter supplies fixed-width underlined
 * titles, and setupNavigator turns on adjust mode.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/main/fragment/ChildChannelJiaYuanFragment")
public class ChildChannelJiaYuanFragment extends ChildChannelFragment {
    @Override
    public void initView() {
        super.initView();
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("jiayuanshenghuofuwu");
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                // A null or empty list ends the callback and leaves the shortcuts unchanged.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Keeps only the "shenghuofuwu" entries, shown as the life-service shortcut; the
                // tabs stay those of this page's own channel list.
                List<ChannelBean> channelBeans = new ArrayList<>(); // 只显示生活服务栏目
                for (ChannelBean channel : list) {
                    if ("shenghuofuwu".equals(channel.getAlias())) {
                        channelBeans.add(channel);
                    }
                }
                if (channelBeans.isEmpty()) {
                    return;
                }
                // Only the first matching entry is used; any later matches are ignored.
                updateShortcutIcon(channelBeans.get(0));
            }
        });
    }

    @Override
    public CommonNavigatorAdapter createNavAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the inherited channels list, which getTitleView indexes
                // with the same positions.
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at 64dp, centred under its title, whatever the
                // width of the title text.
                indicator.setLineWidth(SizeUtils.dp2px(64));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // In solemn display mode the underline is black; otherwise it takes the theme
                // colour.
                if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                    indicator.setColors(getResources().getColor(R.color.black));
                } else {
                    indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                }
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The style object is fetched once, when the title is built, and onLeave keeps
                // using that same object.
                final ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        // As this title becomes selected, solemn mode gives it the solemn tab
                        // drawable untinted, while other modes tint the transparent background
                        // with the theme colour.
                        Drawable background = AppThemeInstance.getInstance().isSolemnDisplayMode() ?
                                ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg) :
                                ContextCompat.getDrawable(getContext(), R.drawable.trans_bg);
                        if (background != null && !AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                            DrawableCompat.setTint(background, AppThemeInstance.getInstance().isSolemnDisplayMode() ?
                                    ContextCompat.getColor(getContext(), R.color.color_34) : AppThemeInstance.getInstance()
                                    .getThemeColor());
                        }
                        setBackground(background);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);
                        // On leaving, the title goes back to the transparent background, tinted
                        // with the configured sub-channel default background colour when one is
                        // set.
                        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.trans_bg);
                        String subChannelDefaultBgColor = channelNav.getSubChannelDefaultBgColor();
                        if (!TextUtils.isEmpty(subChannelDefaultBgColor) && background != null) {
                            DrawableCompat.setTint(background, ColorUtils.parseColor(subChannelDefaultBgColor));
                        }
                        setBackground(background);
                    }
                };
                // Text is 20dp when the "KEY_AGING_VERSION" preference is true and 16dp otherwise;
                // a missing key counts as false.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SpUtils.getBooleanOrDefault
                        (context, "KEY_AGING_VERSION", false) ? 20 : 16);
                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                int color = ContextCompat.getColor(context, R.color.black);
                // Unselected text uses the configured sub-channel default colour, or black when
                // that setting is empty; selected text uses the theme colour.
                colorTransitionPagerTitleView.setNormalColor(TextUtils.isEmpty(channelNav
                        .getSubChannelDefaultColor()) ? color :
                        ColorUtils.parseColor(channelNav
                                .getSubChannelDefaultColor()));
                colorTransitionPagerTitleView.setPadding(0, 0, 0, SizeUtils.dp2px( 10));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColor());
                ChannelBean channel = channels.get(index);
                // Virtual channels show their virtual name instead of the channel name.
                colorTransitionPagerTitleView.setText(channel.isVirtual() ? channel.getVirtualName() : channel.getName());
                colorTransitionPagerTitleView.setOnClickListener(view ->
                        selectItem(index, view));
                return colorTransitionPagerTitleView;
            }

            private void selectItem(int index, View view) {
                // Tapping a title jumps to its page without the scroll animation.
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    @Override
    public void setupNavigator() {
        super.setupNavigator();
        // Adjust mode spreads all titles evenly across the navigator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
    }

    @Override
    public void setupTabs(List<? extends ChannelBean> channelBeans) {
        // Each variable keeps the last matching bean. A variable with no match stays null, and
        // removing null then leaves the list unchanged, provided the list holds no null entries.
        ChannelBean wodeChannel = null;
        ChannelBean shenghuofuwuChannel = null;
        for (ChannelBean bean : channelBeans) {
            if ("shenghuofuwu".equals(bean.getAlias())) {
                updateShortcutIcon(bean);
                shenghuofuwuChannel = bean;
            } else if ("wodeshequ".equals(bean.getAlias())) {
                updateShortcutIcon(bean);
                wodeChannel = bean;
            }
        }
        channelBeans.remove(wodeChannel);
        channelBeans.remove(shenghuofuwuChannel);
        // The parent receives the list with the two shortcut channels already taken out, so they
        // never become tabs.
        super.setupTabs(channelBeans);
    }

    public final void addShortcutIcon(ChannelBean bean, int index) {
        // Shortcut images span the full width, with 16dp side padding and 8dp vertical padding;
        // updateShortcutIcon later compares against the alias tag set here.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = new ImageView(context);
        int padding = SizeUtils.dp2px(16);
        imageView.setPadding(padding, SizeUtils.dp2px(8), padding, SizeUtils.dp2px(8));
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(v -> openChannel(bean, v));
        imageView.setTag(bean.getAlias());
        // index must not exceed the current child count; updateShortcutIcon passes 1 only after
        // finding an ImageView at position 0.
        contentLayout.addView(imageView, index);
        Glide.with(context).load(bean.getThumb()).into(imageView);
    }

    /**
     * Channels without a thumbnail are skipped. If the first child of contentLayout is not an
     * ImageView, the shortcut is inserted at 0. If it is one with the same alias tag, its image is
     * reloaded in place. Otherwise a new shortcut goes to 0 for "wodeshequ" and to 1 for any other
     * alias. Example: with no shortcuts, "shenghuofuwu" is added at 0; then "wodeshequ" sees a
     * different tag and is inserted at 0, pushing the first one to 1.
     */
    public final void updateShortcutIcon(ChannelBean bean) {
        if (!TextUtils.isEmpty(bean.getThumb())) {
            View child = contentLayout.getChildAt(0);
            if (child instanceof ImageView) {
                String alias = bean.getAlias();
                if (!TextUtils.equals(alias, child.getTag().toString())) {
                    addShortcutIcon(bean, TextUtils.equals(alias, "wodeshequ") ? 0 : 1);
                } else {
                    Glide.with(context).load(bean.getThumb()).into((ImageView) child);
                }
            } else {
                addShortcutIcon(bean, 0);
            }
        }
    }

    public final void openChannel(ChannelBean bean, View v) {
        RouteNavigator.openChannel(context, bean);
    }
}
