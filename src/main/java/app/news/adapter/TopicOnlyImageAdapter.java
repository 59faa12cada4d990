/*
 * News list variant that adds a topic image-only layout, registered as view type 500, and picks it
 * only for some items. All other items keep the parent's view type.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsTopicOnlyImageHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TopicOnlyImageAdapter extends NewsListAdapter {

    public TopicOnlyImageAdapter(Context context) {
        super(context);
        registerHolder(500, R.layout.item_news_list_topic_only_image, NewsTopicOnlyImageHolder.class);
    }

    @Override
    public int getItemViewType2(NewsItemBean item) {
        // Only content type 6 with list pattern 10, 7 or 2 uses type 500. Every other item falls
        // back to the parent's choice.
        if (item.getContentType() == 6) {
            final int listPattern = item.getMListpattern();
            return listPattern == 10 || listPattern == 7 || listPattern == 2 ? 500 : super.getItemViewType2(item);
        } else {
            return super.getItemViewType2(item);
        }
    }
}
