/*
 * Adapter for the user's collection list with one holder type. It carries an edit-mode flag and an
 * item click callback. Both are public for the holder to read, and items are keyed by id.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionHolder;

import app.news.adapter.MultiItemAdapter;

public class CollectionAdapter extends MultiItemAdapter<CollectionBean, XYBaseViewHolder> {

    /**
     * Toggling it through setEditMode redraws every row. Assigning the field directly does not.
     */
    public boolean editMode = false;

    public OnItemClickListener2 listener;

    public CollectionAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_collection, CollectionHolder.class);
    }

    @Override
    public String getItemKey(CollectionBean data) {
        return data.getId();
    }

    @Override
    public int getItemType(CollectionBean data) {
        return 0;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh is needed because every visible row may change its look when the mode
        // flips.
        notifyDataSetChanged();
    }

    /**
     * Passes the clicked bean together with its adapter position.
     */
    public interface OnItemClickListener2 {
        void onItemClick(CollectionBean bean, int position);
    }

    public OnItemClickListener2 getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
