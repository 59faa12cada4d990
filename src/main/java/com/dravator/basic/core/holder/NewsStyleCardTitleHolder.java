/*
 * Binds the header row of a style card, showing either an image title or an HTML text title. The
 * text title comes with, in order of preference, a logo resource, a logo URL or a text label from
 * getLabel. The header view carries the card bean as its tag and uses this holder as its click
 * listener, so onClick reads the card back and hands it to onClickTitle. The "more" link and the
 * whole header are shown or hidden from the card's type and isShowTitle flag.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;

import java.util.List;

public class NewsStyleCardTitleHolder extends NewsCardViewHolder implements View.OnClickListener {

    public NewsStyleCardTitleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Returning an empty string hides the text label, so no label appears unless this method is
     * overridden.
     */
    public String getLabel(Context context) {
        return "";
    }

    /**
     * Card types 8, 10, 11 and 16 hide the "more" link; every other type shows it.
     */
    public boolean isHideMore(StyleCardBean cardBean) {
        return cardBean.getCardType() == 8
                || cardBean.getCardType() == 10
                || cardBean.getCardType() == 11
                || cardBean.getCardType() == 16;
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a StyleCardBean, as the header is in bindData, reach
        // onClickTitle; other tags are ignored.
        Object tag = v.getTag();
        if (tag instanceof StyleCardBean) {
            StyleCardBean styleCardBean = (StyleCardBean) tag;
            onClickTitle(v.getContext(), styleCardBean);
        }
    }

    /**
     * Empty here, so clicking the header does nothing unless this method is overridden.
     */
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
    }

    @Override
    public void bindData(final XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        super.bindData(baseHolder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // A card with no StyleCardBean keeps whatever header state the recycled view last had.
        if (styleCardBean == null) {
            return;
        }
        TextView tvTitle = baseHolder.getView(R.id.tv_title);
        tvTitle.setText(Html.fromHtml(styleCardBean.getTitle()));
        View layoutImageTitle = baseHolder.getView(R.id.layout_image_title);
        ImageView ivImageTitle = baseHolder.getView(R.id.iv_image_title);
        // With no image title, the text title is used. The logo resource wins over the logo URL,
        // and the URL wins over the text label. In the resource branch, tv_label visibility is
        // left unchanged.
        if (TextUtils.isEmpty(styleCardBean.getImageTitle())) {
            layoutImageTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            if (styleCardBean.getLogoRes() != 0) {
                baseHolder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                baseHolder.getImageView(R.id.iv_subscribe_logo).setImageResource(styleCardBean.getLogoRes());
            } else {
                String logoUrl = styleCardBean.getLogo();
                if (!TextUtils.isEmpty(logoUrl)) {
                    baseHolder.setVisibility(R.id.tv_label, View.GONE);
                    baseHolder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                    baseHolder.setImgView(R.id.iv_subscribe_logo, logoUrl);
                } else {
                    baseHolder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
                    TextView tvLabel = baseHolder.getView(R.id.tv_label);
                    String label = getLabel(baseHolder.getContext());
                    if (TextUtils.isEmpty(label)) {
                        tvLabel.setVisibility(View.GONE);
                    } else {
                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setText(label);
                        int color = AppThemeInstance.getInstance().getThemeColor();
                        // The label background is built by ColorUtils from a transparent color,
                        // the theme color twice and a 4dp size.
                        tvLabel.setBackground(ColorUtils.createShapeDrawable(Color.TRANSPARENT, color, color, SizeUtils.dp2px(4.0F)));
                    }
                }
            }
        } else {
            baseHolder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
            baseHolder.setVisibility(R.id.tv_label, View.GONE);
            tvTitle.setVisibility(View.GONE);
            layoutImageTitle.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(1, baseHolder.getContext(), ivImageTitle, styleCardBean.getImageTitle());

        }
        LinearLayout llRecommendHeader = baseHolder.getView(R.id.ll_header);
        // The tag is what onClick reads back, so it must be set before the listener can fire.
        llRecommendHeader.setTag(styleCardBean);
        llRecommendHeader.setOnClickListener(this);
        // The header row is shown only when isShowTitle is 1, but its contents are bound either
        // way.
        llRecommendHeader.setVisibility(styleCardBean.getIsShowTitle() == 1 ? View.VISIBLE : View.GONE);

        TextView tvRecommendMore = baseHolder.getView(R.id.recommend_more);
        tvRecommendMore.setVisibility(isHideMore(styleCardBean) ? View.GONE : View.VISIBLE);
        // When isHouJ is set, the label and logo are hidden whichever title branch ran above.
        if (isHouJ) {
            baseHolder.setVisibility(R.id.tv_label, View.GONE);
            baseHolder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder baseHolder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(baseHolder, item, position, payloads);
    }


}
