/*
 * Binds a leader item without sizing or click handling: Glide loads the icon with the
 * ic_user_default placeholder, and the name and administrative level go to the text views.
 * Cache-only loading follows ImageLoader2.shouldOnlyUseCache for the holder's context, so when
 * that is on, an icon missing from the cache is not fetched.
 */
package com.dravator.basic.main.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

import app.adapter2.LeaderStyle1Adapter;

public class LeaderStyle1ItemHolder extends BaseItemBinder<LeaderStyle1Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle1ItemHolder(LeaderStyle1Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LeaderBean bean, int position) {
        ImageView leaderIcon = helper.getImageView(R.id.iv_leader);
        Glide.with(leaderIcon).load(bean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(helper.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(leaderIcon);
        helper.setText(R.id.tv_name, bean.getLeaderName());
        helper.setText(R.id.tv_job, bean.getAdministrativeLevel());
    }
}
