/*
 * Fills one row of BurstShotAdapter from a ShotBean: the title, the creation time as relative
 * text, and a status badge whose text, color and background depend on the state code.
 */
package com.dravator.basic.me.shot;

import app.me.adapter.BurstShotAdapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

/**
 * T is cast to ShotBean in bindData, so every item bound here must be a ShotBean.
 */
public class MyShotHolder<T> extends BaseItemBinder<BurstShotAdapter, XYBaseViewHolder, T> {
    public MyShotHolder(BurstShotAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder baseViewHolder, T t, int index) {
        ShotBean bean = (ShotBean) t;
        baseViewHolder.setText(R.id.tv_title,bean.getTitle());
        baseViewHolder.setText(R.id.tv_date_area,DateUtils2.formatRelativeTimeDefault(bean.getCreatetime(),false));
        TextView statusTv = baseViewHolder.getTextView(R.id.tv_status);
        // State 1 shows pending in red, 2 approved in green and 3 rejected in grey; any other
        // value shows "handled" with the approved style.
        switch (bean.getState()){
            case 1:
                statusTv.setText("待处理");
                statusTv.setTextColor(baseViewHolder.getContext().getResources().getColor(R.color.color_e34d4d));
                statusTv.setBackground(baseViewHolder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
                break;
            case 2:
                statusTv.setText("已通过");
                statusTv.setTextColor(baseViewHolder.getContext().getResources().getColor(R.color.color_52b83a));
                statusTv.setBackground(baseViewHolder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;
            case 3:
                statusTv.setText("未通过");
                statusTv.setTextColor(baseViewHolder.getContext().getResources().getColor(R.color.color_99));
                statusTv.setBackground(baseViewHolder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_notpass));
                break;
            default:
                statusTv.setText("已处理");
                statusTv.setTextColor(baseViewHolder.getContext().getResources().getColor(R.color.color_52b83a));
                statusTv.setBackground(baseViewHolder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;

        }
        // When the theme is enabled and the adapter is checkable, the text color is replaced with
        // color_34; the background from the state stays.
        if(AppThemeInstance.getInstance().isThemeEnabled()){
            if(getAdapter().isCheckable()){
                statusTv.setTextColor(ContextCompat.getColor(baseViewHolder.getContext(), R.color.color_34));
            }
        }
    }
}
