/*
 * Binds one program to a grid cell, sizing its image through ImageLayoutHelper with a 16:9 ratio
 * before loading the cover and setting the program name.
 */
package com.dravator.basic.rft.holder;

import android.widget.ImageView;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.ui.ImageLayoutHelper;

import adapter.RftVodListAdapter;

public class RftVodListHolder extends BaseItemBinder<RftVodListAdapter, XYBaseViewHolder, ProgramBean> {

    ImageView iv;

    public RftVodListHolder(RftVodListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ProgramBean bean, int position) {

        iv = helper.getImageView(R.id.iv_img);
        iv.setColorFilter(1);
        // The view is sized before the image is loaded into it; 2 and 20 are passed through to the
        // helper as they stand.
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(helper.getContext(), iv, 2,
                "16:9", 20);
        helper.setImgView(R.id.iv_img, bean.getCover());
        helper.setText(R.id.tv_name, bean.getProgramName());
    }

}
