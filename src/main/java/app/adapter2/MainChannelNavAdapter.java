/*
 * Builds the channel tab strip without an indicator line; instead each MainChannelTitleView swaps
 * its own background as it is entered or left. On enter it uses a festive or solemn drawable, or a
 * drawable tinted with the theme color. On leave it uses an unselected drawable tinted from the
 * theme's sub-channel default color. All colors are read from the app theme when each callback
 * runs. Tapping a title moves the shared ViewPager to that title's position.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MainChannelNavAdapter extends CommonNavigatorAdapter {
    public List<LeaderChannelBean> channels;
    public ViewPager viewPager;

    public MainChannelNavAdapter(List<LeaderChannelBean> channels, ViewPager viewPager) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is returned; the background set in onEnter marks the current tab instead.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        // Read once per title view and captured by the onLeave override below.
        ChannelNavFont channelNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
        MainChannelTitleView tvChannelTitle = new MainChannelTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                Drawable drawable = null;
                // Festive mode takes priority over solemn mode, and only the plain case tints its
                // drawable with the theme color.
                if (AppThemeInstance.getInstance().isFestiveDisplayMode()) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.festive_child_tab_style1_bg);
                } else {
                    if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_style1_bg);
                    } else {
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_selected);
                        // The tint is applied only when the drawable loaded, because
                        // DrawableCompat.setTint needs a non-null drawable.
                        if (drawable != null) {
                            DrawableCompat.setTint(drawable, AppThemeInstance.getInstance().getThemeColor());
                        }
                    }
                }
                setBackground(drawable);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_unselect);
                String tabBgColor = channelNavFont.getSubChannelDefaultBgColor();
                // When the theme gives no sub-channel color, the unselected drawable keeps its own
                // color. When a color is set, night mode overrides it with the fixed dark color
                // and day mode uses the parsed theme color.
                if (!TextUtils.isEmpty(tabBgColor) && drawable != null) {
                    if (NightModeManager.getInstance().isNightMode()) {
                        DrawableCompat.setTint(drawable, getResources().getColor(R.color.color_272728));
                    } else {
                        DrawableCompat.setTint(drawable, ColorUtils.parseColor(tabBgColor));
                    }
                }
                setBackground(drawable);
            }
        };

        // Text is 14dp, with 16dp padding on the sides and 4dp top and bottom, converted to pixels
        // through DisplayUtils.
        tvChannelTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Unselected text is black by day and white_p60 at night. Selected text is always white,
        // drawn over the colored background set in onEnter.
        int normalTextColor = NightModeManager.getInstance().isNightMode() ? ContextCompat.getColor(context, R.color.white_p60) : Color.BLACK;
        tvChannelTitle.setNormalColor(normalTextColor);
        tvChannelTitle.setSelectedColor(Color.WHITE);
        tvChannelTitle.setText(channels.get(position).getName());
        int vp = DisplayUtils.dp2px(4);
        int hp = DisplayUtils.dp2px(16);
        tvChannelTitle.setPadding(hp, vp, hp, vp);
        tvChannelTitle.setNeedBold(true);
        tvChannelTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        return tvChannelTitle;
    }
}
