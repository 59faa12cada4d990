/*
 * Fills one row of a points-detail list from an IntegralDetailResponse: the rule name as title,
 * the integral value with a fixed suffix appended, and the creation time as relative text. Each
 * view is looked up again on every bind, so nothing is cached between rows.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.IntegralMultiAdapter;

import android.widget.TextView;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

public class IntegralHolder extends BaseItemBinder<IntegralMultiAdapter, XYBaseViewHolder, IntegralDetailResponse> {

    public IntegralHolder(IntegralMultiAdapter adapter) {
        super(adapter);
    }

    /**
     * Passes true as the second argument of formatRelativeTime, where the leave-message rows pass
     * false.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, IntegralDetailResponse item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_integral_title)).setText(item.getRuleName());
        ((TextView) holder.itemView.findViewById(R.id.tv_integral)).setText(item.getIntegral() + "积分");
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtils2.formatRelativeTime(item.getCreateTime(), true));
    }
}
