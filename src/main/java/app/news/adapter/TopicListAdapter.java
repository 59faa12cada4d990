/*
 * Lists news items in item_jy_topic rows, showing only each item's title.
 */
package app.news.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TopicListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public TopicListAdapter() {
        super(R.layout.item_jy_topic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        // The title is set as plain text, with no HTML handling.
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());
    }
}
