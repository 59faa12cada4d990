/*
 * Binds a service entry: the icon URL goes to iv_livehood_pic through the helper's setImgView with
 * vc_default_image_1_1 as the default image, and the service name goes to tv_livehood.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import app.adapter2.ServiceChildAdapter;

public class ServiceItemHolder extends BaseItemBinder<ServiceChildAdapter, XYBaseViewHolder, ServiceBean> {

    public ServiceItemHolder(ServiceChildAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ServiceBean bean, int position) {
        helper.setImgView(2, R.id.iv_livehood_pic, bean.getIcon(), R.drawable.vc_default_image_1_1);
        helper.setText(R.id.tv_livehood, bean.getServicename());
    }
}
