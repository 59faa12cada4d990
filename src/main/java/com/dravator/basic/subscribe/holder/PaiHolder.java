/*
 * Binds a NewsItemBean into a TakeHandAdapter cell, taking the content from its MediaBean: the
 * cover, the praise count and icon, the title, the review status, the edit-mode selection and the
 * visit count. bindData fills everything when the MediaBean is present and then calls
 * convertStatus, convertSelect and setNewsProperties in that order. bindDataPayloads re-runs
 * either the status and selection pair or only the visit count, depending on the Integer payload.
 * The helpers read shared state from the adapter rather than from the cell: the list pattern, edit
 * mode, selected ids, media id and properties.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import subscribe.TakeHandAdapter;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.subscribe.R;

import app.news.adapter.NewsListAdapter;

import java.util.List;

public class PaiHolder extends BaseItemBinder<TakeHandAdapter, XYBaseViewHolder, NewsItemBean> {

    public PaiHolder(TakeHandAdapter adapter) {
        super(adapter);
    }

    /**
     * Returns early when the item or its MediaBean is null, so callers may pass items without a
     * MediaBean. In edit mode it hides the edit icon, overriding whatever convertStatus set, which
     * is why it must run after convertStatus.
     */
    private void convertSelect(XYBaseViewHolder holder, NewsItemBean item) {
        if (item == null) {
            return;
        }
        MediaBean mediaBean = item.getMediaBean();
        if (mediaBean == null) {
            return;
        }
        ImageView ivSelect = holder.getImageView(R.id.iv_pai_select);
        ImageView ivEdit =holder. getImageView(R.id.iv_pai_edit);
        if (getAdapter().getEditMode()) {
            ivEdit.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
            // Selection is keyed by the MediaBean id. An id found in getSelectedIds() gets the
            // selected image, and any other id gets the unselected one.
            if (getAdapter().getSelectedIds().contains(mediaBean.getId())) {
                ivSelect.setImageResource(R.drawable.ic_pai_select);
            } else {
                ivSelect.setImageResource(R.drawable.ic_pai_unselect);
            }
        } else {
            // Outside edit mode the marker is hidden and also reset to the unselected image.
            ivSelect.setVisibility(View.GONE);
            ivSelect.setImageResource(R.drawable.ic_pai_unselect);
        }
    }

    /**
     * The MediaBean is dereferenced without a check, so it must be non-null. Both callers test for
     * that before calling.
     */
    private void convertStatus(XYBaseViewHolder holder, NewsItemBean item) {
        MediaBean mediaBean = item.getMediaBean();
        ImageView ivEdit =holder. getImageView(R.id.iv_pai_edit);
        ImageView ivStatus = holder.getImageView(R.id.iv_status);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        // The status row and the edit icon apply only when the adapter's list pattern is 209. Any
        // other pattern hides both.
        if (getAdapter().getListPattern() == 209) {
            holder.setVisibility(R.id.ll_state,View.VISIBLE);
            // Each state picks its own icon and string. States 2, 3 and 5 have dedicated
            // resources, and any other value falls to the default pair. In every branch the edit
            // icon is visible only when getAuditMind() is non-empty.
            switch (mediaBean.getState()) {
                case 2:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_wait_reviewed);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_un_reviewed));
                    break;
                case 3:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_pass);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_reviewed));
                    break;
                case 5:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_not_pass);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_not_pass));
                    break;
                default:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_under_line);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_under_line));
                    break;
            }
        } else {
            ivEdit.setVisibility(View.GONE);
            holder.setVisibility(R.id.ll_state,View.GONE);
        }
    }

    private void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The view is looked up with getViewOrNull, so layouts without it skip the count entirely.
        // The count comes from the adapter's properties for this item, not from the MediaBean.
        TextView mTvReadCount = (TextView) holder.getViewOrNull(R.id.tv_pai_visit_count);
        NewsPropertiesBean propertiesBean = getAdapter().getProperties(item);
        if (mTvReadCount != null) {
            int count = propertiesBean.getReadCount();
            // A count of 0 clears and hides the label. Any other count is shown through
            // formatCount, followed by a fixed text suffix.
            if (count == 0) {
                mTvReadCount.setText("");
                mTvReadCount.setVisibility(View.GONE);
            } else {
                mTvReadCount.setText(NumberFormatUtils.formatCount(count) + "次播放");
                mTvReadCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // When the MediaBean is null, nothing in the cell is bound.
        MediaBean mediaBean = item.getMediaBean();
        TextView tvPraise = holder.getTextView(R.id.tv_pai_praise_count);
        if (mediaBean != null) {
            holder.setRadius(AppFeatureConfig.getLayoutColumnCount());
            holder.setImgViewForVerticalVideo(R.id.iv_cover, mediaBean.getCoverImg());
            tvPraise.setText(NumberFormatUtils.formatCount(mediaBean.getPraiseCount()));
            Drawable drawable;
            if (mediaBean.getIsPraise() == 1) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_white_praise);
            }
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // from its minimum size first. A drawable with empty bounds would draw nothing.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraise.setCompoundDrawables(drawable, null, null, null);
            }
            TextView textView = holder.getTextView(R.id.tv_title);
            String title = mediaBean.getTitle();
            // The title has three cases, checked in order. A non-empty title with a non-empty
            // adapter media id is highlighted in the theme color. Otherwise, a title containing
            // "<f" is parsed as HTML. Otherwise the title is set as is, null included. This means
            // a title containing "<f" is not parsed as HTML while a media id is set.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(getAdapter().getMediaId())) {
                SpannableStringBuilder builder = NumberFormatUtils.highlightKeyword(ColorUtils.parseColor(
                        AppThemeInstance.getInstance().getThemeColorString()),
                        title, getAdapter().getMediaId());
                textView.setText(builder);
            } else if (title != null && title.contains("<f")){
                textView.setText(Html.fromHtml(title));
            }else {
                textView.setText(title);
            }
            // The order matters: convertSelect runs after convertStatus so that in edit mode it
            // can hide the edit icon that convertStatus may have shown.
            convertStatus(holder, item);
            convertSelect(holder, item);
            setNewsProperties(holder, item, position);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                if (obj instanceof Integer) {
                    int type = ((Integer) obj).intValue();
                    // Payload 1111 re-runs status and selection, skipping status when the
                    // MediaBean is null, and keeps the same order as bindData. TYPE_HOT_TALK
                    // re-runs only the visit count. Other values are ignored.
                    if (type == 1111) {
                        if (item.getMediaBean() != null) {
                            convertStatus(holder, item);
                        }
                        convertSelect(holder, item);
                    } else if (type == NewsListAdapter.TYPE_HOT_TALK) {
                        setNewsProperties(holder, item, position);
                    }
                }
            }
        }
    }
}
