/*
 * Binds a donation drive article card: a cover image, a progress bar toward a target count, and a
 * donate button whose look depends on the drive's state. Its figures come from a JSON extra that
 * the list adapter keeps per item id, not from the article itself. bindArticle sets the cover and
 * calls bindNrr, and the other binding hooks are overridden to do nothing. When the adapter
 * signals PAYLOAD_EXTRA_CHANGE, bindDataPayloads runs bindNrr again, so only the counts, progress
 * and button change.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.NewsListAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.UserManager;

public class NewsNRRPicHolder extends NewsViewHolder {

    public NewsNRRPicHolder(@NonNull NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * This hook is empty, like the other overrides below it. Nothing is bound for activity, live,
     * party, radio, subscribe, topic or user content, nor for the adapter type, audio button,
     * bottom info or news properties.
     */
    @Override
    public void bindActivity(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindArticle(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean articleBean = newsItemBean.getArticleBean();
        holder.setImgView(R.id.iv_news_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        bindNrr(holder, newsItemBean, position);
    }

    @Override
    public void bindLive(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindPartyNews(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindRadioTelevision(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindSubscribe(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindTopic(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindUar(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void setAdapterType(@NonNull XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }

    @Override
    public void setAudioPlayButtonState(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void setBottomInfo(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void setNewsProperties(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    private void bindNrr(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean articleBean = newsItemBean.getArticleBean();

        // Defaults are an empty heart, the filled background, white text and full opacity. Only
        // the open, not yet donated state below changes the icon, background and text color.
        int iconRes = R.drawable.ic_love_empty;
        int background = R.drawable.bg_shape_love_fill;
        Group grop = holder.getView(R.id.group_mask);
        FrameLayout flNrr = holder.getView(R.id.fl_nrr_love);
        TextView tvLove = holder.getView(R.id.tv_nrr_love);
        ImageView ivCollecting = holder.getView(R.id.iv_collecting);

        // The extra is turned from a Gson element into an org.json object. With no extra, the
        // times and text stay null and the counts stay 1 and 0, which gives 0%.
        final JsonElement json = getAdapter().getExtra(newsItemBean.getId());
        String nrrStart = null;
        String nrrEnd = null;
        String prospectus = null;
        String maxNumStr = "1";
        String numStr = "0";
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json.toString());
                nrrStart = jsonObject.optString("startTime");
                nrrEnd = jsonObject.optString("endTime");
                prospectus = jsonObject.optString("prospectus");
                maxNumStr = jsonObject.optString("maxNum", "1");
                numStr = jsonObject.optString("num", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TextView tvContent = holder.getTextView(R.id.tv_news_content);
        tvContent.setText(prospectus);
        tvContent.setVisibility(TextUtils.isEmpty(prospectus) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_love_count, numStr);

        // Values that are not numbers keep these fallbacks of 1 and 0.
        float maxNum = 1;
        float num = 0;
        try {
            maxNum = Float.parseFloat(maxNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            num = Float.parseFloat(numStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Example: num 3 and maxNum 8 give v 0.375, a progress of 37 and the label 37.50%. Num 10
        // and maxNum 8 give 125: the bar is handed 125 and the label shows 100%.
        float v = num / maxNum;
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgress((int) (v * 100f));
        float vBfb = 100 * v;
        String format = String.format(vBfb >= 100 ? "%.0f" : "%.2f", vBfb >= 100 ? 100f : vBfb);
        holder.setText(R.id.tv_progress, format + "%");

        long current = System.currentTimeMillis();
        long start = DateUtils2.parseTimestamp(nrrStart);
        long end = DateUtils2.parseTimestamp(nrrEnd);

        float alpha = 1;
        int textColor = Color.WHITE;
        int visibility;
        String text;

        // States are checked in this order: target reached, not started, expired, then open. A
        // reached target wins even before the start time, and a start or end of 0 counts as no
        // bound.
        if (num >= maxNum) {
            grop.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心已集齐");
            holder.setText(R.id.group_tv_mask_content, "感谢参与捐赠的每一个人");
            visibility = View.GONE;
            text = "已集齐";
            alpha = 0.4f;
        } else if (current < start && start != 0) {
            grop.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心募集未开始");
            holder.setText(R.id.group_tv_mask_content, "期待您的参与");
            visibility = View.GONE;
            text = "未开始";
            alpha = 0.4f;
        } else if (current > end && end != 0) {
            grop.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心已到期");
            holder.setText(R.id.group_tv_mask_content, "感谢参与捐赠的每一个人");
            visibility = View.GONE;
            text = "已到期";
            alpha = 0.4f;
        } else {
            grop.setVisibility(View.GONE);
            // In the open state, a local record for this item and the current user with a
            // non-empty id marks the item as already donated. Otherwise the button turns red with
            // a filled heart and gets the item click listener, which no other branch sets here.
            NRRPraiseData loveData = AppDataBase.getInstance(holder.getContext()).getRewardGiftRecordDao().findByIdAndUserId(newsItemBean.getId(), UserManager.getInstance().getUserId());
            if (loveData != null && !TextUtils.isEmpty(loveData.getId())) {
                visibility = View.VISIBLE;
                text = "已捐赠";
            } else {
                iconRes = R.drawable.ic_love_fill;
                background = R.drawable.bg_shape_love;
                textColor = ContextCompat.getColor(holder.getContext(), com.dravator.basic.dao.R.color.color_theme_red);
                visibility = View.VISIBLE;
                text = "捐赠爱心";
                setOnItemViewClickListener(tvLove, position);
            }
        }
        // The closed states dim the button to 0.4 opacity and hide iv_collecting; both open states
        // keep full opacity and show it.
        flNrr.setAlpha(alpha);
        tvLove.setText(text);
        tvLove.setTextColor(textColor);
        flNrr.setBackgroundResource(background);
        tvLove.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        ivCollecting.setVisibility(visibility);
    }

    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, NewsItemBean bean, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    // Any other payload is left to the parent's handling.
                    if ((int) payload == NewsListAdapter.PAYLOAD_EXTRA_CHANGE) {
                        bindNrr(holder, bean, position);
                    }
                }
            }
        }
    }

}
