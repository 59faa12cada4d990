/*
 * Binds search strings into the hot search row layout. One shared editable flag decides whether
 * every row shows its cancel icon.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class HotSearchEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public boolean editable = false;

    public HotSearchEditAdapter() {
        super(R.layout.list_item_eeds_hot_search);
    }

    /**
     * Rebinds all rows, so the cancel icons appear or disappear together.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // A null item is shown as the text "null".
        helper.setText(R.id.tv_title, "" + item);
        ImageView ivCancel = helper.getView(R.id.iv_cancel);
        ivCancel.setVisibility(editable ? View.VISIBLE : View.GONE);
    }
}
