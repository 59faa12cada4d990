/*
 * A MagicIndicator navigator adapter that builds one text tab per title and a line indicator for a
 * ViewPager. getCount sizes the tab strip from titles, getIndicator sizes the line from lineWidth
 * and lineHeight, and getTitleView builds each tab. Each tab is colored for the app's festive or
 * normal theme and jumps the pager to its own index when tapped.
 */
package subscribe.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.widget.JiaXiuLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Passed to SimplePagerTitleView.setTextSize, which takes the value in sp.
     */
    public int textSize;
    public List<String> titles;
    public ViewPager viewPager;
    public int lineWidth;
    public int lineHeight;

    public TabNavigatorAdapter(int textSize, List<String> titles, ViewPager viewPager, int lineWidth, int lineHeight) {
        this.textSize = textSize;
        this.titles = titles;
        this.viewPager = viewPager;
        this.lineWidth = lineWidth;
        this.lineHeight = lineHeight;
    }

    private void selectPage(int currentIndex, View v) {
        // Passing false switches pages without the smooth-scroll animation.
        viewPager.setCurrentItem(currentIndex, false);
    }

    @Override
    public int getCount() {
        // A null titles list gives zero tabs, so getTitleView is not reached for it.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // A new indicator is made on every call, using the stored line size.
        JiaXiuLinePagerIndicator indicator = new JiaXiuLinePagerIndicator(context, lineWidth, lineHeight);

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                // Beyond the color change the base class already makes, the title being left is
                // drawn fake bold.
                getPaint().setFakeBoldText(true);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                // The title being entered loses fake bold.
                getPaint().setFakeBoldText(false);
            }
        };
        pagerTitleView.setTextSize(textSize);
        // The festive mode uses white text (80 percent for unselected tabs) for a colored
        // background. Otherwise it uses 80 percent black for the selected tab and 50 percent
        // translucent black for the rest.
        if (AppThemeInstance.getInstance().isFestiveDisplayMode()){
            pagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_p80));
            pagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
        }else {
            pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black_80));
            pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.percent50translucentBlack));
        }

        pagerTitleView.setText(titles.get(index));
        // The index is captured per tab, so each title always selects its own page.
        pagerTitleView.setOnClickListener(v -> selectPage(index, v));
        return pagerTitleView;
    }
}
