/*
 * Shows programs as tiles of cover image and program name in the item_mas_radio_program layout.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

public class ProgramAdapter2 extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {

    public ProgramAdapter2() {
        super(R.layout.item_mas_radio_program);
    }

    @Override
    public void convert(BaseViewHolder helper, ProgramBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        // Uses the small cover when present, otherwise the full cover. Glide shows the square
        // default image while loading and when loading fails.
        Glide.with(getContext()).load(TextUtils.isEmpty(item.getCover_s()) ? item.getCover() : item.getCover_s())
                .placeholder(R.drawable.vc_default_image_1_1)
                .error(R.drawable.vc_default_image_1_1)
                .into(ivImage);
        helper.setText(R.id.tv_name, item.getProgramName());
    }
}
