/*
 * A plain RecyclerView adapter that shows topic cards for news items. Only items that carry a
 * topic bean get a title and a click handler. Clicks are passed to OnTopicClickListener with the
 * whole news item. updateItems either replaces the list or appends to it, then redraws everything.
 * The context is taken from the parent in onCreateViewHolder and used in binding to size each card
 * by ratio.
 */
package app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageLayoutHelper;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class TopicCardAdapter extends RecyclerView.Adapter<TopicCardAdapter.TopicViewHolder> {
    /**
     * Appending in updateItems changes whichever list was stored last, which is the caller's own
     * list, so that list must allow addAll.
     */
    public List<NewsItemBean> items;
    public Context context;
    public OnTopicClickListener listener;

    public TopicCardAdapter(List<NewsItemBean> items) {
        this.items = items;
    }

    /**
     * For example, with 10 items, updateItems(false, five more) leaves 15, while updateItems(true,
     * five) leaves just those five.
     */
    public void updateItems(boolean clearData, List<NewsItemBean> newData) {
        if (clearData) {
            this.items = newData;
        } else {
            this.items.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        NewsItemBean item = items.get(position);

        // Items without a topic bean get an empty title and no click listener, so a recycled
        // holder does not keep the previous item's title and click listener.
        if (item.getTopicBean() != null) {
            // Inside this branch, even positions mark rootView as selected and odd ones clear it,
            // so cards alternate: 0 yes, 1 no, 2 yes. The else branch leaves the selected state
            // untouched.
            NewsTopicBean topicBean = item.getTopicBean();

            // 根据位置设置选中状态
            holder.rootView.setSelected(position % 2 == 0);

            // 设置点击事件
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so a listener set after binding
                    // still works. With none set, clicks are ignored.
                    if (listener != null) {
                        listener.onTopicClick(item);
                    }
                }
            });

            // Resizes rootView on every bind through ImageLayoutHelper with a "16:9" ratio string,
            // using the context stored in onCreateViewHolder.
            ImageLayoutHelper.getInstance().applyGroupRatio(
                    context,
                    holder.rootView,
                    2,
                    "16:9",
                    40f
            );

            holder.titleView.setText(topicBean.getTitle());

        } else {
            holder.titleView.setText(null);
            holder.cardView.setOnClickListener(null);
        }
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored here, so it is null until the first view holder is created.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_new_style, parent, false);
        return new TopicViewHolder(view);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public View cardView;
        public TextView titleView;
        public RelativeLayout rootView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            // cardView is the whole item view, so a tap anywhere on the card triggers the click.
            cardView = itemView;
            rootView = itemView.findViewById(R.id.root_view);
            titleView = itemView.findViewById(R.id.tv_content);

        }
    }

    // 设置监听器
    public void setListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    // 定义接口
    public interface OnTopicClickListener {
        /**
         * Although the parameter is named topicBean, it receives the full NewsItemBean, not its
         * topic bean.
         */
        void onTopicClick(NewsItemBean topicBean);
    }
}
