/*
 * Reuses the news list binding from NewsListAdapter and then trims each row. The subscription
 * block is hidden, the bottom bar keeps only the news property group and the relation channel, and
 * the property group keeps only source and time. The viewMode field selects row types in
 * getItemViewType2, and in mode 3 it delays setting the title until after layout.
 */
package app.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsItemAdapter extends NewsListAdapter {

    public int viewMode = 1;

    public NewsItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This override only ever hides views and never makes any of them visible again.
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        LinearLayout bottomLayout = holder.getView(R.id.ll_bottom_container);
        if (bottomLayout != null && bottomLayout.getChildCount() > 0) {
            for (int i = 0; i < bottomLayout.getChildCount(); i++) {
                View childAt = bottomLayout.getChildAt(i);
                if (childAt.getId() == R.id.ll_news_property) {
                    ViewGroup newsPropertyLayout = holder.getView(R.id.ll_news_property);
                    if (newsPropertyLayout != null && newsPropertyLayout.getChildCount() > 0) {
                        for (int j = 0; j < newsPropertyLayout.getChildCount(); j++) {
                            View propertyChildAt = newsPropertyLayout.getChildAt(j);
                            if (propertyChildAt.getId() != R.id.tv_news_source && propertyChildAt.getId() != R.id.tv_news_time) {
                                propertyChildAt.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (childAt.getId() != R.id.tv_relation_channel) {
                        childAt.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (viewMode == 3) {
            TextView tvTitle = holder.getTextView(R.id.tv_news_title);
            if (tvTitle != null) {
                final NewsItemBean bean = getList().get(position);
                tvTitle.setTag(R.id.tv_news_title, bean);
                // The item is stored as a tag first and checked inside the posted runnable. If the
                // holder is rebound to another item before the runnable runs, the stale title is
                // not written.
                tvTitle.post(() -> {
                    if (tvTitle.getTag(R.id.tv_news_title) == bean) {
                        tvTitle.setText(bean.getTitle());
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType2(NewsItemBean item) {
        // Mode 2, for example, gives type 1 for every item. Modes 1 and 3 give type 1 when the
        // list pattern is 1 and type 4 for any other pattern.
        if (viewMode != 1 && viewMode != 3) {
            return 1;
        } else {
            if (item.getMListpattern() == 1) {
                return 1;
            } else {
                return 4;
            }
        }
    }
}
