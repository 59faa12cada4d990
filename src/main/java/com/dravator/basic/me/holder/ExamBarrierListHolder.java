/*
 * Binds one level-based exam card. It sets a top margin by position, then the title, validity
 * period, state label with its colour, optional points and best-level lines, and a cover image.
 * The optional lines are hidden first and shown again only when the item has a value for them, so
 * recycled cards never keep another exam's figures.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.me.adapter.ExaminationAdapter;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

/**
 * 闯关考试  0 未开始 1未作答 2 已结束
 */
public class ExamBarrierListHolder extends BaseItemBinder<ExaminationAdapter, XYBaseViewHolder,ExamBean> {


    public ExamBarrierListHolder(ExaminationAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamBean mResponseListBean, int i) {

        // The first card gets a 35dp top margin and every later card gets 15dp. Both branches set
        // the margin because a recycled card may carry either value.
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
        // These views are reset before the answered branch so only values present on this item
        // reappear. The sample link and its divider always stay hidden in this list.
        holder.setVisibility(R.id.tv_sample, View.GONE);
        holder.setVisibility(R.id.v_line, View.GONE);
        holder.setVisibility(R.id.tv_score, View.GONE);
        holder.setVisibility(R.id.tv_max_barrier, View.GONE);
        //是否答过题 1 是0否
        if(mResponseListBean.getIsAnswer()==1){
            holder.setText(R.id.tv_state,"已作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            // Zero points or a zero best level leave the matching line hidden. For example, 20
            // points shows "+20积分".
            if (mResponseListBean.getIntegral() != 0) {
                holder.setText(R.id.tv_score,String.format("+%d积分",mResponseListBean.getIntegral()));
                holder.setVisibility(R.id.tv_score, View.VISIBLE);

            }
            if (mResponseListBean.getMaxBarrier() != 0) {
                holder.setText(R.id.tv_max_barrier,String.format("最高闯关：%d",mResponseListBean.getMaxBarrier()));
                holder.setVisibility(R.id.tv_max_barrier, View.VISIBLE);

            }
        }else {
            // For unanswered exams the label comes from the exam type: 1, 0 and 2 each set text
            // and colour. Any other type sets neither, leaving whatever the view last showed.
            if (mResponseListBean.getExamType() == 1) {
                holder.setText(R.id.tv_state,"未作答");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));
            } else if (mResponseListBean.getExamType() == 0) {
                holder.setText(R.id.tv_state,"未开始");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));

            } else if (mResponseListBean.getExamType() == 2) {
                holder.setText(R.id.tv_state,"已结束");
                holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            }
        }
        ImageLoader2.loadImage(0,holder.getContext(),holder.getImageView(R.id.iv_cover),mResponseListBean.getCoverImg());

    }
}
