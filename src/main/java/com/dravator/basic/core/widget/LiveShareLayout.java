/*
 * A LinearLayout that inflates a share panel and turns taps on its five image buttons into a share
 * of the current live stream. Each button routes to onClick, which passes the view id to shareTo.
 * shareTo maps the id to a SHARE_MEDIA target and fills a LiveShareBean with the title, share URL
 * and logo from the detail set by setLiveDetail. It then hands the bean to ShareHelper.shareLive.
 * Taps before setLiveDetail do nothing.
 */
package com.dravator.basic.core.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.LiveShareBean;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;

import app.ui.ShareHelper;

public class LiveShareLayout extends LinearLayout implements View.OnClickListener {

    private ImageView weChatZoneButton;
    private ImageView weChatButton;
    private ImageView weiboButton;
    private ImageView qqButton;
    private ImageView qqZoneButton;
    private AlLiveDetailResponse liveDetail;

    public LiveShareLayout(Context context) {
        this(context, null);
    }

    public LiveShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);

    }

    private void inflateLayout(Context context) {
        // Attaches the inflated children directly to this layout, so the ids looked up next must
        // exist in that layout resource.
        LayoutInflater.from(context).inflate(R.layout.dialog_share_live, this);
        bindViews();
    }

    private void bindViews() {
        weChatZoneButton = findViewById(R.id.iv_weChat_zone);
        weChatButton = findViewById(R.id.iv_weChat);
        weiboButton = findViewById(R.id.iv_weibo);
        qqButton = findViewById(R.id.iv_qq);
        qqZoneButton = findViewById(R.id.iv_qq_zone);


        weChatZoneButton.setOnClickListener(this);
        weChatButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        qqZoneButton.setOnClickListener(this);
    }


    private void shareTo(int viewId) {

        if (liveDetail == null) return;

        LiveShareBean bean = new LiveShareBean();
        bean.setShareTitle(liveDetail.getTitle());
        bean.setShareMedia(mediaForId(viewId));
        bean.setShareUrl(liveDetail.getShareUrl());
        bean.setSharePic(liveDetail.getMediaLogo());


        // The view's context must be an Activity; any other context makes this cast throw.
        ShareHelper.shareLive((Activity) getContext(), bean);

    }

    private SHARE_MEDIA mediaForId(int id) {
        if (id == R.id.iv_weChat_zone) return SHARE_MEDIA.WEIXIN_CIRCLE;
        if (id == R.id.iv_weChat) return SHARE_MEDIA.WEIXIN;
        if (id == R.id.iv_weibo) return SHARE_MEDIA.SINA;
        if (id == R.id.iv_qq) return SHARE_MEDIA.QQ;
        if (id == R.id.iv_qq_zone) return SHARE_MEDIA.QZONE;
        // Any id not matched above falls back to WEIXIN.
        return SHARE_MEDIA.WEIXIN;
    }

    @Override
    public void onClick(View v) {
        shareTo(v.getId());

    }

    public void setLiveDetail(AlLiveDetailResponse liveDetail) {
        this.liveDetail = liveDetail;
    }
}
