/*
 * Binds one past-issue paper entry as a cover image with its name.
 */
package com.dravator.basic.main.holder;

import app.adapter2.LastPeriodPaperAdapter;
import app.ui.ImageLayoutHelper;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;

public class ShowNewsPaperHolder extends BaseItemBinder<LastPeriodPaperAdapter, XYBaseViewHolder, LastPeriodBean> {

    public ShowNewsPaperHolder(LastPeriodPaperAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LastPeriodBean bean, int position) {
        // The image view's ratio is set before loading so the cover follows the grid's shape. The
        // same 4:3 default drawable serves as both placeholder and error image.
        ImageLayoutHelper.getInstance().applyGridImageRatio(holder.getContext(), holder.getImageView(R.id.iv_read_pic));
        ImageLoader2.loadImageWithSize(5, holder.getContext(), holder.getImageView(R.id.iv_read_pic), bean.getPeriodImg(), R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
        holder.setText(R.id.tv_name, bean.getName());
    }
}
