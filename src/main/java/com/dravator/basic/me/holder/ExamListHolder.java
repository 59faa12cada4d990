/*
 * Binds one ordinary exam card, like the level-based card but with a link to a sample page and a
 * marker shown when the points match getIsUpLimit. Optional views are hidden up front and shown
 * again only for answered exams that supply the matching data.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.me.adapter.ExaminationAdapter;
import app.ui.RouteNavigator;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

public class ExamListHolder extends BaseItemBinder<ExaminationAdapter, XYBaseViewHolder,ExamBean> {


    public ExamListHolder(ExaminationAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamBean mResponseListBean, int i) {

        // The first card gets a 35dp top margin and every other card gets 15dp. The margin is set
        // in both branches so recycled cards are corrected.
        if(i==0){
            ((RecyclerView.LayoutParams)holder.getView(R.id.card_root).getLayoutParams()).topMargin= DisplayUtils.dp2px(35);
        }else{
            ((RecyclerView.LayoutParams)holder.getView(R.id.card_root).getLayoutParams()).topMargin= DisplayUtils.dp2px(15);

        }
        holder.setText(R.id.tv_exam_name,mResponseListBean.getExamTitle());
        //是否有时间限制 0 无限制 1 有限制
        if(mResponseListBean.getIsLimitTime()==1){
            holder.setText(R.id.tv_desc,String.format("%s - %s", DateUtils2.formatDateShort(mResponseListBean.getStartTime()), DateUtils2.formatDateShort(mResponseListBean.getEndTime())));

        }else{
            holder.setText(R.id.tv_desc,"长期有效，可持续参与");

        }
        // The sample link, its divider, the points and the max marker all start hidden on each
        // bind, so a recycled card shows only what this exam provides.
        holder.setVisibility(R.id.tv_sample, View.GONE);
        holder.setVisibility(R.id.v_line, View.GONE);
        holder.setVisibility(R.id.tv_score, View.GONE);
        holder.setVisibility(R.id.tv_max_score, View.GONE);
        //是否答过题 1 是0否
        if(mResponseListBean.getIsAnswer()==1){
            holder.setText(R.id.tv_state,"已作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            // An empty or null sample URL keeps the link hidden. Otherwise, tapping the link opens
            // the URL through RouteNavigator.openWebUrl with the card's context.
            if (!TextUtils.isEmpty(mResponseListBean.getSampleUrl())) {
                holder.setVisibility(R.id.tv_sample, View.VISIBLE);
                holder.setVisibility(R.id.v_line, View.VISIBLE);
                holder.getView(R.id.tv_sample).setOnClickListener(v -> {
                    RouteNavigator.openWebUrl(holder.getContext(), mResponseListBean.getSampleUrl());
                });
            }
            if (mResponseListBean.getIntegral() != 0) {
                holder.setText(R.id.tv_score,String.format("+%d积分",mResponseListBean.getIntegral()));
                holder.setVisibility(R.id.tv_score, View.VISIBLE);

                // The marker appears only when the points equal getIsUpLimit(). For example, 50
                // points with a value of 50 shows it, while 30 with 50 does not. Zero points skip
                // this check altogether.
                if (mResponseListBean.getIntegral()==mResponseListBean.getIsUpLimit()) {
                    holder.setVisibility(R.id.tv_max_score, View.VISIBLE);
                }

            }
        }else {
            // For unanswered exams, exam types 1, 0 and 2 each set the label and its colour. Any
            // other type changes neither.
            if (mResponseListBean.getExamType() == 1) {
                holder.setText(R.id.tv_state,"未作答");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));
            } else if (mResponseListBean.getExamType() == 0) {
                holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
                holder.setText(R.id.tv_state,"未开始");

            } else if (mResponseListBean.getExamType() == 2) {
                holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
                holder.setText(R.id.tv_state,"已结束");
            }
        }

    }
}
