/*
 * Renders one points-task row. It shows the task name and a progress line built from the completed
 * and total counts plus a reward number. A status label takes its text and color from comparing
 * those counts.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.IntegralMultiAdapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;

public class IntegralTaskHolder extends BaseItemBinder<IntegralMultiAdapter, XYBaseViewHolder, IntegralTaskBean> {

    public IntegralTaskHolder(IntegralMultiAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, IntegralTaskBean item, int position) {
        holder.setText(R.id.tv_task, item.getName());
        // The reward slot starts as the plain number, and only a positive value is wrapped in a
        // font tag with a fixed color, so zero stays unstyled.
        String deductText = String.valueOf(item.getCompleted());
        if (item.getCompleted() > 0) {
            deductText = String.format("<font color='#F54d42'>%d</font>", item.getCompleted());
        }
        // Example: completedCount 2, totalCount 3 and getCompleted 10 fill the template with 2, 3
        // and the tagged 10.
        String text = String.format("完成%d/%d个，奖励%s积分", item.getCompletedCount(), item.getTotalCount(), deductText);
        holder.setText(R.id.tv_task_completion, text);
        // This check runs first, so equal counts mark the task done even when both are 0. With no
        // progress, the code keepOnLine falls through to the in-progress branch instead of
        // not-started.
        if ((item.getCompletedCount() == item.getTotalCount())) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_tit_47_dd));
        } else if (item.getCompletedCount() == 0 && !TextUtils.equals("keepOnLine", item.getCode())) {
            holder.setText(R.id.tv_status, "未完成");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_center_text_99_99));
        } else {
            holder.setText(R.id.tv_status, "进行中");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
    }
}
