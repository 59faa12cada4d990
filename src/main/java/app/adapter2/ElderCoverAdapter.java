/*
 * Shows a cover image for each string item. The cover list is chosen once, at construction, from
 * SiteConfigHelper: a custom-site check first, then the shared or partner check, then a default
 * array. convert uses the item's position in the data to pick its cover and sets the item text as
 * the row's content description.
 */
package app.adapter2;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

public class ElderCoverAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {
    public String[] covers;

    public ElderCoverAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        if (SiteConfigHelper.isCustomCoverSite()) {
            covers = context.getResources().getStringArray(R.array.zssm_older_column_cover_list);
        } else if (SiteConfigHelper.isSharedCoverSite() || SiteConfigHelper.isPartnerCoverSite()) {
            covers = context.getResources().getStringArray(R.array.shsj_older_column_cover_list);
        } else {
            covers = context.getResources().getStringArray(R.array.older_column_cover_list);
        }
    }

    @Override
    public void convert(XYBaseViewHolder helper, String item) {
        helper.itemView.setContentDescription(item);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        // indexOf returns the first equal string, so duplicate items show the cover of the first
        // occurrence. The covers array must have at least as many entries as the data, or this
        // index goes out of bounds.
        ImageResourceUtils.setImageByName(ivCover, covers[getData().indexOf(item)]);
    }
}
