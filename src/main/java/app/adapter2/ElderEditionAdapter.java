/*
 * Shows a cover image for each string item from one fixed resource array, picking the cover by the
 * item's position in the data.
 */
package app.adapter2;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

public class ElderEditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String[] covers;

    public ElderEditionAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        covers = context.getResources().getStringArray(R.array.jyqh_older_column_cover_list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // Same lookup rule as a first-match indexOf: duplicate strings share the first match's
        // cover, and the data must not be longer than covers.
        ImageResourceUtils.setImageByName(ivCover, covers[getData().indexOf(item)]);
    }
}
