/*
 * Binds one certification record row: the circular media icon with a fallback drawable, the media
 * name, the modify time shown relative to now, and the audit reason, which AuthInfoFragment
 * rewrites into a status message before filling the list.
 */
package com.dravator.certification.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.modle_media_certification.R;

public class CertificationInfoHolder extends BaseItemBinder {
    public CertificationInfoHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        AuthInfoResponse res = (AuthInfoResponse) item;
        holder.setImgViewCircle(R.id.iv_media_head, res.getMediaIconUrl(), R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_media_name, res.getMediaName());
        holder.setText(R.id.tv_media_time, DateUtils2.formatRelativeTimeDefault(res.getModifyTime(),false));
        holder.setText(R.id.tv_content, res.getAuditReason());
        // The unread marker is shown only when the read status equals STATUS_UNREAD and is removed
        // from layout otherwise; AuthInfoFragment sets STATUS_READ when the detail screen returns
        // that record's id.
        boolean isUnread = TextUtils.equals(res.getReadStatus(), AuthInfoResponse.STATUS_UNREAD);
        holder.setVisibility(R.id.iv_read_flag, isUnread ? View.VISIBLE : View.GONE);
    }
}
