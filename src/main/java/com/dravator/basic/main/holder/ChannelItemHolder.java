/*
 * Binds a channel item by writing the bean's name into tv_name; it attaches no click handling and
 * changes no layout.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import app.adapter2.ChannelItemAdapter;

public class ChannelItemHolder extends BaseItemBinder<ChannelItemAdapter, XYBaseViewHolder, ChannelBean> {

    public ChannelItemHolder(ChannelItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelBean bean, int position) {
        helper.setText(R.id.tv_name, bean.getName());
    }

}
