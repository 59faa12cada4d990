/*
 * Lists plain strings, setting each one as the tv_name text of an item_topic_child_channel_2_flow
 * row.
 */
package app.news.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;

public class TopicChildChannelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopicChildChannelAdapter() {
        super(R.layout.item_topic_child_channel_2_flow);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
