/*
 * Binds one burst-report item: its title, a line joining creation time and area, and a status
 * label whose text and colours follow the item's state. Status colouring is done in two passes,
 * first by state and then by a display-mode override, so the override has to stay last.
 */
package com.dravator.basic.me.holder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.me.adapter.BurstShotAdapter;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

public class BurstListHolder extends BaseItemBinder<BurstShotAdapter, XYBaseViewHolder,BurstBean> {


    public BurstListHolder(BurstShotAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, BurstBean mResponseListBean, int i) {

        Context context = holder.getContext();
        // An empty title clears the text, so a recycled view does not show another item's title.
        if(!TextUtils.isEmpty(mResponseListBean.getTitle())){
            holder.setText(R.id.tv_title, mResponseListBean.getTitle());
        } else {
            holder.setText(R.id.tv_title, "");
        }

        // The date comes first, then a space and the area. With an area but no date the text
        // starts with that space, and with neither it is empty.
        StringBuffer stringBuffer=new StringBuffer();
        if (!TextUtils.isEmpty(mResponseListBean.getCreatetime())) {
            stringBuffer.append(DateUtils2.formatRelativeTimeDefault(mResponseListBean.getCreatetime(), false));
        }

        if (!TextUtils.isEmpty(mResponseListBean.getArea())) {
            stringBuffer.append(" ").append(mResponseListBean.getArea());
        }
        holder.setText(R.id.tv_date_area, stringBuffer.toString());

        TextView tvStatus=holder.getTextView(R.id.tv_status);
        // Any state other than 1 is shown as handled; only 1 counts as pending.
        if(mResponseListBean.getState()!=1){
        //已处理
            tvStatus.setText("【已处理】");
            tvStatus.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            holder.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.theme_first_text_color));
        } else {
                //待处理
            tvStatus.setText("【待处理】");
            // A theme code of 0 picks the blue theme colour resource, and any other code picks the
            // red one.
            tvStatus.setTextColor(themeCode()==0? ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue):ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
            holder.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.theme_black));
        }
        // Runs after the state colours so that, in solemn display mode with a checkable adapter,
        // it overrides whichever status colour was set above.
        if(AppThemeInstance.getInstance().isSolemnDisplayMode()){
            if(getAdapter().isCheckable()){
                tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_34));
            }
        }

    }
}
