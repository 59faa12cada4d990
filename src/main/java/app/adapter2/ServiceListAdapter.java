/*
 * Lists top-level service groups with one layout: every group maps to view type 0, drawn by
 * ServiceListHolder, with no item keys. It also holds an expanded flag that is set through
 * setExpanded.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceListHolder;

/**
 * 服务列表 一级
 */
public class ServiceListAdapter extends MultiItemAdapter<ServiceGroupBean, XYBaseViewHolder> {

    public boolean expanded ;

    public ServiceListAdapter(Context context) {
        super(context);
        // Type 0 is the only registered type and must match what getItemType returns.
        registerHolder(0, R.layout.service_list_item, ServiceListHolder.class);
    }

    @Override
    public int getItemType(ServiceGroupBean serviceGroupBean) {
        return 0;
    }

    @Override
    public String getItemKey(ServiceGroupBean serviceGroupBean) {
        return null;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
