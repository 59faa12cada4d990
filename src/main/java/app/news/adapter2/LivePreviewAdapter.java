/*
 * Fills each pager page with an item's title and its live bean's begin time. The time is formatted
 * by DateUtils2.formatRelativeTime, where the other live adapters use formatRelativeMinute.
 */
package app.news.adapter2;

import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import app.ui.DateUtils2;

public class LivePreviewAdapter extends SimpleItemAdapter<NewsItemBean> {
    public LivePreviewAdapter(List<NewsItemBean> data) {
        super(R.layout.item_live_preview, data);
    }

    @Override
    public void convert(BaseItemViewHolder itemViewHolder, NewsItemBean bean) {
        TextView tvLiveTitle = itemViewHolder.itemView.findViewById(R.id.tv_live_title);
        // A null or empty title leaves the text view's current text in place.
        if (!TextUtils.isEmpty(bean.getTitle())){
            tvLiveTitle.setText(bean.getTitle());
        }
        TextView tvTime = itemViewHolder.itemView.findViewById(R.id.tv_time);
        NewsLiveBean mNewsLiveBean = bean.getLiveBean();
        // Without a live bean the time view is not touched.
        if (mNewsLiveBean != null){
            tvTime.setText(DateUtils2.formatRelativeTime(mNewsLiveBean.getBegintime()));
        }
    }
}
