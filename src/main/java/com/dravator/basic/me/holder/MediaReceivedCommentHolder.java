/*
 * Binds a comment that another user left on the user's media content. It sets the fold color by
 * theme, the comment text, the origin line and the expand tap, then the commenter's avatar and
 * name, then the source title and relative time. The avatar and name views are made visible on
 * every bind. The avatar placeholder depends on the site variant.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.ReceivedCommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

public class MediaReceivedCommentHolder extends BaseItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, MediaCommentListResponse> {

    public MediaReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentListResponse item, int position) {
        // Solemn mode picks color_4385f4 and any other mode picks color_f54d42. The color is
        // reapplied on each bind so a recycled row never keeps the other mode's color.
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4));
        } else {
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
        ((FolderTextView) holder.getView(R.id.title_tv)).setText(item.getContent());
        // A null or empty province hides the origin line. Otherwise the line is made visible and
        // filled.
        if (TextUtils.isEmpty(item.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            // The format string comes from the core module's R, not this module's own R.
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(com.dravator.basic.core.R.string.from_format, item.getProvince()));
        }
        // The tap handler keeps the position from bind time. On a tap it marks the text view as
        // changed, then sets the expand flag on the adapter's item at that index.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(view -> {
            ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
            ((CommentBean) getAdapter().getList().get(position)).setExpand(true);
        });
        // Variant P1 uses the default head drawable, and every other site uses the circle
        // replacement. The same drawable is passed for both image slots below.
        int placeHolder = SiteConfigHelper.isVariantP1() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageView imgReceived = (ImageView) holder.getView(R.id.received_img);
        // Set visible on each bind, even when the portrait URL is empty, so the placeholder shows
        // in its place.
        imgReceived.setVisibility(View.VISIBLE);
        ImageLoader2.loadImageWithSize(3, holder.getContext(), imgReceived, item.getUserPortrait(), placeHolder, placeHolder);
        TextView tvReceivedName = (TextView) holder.getView(R.id.received_name);
        // Shown on every bind regardless of whether the user name is empty.
        tvReceivedName.setVisibility(View.VISIBLE);
        tvReceivedName.setText(item.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + item.getContentTitle());
        // A time that cannot be formatted is logged, and the time view is cleared so a recycled
        // row never shows the previous comment's time.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils2.formatRelativeTimeDefault(item.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText("");
        }
    }
}
