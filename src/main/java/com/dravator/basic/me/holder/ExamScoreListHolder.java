/*
 * Binds one exam score row with its title, its points prefixed by a plus sign and its end date.
 * The divider under the last row is hidden.
 */
package com.dravator.basic.me.holder;

import android.view.View;

import app.me.adapter.ExaminationAdapter;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamScoreBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

public class ExamScoreListHolder extends BaseItemBinder<ExaminationAdapter, XYBaseViewHolder, ExamScoreBean> {


    public ExamScoreListHolder(ExaminationAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamScoreBean mResponseListBean, int i) {
        // With 8 items, position 7 hides the divider and positions 0 to 6 show it. GONE also frees
        // the divider's space.
        holder.setVisibility(R.id.v_line,i!=getAdapter().getItemCount()-1?View.VISIBLE: View.GONE);

        holder.setText(R.id.tv_exam_name,mResponseListBean.getExamTitle());
        // %s accepts whatever type the points have, so 15 becomes "+15".
        holder.setText(R.id.tv_score,String.format("+%s",mResponseListBean.getIntegral()));
        holder.setText(R.id.tv_desc, DateUtils2.formatDateShort(mResponseListBean.getEndTime()));

    }
}
