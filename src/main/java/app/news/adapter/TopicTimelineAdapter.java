/*
 * Draws a topic's news as a vertical timeline. Each row shows the relative publish time, the
 * title, and a dot joined to its neighbours by lines above and below. The line and dot colour is
 * the theme colour, or fixed colour resources on variant U2. The end lines are hidden on the first
 * and last rows.
 */
package app.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

/**
 * 专题时间轴
 */
public class TopicTimelineAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public int lightColor;
    public int darkColor;

    public TopicTimelineAdapter(Context context) {
        super(SiteConfigHelper.isVariantD1() ? R.layout.news_item_topic_timeline_yw : R.layout.news_item_topic_timeline);

        // 颜色
        if (SiteConfigHelper.isVariantU2()) {
            lightColor = ContextCompat.getColor(context, R.color.black_p20);
            darkColor = ContextCompat.getColor(context, R.color.black_p50);
        } else {
            // Outside U2 both colours are the theme colour; only lightColor is applied when
            // binding.
            darkColor = lightColor = AppThemeInstance.getInstance().getThemeColor();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {

        helper.setText(R.id.tv_time, DateUtils2.formatRelativeTimeDefault(item.getPublishTime(), true));
        helper.setText(R.id.tv_title, item.getTitle());

        ImageView ovalView = helper.getView(R.id.v_oval);
        View topLine = helper.getView(R.id.v_divider_top);
        View bottomLine = helper.getView(R.id.v_divider_bottom);

        ovalView.setColorFilter(lightColor);
        topLine.setBackgroundColor(lightColor);
        bottomLine.setBackgroundColor(lightColor);

        final int position = getItemPosition(item);
        // Both lines are shown again first, because a recycled row may still have one hidden from
        // an end position.
        topLine.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        // 第一个隐藏顶部的线
        if (position == 0) {
            topLine.setVisibility(View.GONE);
        }
        // 最后一个隐藏底部的线
        if (position == getItemCount() - 1) {
            bottomLine.setVisibility(View.GONE);
        }

    }
}
