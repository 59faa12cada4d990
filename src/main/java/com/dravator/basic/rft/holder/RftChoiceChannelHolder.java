/*
 * Binds a ProgramBean as a channel choice: cover image, program name and a live tag.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import adapter.ChoiceChannelAdapter;

public class RftChoiceChannelHolder extends BaseItemBinder<ChoiceChannelAdapter, XYBaseViewHolder, ProgramBean> {

    ImageView iv;

    public RftChoiceChannelHolder(ChoiceChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean model, int position) {

        iv = holder.getImageView(R.id.iv_img);

        // Prefers the small cover and falls back to the full cover when the small one is empty.
        holder.setImgView(R.id.iv_img, TextUtils.isEmpty(model.getCover_s()) ? model.getCover() : model.getCover_s());
        holder.setText(R.id.tv_name, model.getProgramName());
        // The live tag shows for any non-zero isLiving value, not only 1.
        holder.setVisibility(R.id.iv_living_tag, model.getIsLiving() != 0);
    }
}
