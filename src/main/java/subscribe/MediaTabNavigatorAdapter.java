/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator that drives a ViewPager: one inflated
 * title view per entry in titles, plus a line indicator. Title colours follow a fixed order of
 * checks, night mode first, then the solemn display mode, then the theme or configured font
 * colours, and switch between normal and bold as the navigator reports selection. currentPosition,
 * shared by every title listener, keeps a repeated selection of the same tab from restyling it.
 * The second tab also carries a count badge that setFootNum shows or hides. Static helpers taking
 * the adapter as a handle expose its state and private style methods.
 */
package subscribe;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.WeMediaFont;
import com.dravator.basic.dao.utils.SelectionManager;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MediaTabNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public ViewPager viewPager;

    public MediaTabNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        // The font settings are read once here and the field is final, so later theme changes do
        // not reach the default tab colour.
        font = AppThemeInstance.getInstance().getAppTheme().getStyle().getWemedia();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        // The indicator has no night-mode case: it uses the fixed colour in solemn mode and the
        // theme colour otherwise.
        if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_34));
        } else {
            indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
        }

        return indicator;
    }

    /**
     * -1 matches no tab index, so the first onSelected call for any tab applies the selected
     * style.
     */
    public int currentPosition = -1;

    public final WeMediaFont font;
    /**
     * Assigned only when the title view for position 1 is built; until then setFootNum does
     * nothing.
     */
    public TextView footNumView;

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_media_fragment_tab_item, null);
        commonPagerTitleView.setContentView(contentView);

        // Only the second tab has its badge wired, and it is filled at once from
        // SelectionManager.getSelectedIdOrDefault().
        if (position == 1) {
            footNumView = contentView.findViewById(R.id.tv_foot_num);
            setFootNum(SelectionManager.getSelectedIdOrDefault());
        }

        final TextView titleText = contentView.findViewById(R.id.title_view);
        titleText.setText(titles.get(position));
        // Every title starts in normal style; the selected style arrives only through the listener
        // below.
        applyNormalStyle(titleText, context);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                applyNormalStyleTo(MediaTabNavigatorAdapter.this, titleText, context);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Skips restyling when the navigator reports the tab that is already current, and
                // records the new index for the next check.
                if (currentPosition != index) {
                    currentPosition = index;
                    applySelectedStyleTo(MediaTabNavigatorAdapter.this, titleText, context);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking only moves the pager; the styling then follows from the navigator's
                // selection callbacks.
                viewPager.setCurrentItem(position);
            }
        });
        return commonPagerTitleView;
    }


    /**
     * Colour comes from the first matching case: night mode, solemn mode, then the font's list tab
     * default colour string parsed by ColorUtils. Bold and fake bold are both cleared so a title
     * that was selected looks plain again.
     */
    private void applyNormalStyle(TextView titleText, Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        } else if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_88));
        } else {
            titleText.setTextColor(ColorUtils.parseColor(font.getListTabDefaultColor()));
        }
        titleText.setTypeface(titleText.getTypeface(), Typeface.NORMAL);
        titleText.getPaint().setFakeBoldText(false);
    }

    private void applySelectedStyle(TextView titleText, Context context) {
        if (NightModeManager.getInstance().isNightMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
        } else if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.color_34));
        } else {
            titleText.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        }
        // Fake bold is set as well as the bold typeface, so the text is drawn heavier even when
        // the font has no bold variant.
        titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
        titleText.getPaint().setFakeBoldText(true);
    }


    public void setFootNum(String count) {
        if (footNumView == null) {
            return;
        }
        // Null, empty and exactly "0" hide the badge; any other string, such as "12", is shown as
        // given.
        if (TextUtils.isEmpty(count) || TextUtils.equals(count, "0")) {
            footNumView.setVisibility(View.GONE);
        } else {
            footNumView.setVisibility(View.VISIBLE);
            footNumView.setText(count);
        }
    }

    /**
     * Static accessors take the adapter as an explicit handle; the anonymous listener in
     * getTitleView reaches the private style methods through applySelectedStyleTo and
     * applyNormalStyleTo.
     */
    public static int getCurrentPosition(MediaTabNavigatorAdapter handle) {
        return handle.currentPosition;
    }

    /**
     * Returns the value just assigned, so a caller can set and read in one call.
     */
    public static int setCurrentPosition(MediaTabNavigatorAdapter handle, int position) {
        return handle.currentPosition = position;
    }

    public static void applySelectedStyleTo(MediaTabNavigatorAdapter handle, TextView titleText, Context context) {
        handle.applySelectedStyle(titleText, context);
    }

    public static void applyNormalStyleTo(MediaTabNavigatorAdapter handle, TextView titleText, Context context) {
        handle.applyNormalStyle(titleText, context);
    }

    public static ViewPager getViewPager(MediaTabNavigatorAdapter handle) {
        return handle.viewPager;
    }

}
