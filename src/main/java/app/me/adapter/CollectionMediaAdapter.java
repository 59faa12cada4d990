/*
 * Adapter for collected media items, built like CollectionAdapter but bound through
 * CollectionMediaHolder. It keeps an edit-mode flag and a click callback for the holder, and keys
 * items by id.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionMediaHolder;

import app.news.adapter.MultiItemAdapter;

public class CollectionMediaAdapter extends MultiItemAdapter<CollectionMediaBean, XYBaseViewHolder> {

    public boolean editMode = false;

    public OnItemClickListener2 listener;

    public CollectionMediaAdapter(Context context) {
        super(context);
        // Reuses the same item_collection layout as the article collection list. Only the holder
        // class differs.
        registerHolder(0, R.layout.item_collection, CollectionMediaHolder.class);
    }

    @Override
    public String getItemKey(CollectionMediaBean data) {
        return data.getId();
    }

    @Override
    public int getItemType(CollectionMediaBean data) {
        return 0;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so each one picks up the new edit state.
        notifyDataSetChanged();
    }

    /**
     * Separate from CollectionAdapter's interface of the same name, because this one takes a
     * CollectionMediaBean.
     */
    public interface OnItemClickListener2 {
        void onItemClick(CollectionMediaBean bean, int position);
    }

    public OnItemClickListener2 getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
