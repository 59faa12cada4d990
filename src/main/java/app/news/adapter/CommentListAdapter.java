/*
 * Picks a comment row holder per item. CommentBean items always use type 1 and are keyed by their
 * id, while any other item uses the settable defaultType and a null key. Types 2, 3 and 400 are
 * registered for those other items.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MediaCommentListHolder;
import com.dravator.basic.core.holder.MyShotCommentListHolder;
import com.dravator.basic.core.holder.NewsCommentListHolder;
import com.dravator.basic.core.holder.ShotCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class CommentListAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public boolean selectable;
    public ReplyListener replyListener;
    /**
     * Starts true and is read through isExpandable.
     */
    public boolean expandable = true;
    /**
     * Starts at 0; the ids registered for items that are not CommentBean are 2, 3 and 400.
     */
    public int defaultType;

    public CommentListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.news_item_comment, NewsCommentListHolder.class);
        registerHolder(2, R.layout.shot_item_comment, ShotCommentListHolder.class);
        registerHolder(3, R.layout.my_shoot_item_comment, MyShotCommentListHolder.class);
        registerHolder(400, R.layout.news_item_comment, MediaCommentListHolder.class);
    }


    @Override
    public String getItemKey(T t) {
        String uniqueKey = null;
        if (t instanceof CommentBean) {
            CommentBean bean = (CommentBean) t;
            uniqueKey = bean.getId();
        }
        return uniqueKey;
    }

    @Override
    public int getItemType(T t) {
        int type;
        if (t instanceof CommentBean) {
            type = 1;
        } else {
            type = defaultType;
        }
        return type;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setDefaultType(int type) {
        defaultType = type;
    }

    public interface ReplyListener {
        void onReply(String commentId, String replyId);
    }

}
