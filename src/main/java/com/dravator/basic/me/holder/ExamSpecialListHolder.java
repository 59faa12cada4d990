/*
 * Binds one special-topic exam card: a top margin by position, the title, the validity period and
 * a state label. The label's original text colours are stored once on the view itself. This lets
 * the not-started and ended states restore those colours after the in-progress state has painted
 * the label with its fixed colour.
 */
package com.dravator.basic.me.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.me.adapter.ExaminationAdapter;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamSpecialBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

public class ExamSpecialListHolder extends BaseItemBinder<ExaminationAdapter, XYBaseViewHolder,ExamSpecialBean> {


    public ExamSpecialListHolder(ExaminationAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamSpecialBean mResponseListBean, int i) {
        // The first card gets a 35dp top margin and every other card gets 15dp. The margin is set
        // in both branches so recycled cards are corrected.
        if(i==0){
            ((RecyclerView.LayoutParams)holder.getView(R.id.card_root).getLayoutParams()).topMargin= DisplayUtils.dp2px(35);
        }else{
            ((RecyclerView.LayoutParams)holder.getView(R.id.card_root).getLayoutParams()).topMargin= DisplayUtils.dp2px(15);

        }

        holder.setText(R.id.tv_exam_name,mResponseListBean.getTitle());
        //是否有时间限制 0 无限制 1 有限制
        if(mResponseListBean.getIsLimitTime()==1){
            holder.setText(R.id.tv_desc,String.format("%s - %s", DateUtils2.formatDateShort(mResponseListBean.getStartTime()), DateUtils2.formatDateShort(mResponseListBean.getEndTime())));

        }else{
            holder.setText(R.id.tv_desc,"长期有效，可持续参与");

        }
        //专题状态 0 未开始 1 进行中 2 已结束
        TextView stateView = (TextView) holder.getView(R.id.tv_state);
        // The first bind of a view saves its layout colours, using the tv_state id as the tag key.
        // Later binds skip this step, so the saved value is never the in-progress colour set
        // below.
        if(stateView.getTag(R.id.tv_state)==null){
            stateView.setTag(R.id.tv_state, stateView.getTextColors());
        }
        // Types 0 and 2 restore the saved colours, and type 1 uses the fixed in-progress colour.
        // Any other type leaves text and colour as last bound.
        if(mResponseListBean.getSpecialType()==0){
            holder.setText(R.id.tv_state,"未开始");
            stateView.setTextColor((ColorStateList) stateView.getTag(R.id.tv_state));
        }else if(mResponseListBean.getSpecialType()==1){
            holder.setText(R.id.tv_state,"进行中");
            ((TextView)holder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#4DBB6D"));
        }else if(mResponseListBean.getSpecialType()==2){
            holder.setText(R.id.tv_state,"已结束");
            stateView.setTextColor((ColorStateList) stateView.getTag(R.id.tv_state));
        }
    }
}
