/*
 * Adapter for comments the user has received. Every item binds through the holder for the
 * adapter-wide viewType: 0 for news, 1 for media and 2 for the strait circle holder, all on one
 * layout. Items have no key.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaReceivedCommentHolder;
import com.dravator.basic.me.holder.NewsReceivedCommentHolder;
import com.dravator.basic.me.holder.StraitCircleReceivedCommentHolder;

import app.news.adapter.MultiItemAdapter;

public class ReceivedCommentAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public int viewType = 0;


    public ReceivedCommentAdapter(Context context) {
        super(context);
        // The three types share item_mine_comment, so switching viewType changes only the binding
        // logic.
        registerHolder(0, R.layout.item_mine_comment, NewsReceivedCommentHolder.class);
        registerHolder(1, R.layout.item_mine_comment, MediaReceivedCommentHolder.class);
        registerHolder(2, R.layout.item_mine_comment, StraitCircleReceivedCommentHolder.class);
    }

    @Override
    public String getItemKey(T data) {

        return null;
    }

    @Override
    public int getItemType(T data) {

        return viewType;
    }

    /**
     * Stores the value without refreshing. Rows already bound keep their holder until the list is
     * rebound.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
