/*
 * Adapter for the user's own comments. Every item uses the holder picked by the adapter-wide
 * viewType: 0 for CommentHolder, 1 for MediaCommentHolder and 2 for StraitCircleCommentHolder, all
 * on one layout. Items have no key.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CommentHolder;
import com.dravator.basic.me.holder.MediaCommentHolder;
import com.dravator.basic.me.holder.StraitCircleCommentHolder;

import app.news.adapter.MultiItemAdapter;

public class MineCommentAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public int viewType = 0;


    public MineCommentAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_mine_comment, CommentHolder.class);
        registerHolder(2, R.layout.item_mine_comment, StraitCircleCommentHolder.class);
        registerHolder(1, R.layout.item_mine_comment, MediaCommentHolder.class);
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
     * Stores the type only. Call it before loading data, or refresh the list, so that rows bind
     * with the new holder.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
