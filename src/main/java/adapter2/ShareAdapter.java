/*
 * Single-type adapter for ShareModel.ShareItem entries: every entry is view type 1, inflated from
 * rmcb_share_item2 and bound by SelectImgHolder, with holders cached under the entry's label.
 */
package adapter2;

import android.content.Context;

import ui.popup.ShareModel;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.CommonViewHolder;
import com.dravator.rmcb.core.holder.SelectImgHolder;

public class ShareAdapter extends MultiItemAdapter<ShareModel.ShareItem, CommonViewHolder> {


    public ShareAdapter(Context context) {
        super(context);
        addItemType(1, R.layout.rmcb_share_item2, SelectImgHolder.class);
    }

    @Override
    public String getItemKey(ShareModel.ShareItem shareItem) {
        return shareItem.getLabel();
    }

    @Override
    public int resolveItemType(ShareModel.ShareItem shareItem) {
        // This must equal the type registered in the constructor, otherwise getLayoutId returns 0
        // and the holder cache has no map for it.
        return 1;
    }

}
