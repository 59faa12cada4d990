/*
 * Binds each hot word's name into the title of the hot search row layout.
 */
package app.adapter2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.main.HotWordsBean;
import com.dravator.basic.main.R;

public class HotSearchAdapter extends BaseQuickAdapter<HotWordsBean, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.list_item_eeds_hot_search);
    }

    @Override
    public void convert(BaseViewHolder helper, HotWordsBean item) {
        // The empty-string concatenation turns a null name into the text "null" instead of
        // failing.
        helper.setText(R.id.tv_title, "" + item.getName());
        ImageView ivCancel = helper.getView(R.id.iv_cancel);
    }
}
