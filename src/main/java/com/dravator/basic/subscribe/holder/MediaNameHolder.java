/*
 * Shows the name of a MediaIdListBean in a single text view, for whatever adapter the binder is
 * built with.
 */
package com.dravator.basic.subscribe.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaNameHolder extends BaseItemBinder {
    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object object, int position) {
        // Items are cast without a check, so the adapter must route only MediaIdListBean objects
        // to this binder.
        MediaIdListBean mediaIdListBean = (MediaIdListBean) object;
        holder.setText(R.id.tv_media_name, mediaIdListBean.getName());
    }
}
