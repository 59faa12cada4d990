/*
 * Binds a media-name chip. It shortens long names, stores the shortened form back on the bean and
 * highlights the row when the bean is selected.
 */
package com.dravator.basic.me.holder;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

public class MediaNameHolder extends BaseItemBinder {

    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        MediaIdListBean bean = (MediaIdListBean) item;
        // Names longer than six characters keep five plus an ellipsis, so "abcdefgh" becomes
        // "abcde...". A name of exactly six characters is kept whole. getName() must be non-null
        // here.
        if (bean.getName().length() > 6) {
            bean.setSnapName(bean.getName().substring(0, 5) + "...");
        } else {
            bean.setSnapName(bean.getName());
        }
        holder.getTextView(R.id.tv_media_name).setText(bean.getSnapName());
        LinearLayout ll_parent = (LinearLayout) holder.getView(R.id.ll_parent);
        // Only a select value of 1 gets the tinted background. Every other value resets to
        // transparent, so a recycled row drops an old highlight.
        if (bean.getSelect() == 1) {
            ll_parent.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.color_bg_f6_313136));
        } else {
            ll_parent.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.transparent));
        }
    }
}
