/*
 * Binds one SubscribeBean row of a SubscribeMoreAdapter list: the logo, the name, a verified badge
 * and a follow button whose taps are handed to the adapter's item click listener. bindData does
 * the full bind. bindDataPayloads handles a partial refresh that only re-reads the subscribe flag,
 * so a follow toggle can update the button without reloading the logo or the name.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import subscribe.SubscribeMoreAdapter;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

import java.util.List;

import app.session.UserManager;

public class FollowMoreItemHolder extends BaseItemBinder<SubscribeMoreAdapter, XYBaseViewHolder, SubscribeBean> {

    public FollowMoreItemHolder(SubscribeMoreAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeBean bean, int position) {
        Context context = holder.getContext();
        ImageView ivLogo = holder.getImageView(R.id.iv_logo);
        String logoUrl = bean.getLogo();
        ImageLoader2.loadImageWithSize(3, context, ivLogo, logoUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        TextView textView = holder.getTextView(R.id.tv_name);
        // When the adapter holds a non-empty current id, the name goes through highlightKeyword
        // with that id and the color_4385f4 color. Otherwise, including a null id, the name is set
        // as plain text.
        if (!TextUtils.isEmpty(getAdapter().getCurrentId())){
            SpannableStringBuilder builder = NumberFormatUtils.highlightKeyword(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4),bean.getName(),getAdapter().getCurrentId());
            textView.setText(builder);
        }else {
            textView.setText(bean.getName());
        }
        // The summary view is hidden for every row this binder fills.
        holder.setVisibility(R.id.tv_summary,View.GONE);
        // The badge shows only when getIsVipAuthentication() is exactly 1. Any other value hides
        // it.
        holder.setVisibility(R.id.iv_logo_v,bean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        FollowButton button = holder.getView(R.id.btn_subs);
        button.setFollowed(bean.getIsSubscribe() == 1);
        // The followed state is always set first. The whole button is then hidden when
        // UserManager.hasMedia returns true for this bean's id.
        button.setVisibility(UserManager.getInstance().hasMedia(bean.getId())?View.GONE:View.VISIBLE);
        // Click handling is left to the adapter. The listener gets the adapter cast to
        // BaseItemAdapter, the button view and the bound position, so the adapter must be a
        // BaseItemAdapter at runtime or the cast throws. Nothing happens when no listener is set.
        holder.setClickListener(R.id.btn_subs, v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(
                        (BaseItemAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, SubscribeBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                if (obj instanceof Integer) {
                    int type = ((Integer) obj).intValue();
                    // Payload 11 only re-applies the followed state from the bean. Other Integer
                    // values and non-Integer payloads are ignored here.
                    if (type == 11) {
                        FollowButton button = holder.getView(R.id.btn_subs);
                        button.setFollowed(bean.getIsSubscribe() == 1);
                    }
                }
            }
        }
    }
}
