/*
 * Lists share targets with one of three layouts, all bound by ShareHolder. Every item takes the
 * single view type the owner sets.
 */
package app.news.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShareHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import app.ui.ShareHelper2;

public class ShareTypeAdapter extends MultiItemAdapter<ShareHelper2.ShareItem, XYBaseViewHolder> {

    public int viewType;


    public ShareTypeAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.share_item, ShareHolder.class);
        registerHolder(2, R.layout.share_poster_item, ShareHolder.class);
        registerHolder(3, R.layout.share_item_vertical, ShareHolder.class);
    }

    @Override
    public String getItemKey(ShareHelper2.ShareItem item) {
        // Items with equal hashCode values get the same key.
        return "" + item.hashCode();
    }


    @Override
    public int getItemType(ShareHelper2.ShareItem item) {
        // A value of 0 falls back to type 1. Call setViewType before items are bound.
        return viewType == 0 ? 1 : viewType;
    }

    public void setViewType(int type) {
        this.viewType = type;
    }


}
