/*
 * Binds news titles into a marquee text view, parsing each title as HTML so tags become styling.
 * It also paints the rl_circle view with the current theme color on every bind, so rows pick up
 * the theme whenever they are rebound.
 */
package app.news.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class MultiChannelNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public MultiChannelNewsAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_multi_channel_manual, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        MarqueeTextView marqueeTextView = helper.getView(R.id.tv_news_title);
        marqueeTextView.setText(Html.fromHtml(item.getTitle()));

        helper.getView(R.id.rl_circle).setBackgroundColor(AppThemeInstance.getInstance().getThemeColor());
    }
}
