/*
 * Binds one answer item into a recycled row. The row shows an unread marker, then either a text
 * title or, when the content is empty, a voice player, and finally a relative creation time. Taps
 * on the player go to the adapter's item click listener.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.me.adapter.AnswerAdapter;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;

/**
 * 我的答疑互动
 */
public class AnswerHolder extends BaseItemBinder<AnswerAdapter, XYBaseViewHolder, AnswerBean> {
    public AnswerHolder(AnswerAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, AnswerBean data, int position) {
        // The marker shows only when the read state is 0. Any other value hides it, so a recycled
        // row never keeps a stale marker.
        holder.itemView.findViewById(R.id.readState_iv).setVisibility(data.getReadState()==0?View.VISIBLE:View.GONE);

        XYRecordPlayer rpv_title = ((XYRecordPlayer)holder.getView(R.id.rpv_title));
        TextView title_tv = holder.getTextView(R.id.title_tv);
        // Empty or null content switches the row to the player, which gets the duration. Exactly
        // one of the two title views stays visible.
        if(TextUtils.isEmpty(data.getContent())){
            rpv_title.setData(data.getDuration());
            title_tv.setVisibility(View.GONE);
            rpv_title.setVisibility(View.VISIBLE);
        }else{
            holder.setText(R.id.title_tv,data.getContent());
            rpv_title.setVisibility(View.GONE);
            title_tv.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind and passes the position captured at bind time.
        // Nothing happens when the adapter has no listener.
        rpv_title.setOnClickListener(v->{
            if(getAdapter().getItemViewClickListener()!=null){
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(),rpv_title,position);
            }
        });

        holder.setText(R.id.date_tv, DateUtils2.formatRelativeTimeDefault(data.getCreateTime(), false));
    }
}
