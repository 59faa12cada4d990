/*
 * Binds a SubscribeBean into a compact row of a MediaFollowAdapter: the logo, the name and a
 * verified badge, with no click handling of its own.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import subscribe.MediaFollowAdapter;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

public class MediaFollowItemHolder extends BaseItemBinder<MediaFollowAdapter, XYBaseViewHolder, SubscribeBean> {

    public MediaFollowItemHolder(MediaFollowAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeBean bean, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_logo);
        // An empty or null logo sets the circle placeholder directly instead of calling the
        // loader. This also replaces any image left in a recycled row.
        if (TextUtils.isEmpty(bean.getLogo())) {
            imageView.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader2.loadImageWithRadius(3, holder.getContext(),
                    imageView, bean.getLogo(), R.drawable.ic_circle_replace);
        }
        holder.setText(R.id.tv_name, bean.getName());
        // The badge shows only when getIsVipAuthentication() is exactly 1.
        holder.setVisibility(R.id.iv_v,bean.getIsVipAuthentication() == 1? View.VISIBLE:View.GONE);
    }
}
