/*
 * Shows video categories through the multi-item adapter, with one layout and holder registered
 * under view type 1.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodCategoryHolder;

import app.news.adapter.MultiItemAdapter;

/**
 * des： {视频分类adapter}
 */

public class VodCategoryAdapter extends MultiItemAdapter<VodCategoryListResult, XYBaseViewHolder> {

    /**
     * Read and written only by the plain accessors below, and it defaults to 0; getItemType(item)
     * does not use it, so it has no effect on which layout is bound.
     */
    public int itemType;

    public VodCategoryAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_vod_category, RftVodCategoryHolder.class);
    }


    @Override
    public String getItemKey(VodCategoryListResult item) {
        // Every category gets a null key, so no key tells one item from another.
        return null;
    }

    @Override
    public int getItemType(VodCategoryListResult item) {
        return 1;
    }


    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
