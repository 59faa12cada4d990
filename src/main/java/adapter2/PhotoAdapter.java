/*
 * Single-type adapter for PhotoBean items: every photo is view type 1, inflated from
 * rmcb_item_photo and bound by a PhotoHolder cached under the photo's path, so two items with the
 * same path share one PhotoHolder. It also keeps a selection listener that other code can set and
 * read back.
 */
package adapter2;

import android.content.Context;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.CommonViewHolder;
import com.dravator.rmcb.core.holder.PhotoHolder;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

public class PhotoAdapter extends MultiItemAdapter<PhotoBean, CommonViewHolder> {

    /**
     * resolveItemType returns this field, but only the value it held at construction is
     * registered.
     */
    public int itemType = 1;

    public OnPhotoSelectListener listener;

    public OnPhotoSelectListener getListener() {
        return listener;
    }

    @Override
    public String getItemKey(PhotoBean entity) {
        return entity.getPath();
    }

    @Override
    public int resolveItemType(PhotoBean entity) {
        return itemType;
    }

    public void setListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    public PhotoAdapter(Context context) {
        super(context);
        addItemType(itemType, R.layout.rmcb_item_photo, PhotoHolder.class);
    }

    public interface OnPhotoSelectListener {
        public void onPhotoSelected(int position);
    }
}
