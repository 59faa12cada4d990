/*
 * Displays plain strings in a fixed layout, one per row, each set as the text of the row's
 * tv_require view.
 */
package app.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;

public class RequireAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {

    public RequireAdapter() {
        super(R.layout.item_rct_require);
    }

    @Override
    public void convert(XYBaseViewHolder helper, String item) {
        helper.setText(R.id.tv_require, item);
    }

}
