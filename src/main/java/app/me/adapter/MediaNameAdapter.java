/*
 * Binds items through one registered holder; the type each item reports is set from outside rather
 * than taken from the item.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaNameHolder;

import app.news.adapter.MultiItemAdapter;

public class MediaNameAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    /**
     * Every item reports this value. It starts at 0 until setItemType changes it.
     */
    public int itemType;

    public MediaNameAdapter(Context context) {
        super(context);
        registerHolder(501, R.layout.item_change_media_content_me, MediaNameHolder.class);
    }

    @Override
    public String getItemKey(T t) {
        return "";
    }

    @Override
    public int getItemType(T t) {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
