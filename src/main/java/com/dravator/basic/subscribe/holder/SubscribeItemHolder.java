/*
 * Binds a search or subscription result entry for a media account. It shows the logo and the name,
 * with the name highlighted against the adapter's current keyword. It also shows a verified badge
 * and a follow button, and passes follow taps to the adapter's item click listener. Only entries
 * with content type 46 that carry a subscription bean are bound; for any other entry the row's
 * views are left unchanged.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import subscribe.SubscribeNewsAdapter;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import app.session.UserManager;

public class SubscribeItemHolder extends BaseItemBinder<SubscribeNewsAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Keeps the adapter passed to the constructor; bindData reads it through getAdapter().
     */
    private SubscribeNewsAdapter adapter;

    public SubscribeItemHolder(SubscribeNewsAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, final int position) {
        if (bean.getContentType() == 46) {
            final SubscribeBean subscribeBean = bean.getSubscribeBean();
            if (subscribeBean != null) {
                ImageLoader2.loadImageWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_logo), subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

                final TextView tvName = holder.getTextView(R.id.tv_name);
                // When the adapter has a non-empty current id, that text is highlighted within the
                // name in the blue color resource; otherwise the plain name is set.
                if (!TextUtils.isEmpty(getAdapter().getCurrentId())) {
                    tvName.setText(NumberFormatUtils.highlightKeyword(
                            ContextCompat.getColor(holder.getContext(), R.color.color_4385f4),
                            subscribeBean.getName(),
                            getAdapter().getCurrentId()));

                } else {
                    tvName.setText(subscribeBean.getName());
                }
                holder.setVisibility(R.id.tv_summary, View.GONE);
                // The badge appears only when the VIP authentication flag equals 1.
                holder.setVisibility(R.id.iv_logo_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
                FollowButton followButton = (FollowButton) holder.getView(R.id.btn_subs);
                // The follow button is hidden when the logged-in user's session reports this media
                // id as their own, so a user cannot follow themselves.
                if (UserManager.getInstance().hasMedia(subscribeBean.getId())) {
                    followButton.setVisibility(View.GONE);
                } else {
                    followButton.setVisibility(View.VISIBLE);
                }
                // Subscribe flag 1 shows the followed state; any other value shows not followed.
                followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
                holder.setClickListener(R.id.btn_subs, v -> {
                    if (getAdapter().getItemViewClickListener() != null) {
                        getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                    }
                });
            }
        }
    }

}
