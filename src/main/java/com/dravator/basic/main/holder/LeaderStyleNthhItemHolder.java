/*
 * Binds a leader item with the list icon from getLeaderListIcon, not getLeaderIcon, plus the name
 * and administrative level. Unlike the other leader holders it sets no cache-only option, so Glide
 * loads with its defaults. It does no sizing or click handling.
 */
package com.dravator.basic.main.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

import app.adapter2.LeaderStyleNthhAdapter;

public class LeaderStyleNthhItemHolder extends BaseItemBinder<LeaderStyleNthhAdapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyleNthhItemHolder(LeaderStyleNthhAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LeaderBean bean, int position) {

        ImageView leaderIcon = helper.getImageView(R.id.iv_leader);
        Glide.with(leaderIcon).load(bean.getLeaderListIcon())
                .placeholder(R.drawable.ic_user_default)
                .into(leaderIcon);
        helper.setText(R.id.tv_name, bean.getLeaderName());
        helper.setText(R.id.tv_job, bean.getAdministrativeLevel());
    }
}
