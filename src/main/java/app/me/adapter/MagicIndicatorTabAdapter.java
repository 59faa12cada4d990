/*
 * Navigator adapter for a tab strip. It makes one color-changing title view per string in titles
 * and a single line indicator in the theme color. Clicking a tab only reports its index to the
 * listener; moving the pager is up to the listener. Title colors come from the stored activity,
 * while views are built with the context the navigator passes in.
 */
package app.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.me.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MagicIndicatorTabAdapter extends CommonNavigatorAdapter {

    /**
     * May be null, in which case getCount reports 0 and no title views are requested.
     */
    public List<String> titles;
    public Activity activity;
    public OnChangeListener listener;

    public MagicIndicatorTabAdapter(List<String> titles, OnChangeListener listener, Activity activity) {
        this.titles = titles;
        this.listener = listener;
        this.activity = activity;
    }

    public interface OnChangeListener {
        void onChange(int position);
    }

    @Override
    public int getCount() {
        // The navigator asks for title views only for indexes below this count, which keeps
        // titles.get in range.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(titles.get(index));
        // 8dp of horizontal padding on each side. Vertical padding is zero, so the title's height
        // comes from the navigator.
        simplePagerTitleView.setPadding(DisplayUtils.dp2px(8), 0, DisplayUtils.dp2px(8), 0);
        // Unselected tabs use the news_related_title color and the selected tab uses common_title.
        // The view blends between them as the pager scrolls.
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.news_related_title));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.common_title));
        // On tablet-compatible font sizing the size comes from the sp_16 dimension converted to
        // dp. Otherwise it is a plain 16.
        if (AppFeatureConfig.isFontSizeCompatibleTablets()) {
            simplePagerTitleView.setTextSize(DisplayUtils.dimenToDp(context, R.dimen.sp_16));
        } else {
            simplePagerTitleView.setTextSize(16);
        }

        // index is captured per view, so each tab reports its own position.
        simplePagerTitleView.setOnClickListener(view -> dispatchChange(index, view));

        return simplePagerTitleView;
    }

    private void dispatchChange(int index, View view) {
        // listener is used without a null check, so it must be set before any tab is clicked.
        listener.onChange(index);
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setMode(2);
        // A 20dp by 3dp line, colored with the app theme color read when the indicator is created.
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
        return indicator;
    }
}
