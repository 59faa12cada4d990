/*
 * Binds a QueryMessageByMediaListBean into a message row: the sender's avatar, name, sign,
 * relative time, content and a reply-state label. Every view is written on each bind, with empty
 * strings or a placeholder for missing values, so a recycled row never keeps the previous item's
 * data.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.subscribe.R;

public class QueryGiveMessageByMediaHolder extends BaseItemBinder {
    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object object, int position) {
        QueryMessageByMediaListBean queryMessageByMediaListBean = (QueryMessageByMediaListBean) object;
        TextView textView = holder.getTextView(R.id.qa_status);
        // A non-empty portrait URL is loaded as a circular head image. Otherwise the circle
        // placeholder resource is set.
        if (!TextUtils.isEmpty(queryMessageByMediaListBean.getUserPortrait())) {
            holder.setHeadImgCircle(R.id.iv_quest_img, queryMessageByMediaListBean.getUserPortrait());
        } else {
            holder.setImgViewResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }

        holder.getTextView(R.id.tv_quest_name).setText(queryMessageByMediaListBean.getUserName());
        if (!TextUtils.isEmpty(queryMessageByMediaListBean.getUserSign())) {
            holder.setText(R.id.tv_quest_sign, queryMessageByMediaListBean.getUserSign());
        } else {
            holder.setText(R.id.tv_quest_sign,"");
        }
        // The creation time is formatted by formatRelativeTimeDefault, with false passed as its
        // second argument.
        holder.setText(R.id.tv_quest_time, DateUtils2.formatRelativeTimeDefault(queryMessageByMediaListBean.getCreateTime(), false));

        if (TextUtils.isEmpty(queryMessageByMediaListBean.getContent())) {
            holder.setText(R.id.qa_personal_content, "");
        } else {
            holder.setText(R.id.qa_personal_content, queryMessageByMediaListBean.getContent());
        }
        // Only the exact string "1" counts as replied, shown with the has_replay text in
        // black_percent_40. Any other value, including null, shows the unanswered text in red,
        // because TextUtils.equals accepts null. For example, the state "0" gives the red
        // unanswered label.
        if (TextUtils.equals("1", queryMessageByMediaListBean.getState())) {
            textView.setText(holder.getContext().getString(R.string.has_replay));
            textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_percent_40));
        } else {
            textView.setText(holder.getContext().getString(R.string.string_unanswered));
            textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.red));
        }
    }
}
