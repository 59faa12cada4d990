/*
 * Shows each search record string in the row's name text.
 */
package app.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class SearchRecordAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchRecordAdapter2() {
        super(R.layout.list_item_lj_search_record);
    }


    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
