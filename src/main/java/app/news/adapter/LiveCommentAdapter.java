/*
 * Lists live-stream comments through the multi-type adapter base using one holder type. The
 * constructor maps type 1 to the chat item layout and LiveCommentListHolder, and getItemType
 * returns 1 for every comment. Each comment's id serves as its item key.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.LiveCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;

/**
 * <p>Description  直播评论列表</p>
 */
public class LiveCommentAdapter extends MultiItemAdapter<LiveCommentBean, XYBaseViewHolder> {

    public LiveCommentAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.news_live_chat_item, LiveCommentListHolder.class);
    }

    @Override
    public int getItemType(LiveCommentBean item) {
        return 1;
    }

    @Override
    public String getItemKey(LiveCommentBean item) {
        return item.getId();
    }
}
