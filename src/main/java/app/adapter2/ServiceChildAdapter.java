/*
 * Lists second-level services with one layout: every ServiceBean maps to view type 0, drawn by
 * ServiceItemHolder, and no item keys are given.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceItemHolder;

/**
 * 服务列表 二级目
 */
public class ServiceChildAdapter extends MultiItemAdapter<ServiceBean, XYBaseViewHolder> {

    public ServiceChildAdapter(Context context) {
        super(context);
        // Type 0 is the only layout registered, so it must stay the value getItemType returns.
        registerHolder(0, R.layout.service_list_child_item, ServiceItemHolder.class);
    }

    @Override
    public int getItemType(ServiceBean serviceBean) {
        return 0;
    }

    @Override
    public String getItemKey(ServiceBean serviceBean) {
        return null;
    }
}
