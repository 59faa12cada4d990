/*
 * Binds a list of AttachBean attachments through MultiItemAdapter. Every item gets the same view
 * type, taken from the adapter-wide itemType field, so a whole list is shown either with
 * AttachesItemHolder (type 0) or with InterviewAttachesItemHolder (type 1), both on the same
 * layout. The editable flag, maxCount and the two listener interfaces are only stored here;
 * holders reach them through the getters.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;

import adapter2.MultiItemAdapter;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.CommonViewHolder;
import com.dravator.rmcb.dao.model.response.work.AttachBean;
import com.dravator.rmcb.work.holder.AttachesItemHolder;
import com.dravator.rmcb.work.holder.InterviewAttachesItemHolder;

public class AttachAdapter extends MultiItemAdapter<AttachBean, CommonViewHolder> {
    /**
     * Attachment limit, 9 by default; it is stored here for others to read and is not checked by
     * this adapter.
     */
    public int maxCount = 9;
    public boolean editable = false;
    public AttachActionListener actionListener;
    public AttachPositionListener positionListener;
    public int itemType;

    public AttachAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.rmcb_item_attache2, AttachesItemHolder.class);
        addItemType(1, R.layout.rmcb_item_attache2, InterviewAttachesItemHolder.class);
    }


    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setActionListener(AttachActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPositionListener(AttachPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * resolveItemType returns this one value for every item, so set it before the list is shown to
     * pick the holder class for all rows.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored; notifyDataSetChanged rebinds the whole list instead
        // of animating a single removal.
        if (position >= 0 && position < getItemCount()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public AttachPositionListener getPositionListener() {
        return positionListener;
    }

    @Override
    public int resolveItemType(AttachBean item) {
        return itemType;
    }

    @Override
    public String getItemKey(AttachBean item) {
        // Null items and items with an empty id both get the key "0", so several such items share
        // one key.
        if (item == null) {
            return "0";
        }
        if (TextUtils.isEmpty(item.getId())) {
            return "0";
        }
        return item.getId();
    }


    public AttachActionListener getActionListener() {
        return actionListener;
    }

    public interface AttachActionListener {

        void onAddClick(AttachBean attachBean);

        void onDeleteClick(AttachBean attachBean);
    }

    public interface AttachPositionListener {

        void onItemClick(final int newPosition, AttachBean attachBean);
    }
}
