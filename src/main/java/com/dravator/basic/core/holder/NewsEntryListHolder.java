/*
 * Binds one row of a CloudEntryAdapter list. Glide loads the cover, the name goes into the title,
 * and the entry status number becomes a fixed Chinese status label.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

import app.news.adapter.CloudEntryAdapter;

public class NewsEntryListHolder extends BaseItemBinder<CloudEntryAdapter, XYBaseViewHolder, CloudEntryDetailResult> {
    public NewsEntryListHolder(CloudEntryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CloudEntryDetailResult data, int position) {
        ImageView view = holder.getImageView(R.id.iv_cover);
        Glide.with(holder.getContext())
                .load(data.getCoverImg())
                .into(view);
        holder.setText(R.id.tv_news_title, data.getName());
        TextView textView = holder.getTextView(R.id.iv_entry_status);
        int status = data.getEntryStatus();
        // Status 0 shows "pending review" and 1 shows "registration succeeded". Any other value,
        // including an unexpected one, shows "review rejected".
        if (status == 0) {
            textView.setText("待审核");
        } else if (status == 1) {
            textView.setText("报名成功");
        } else {
            textView.setText("审核不通过");
        }
    }
}
