/*
 * Adapter for a plain news list without pictures. Each row shows the formatted title and a
 * relative time built from the item's read time.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

import app.news.adapter.BaseItemAdapter;

public class NewsItemAdapter extends BaseItemAdapter<NewsItemBean, XYBaseViewHolder> {
    public NewsItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean data) {
        // Null items are skipped, so a recycled row keeps whatever text it had before.
        if (data != null) {
            holder.setText(R.id.tv_news_title, NumberFormatUtils.formatText(data.getTitle()));
            // The read time is first formatted as "yyyy-MM-dd HH:mm:ss", and that string is then
            // turned into a relative time text.
            holder.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeDefault(DateUtils2.formatTime(data.getReadTime(), "yyyy-MM-dd HH:mm:ss"), true)  );
        }
    }


    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.news_item_no_pic;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }
}
