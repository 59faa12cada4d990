/*
 * Builds the tab strip above the leader pager: one title view per channel plus a line indicator.
 * The indicator and title colors are chosen from night mode, solemn display mode and the theme
 * color each time they are applied. Tapping a tab moves the shared ViewPager to that tab's
 * position. The last selected index is kept on the adapter and shared by all the title views it
 * creates.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderPageIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 *领导干部
 */

public class LeaderTabAdapter extends CommonNavigatorAdapter {
    public List<LeaderChannelBean> channels;
    public ViewPager viewPager;
    /**
     * Index of the tab last colored as selected. It starts at -1 so the first onSelected always
     * applies the selected color. Because every title view shares it, a repeated onSelected for
     * the same index does nothing.
     */
    public int selectedIndex = -1;

    public LeaderTabAdapter(List<LeaderChannelBean> channels, ViewPager viewPager) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // In solemn display mode the line takes the same fixed color that setSelectedTitleColor
        // uses, so the line and the selected title match; otherwise it follows the theme color.
        LinePagerIndicator indicator = new LeaderPageIndicator(context);
        if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_34));
        } else {
            indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
        }
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        CommonPagerTitleView commonTabStrip = new CommonPagerTitleView(context);
        // Inflated without a parent, then given full width and wrapped height by the LayoutParams
        // on the next line.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_leader_fragment_tab_item, null);
        commonTabStrip.setContentView(rootView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        final TextView titleText = rootView.findViewById(R.id.title_view);
        titleText.setText(channels.get(position).getName());
        // Every title starts in the normal color; the selected color is applied only in
        // onSelected.
        setNormalTitleColor(titleText, context);
        commonTabStrip.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                setNormalTitleColor(titleText, context);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // For example, selecting tab 2 after tab 0 sets selectedIndex to 2 and recolors
                // tab 2, while tab 0 was already reset by onDeselected. A second onSelected for
                // tab 2 is skipped.
                if(selectedIndex != index){
                    selectedIndex = index;
                    setSelectedTitleColor(titleText, context);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });

        commonTabStrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured from getTitleView, so each tab jumps to its own page.
                viewPager.setCurrentItem(position);
            }
        });
        return commonTabStrip;
    }

    /**
     * Picks the unselected title color in priority order: night mode first, then solemn mode, else
     * the leader_nav_title_selected resource.
     */
    public final void setNormalTitleColor(TextView titleText, Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        } else {
            if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_88));
            } else {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.leader_nav_title_selected));
            }
        }
    }

    /**
     * Uses the same priority as setNormalTitleColor: night mode, then solemn mode with the color
     * the indicator also uses, else the current theme color.
     */
    public final void setSelectedTitleColor(TextView titleText, Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
        } else {
            if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_34));
            } else {
                titleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
            }
        }
    }
}
