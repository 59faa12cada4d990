/*
 * Binds one program entry to a list row, picking the layout branch from the adapter's item type
 * rather than from the entry itself. Item type 1 shows a 16:9 cover and a title, and marks the
 * selected entry by title colour or by a marker view, depending on the site variant. Every other
 * type shows an audio row with a thumbnail, an adaptive date, a title and a play-state icon that
 * follows the entry's selection flag. The view fields are reassigned on each bind, so they only
 * ever hold the most recently bound row's views.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.R;

import app.ui.ImageLayoutHelper;

import adapter.RftProgramAdapter;

public class RftProgramListHolder extends BaseItemBinder<RftProgramAdapter, XYBaseViewHolder, VodProgramBean> {

    ImageView iv, audioStateIv;
    TextView videoName, audioName;

    public RftProgramListHolder(RftProgramAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, VodProgramBean news, int position) {
        // The item type comes from the adapter, so every row of one adapter takes the same branch.
        int itemType = getAdapter().getItemType();
        if (itemType == 1) {
            iv = helper.getImageView(R.id.iv_news_pic);
            ImageLayoutHelper.getInstance().applyRatioWithDivisor(helper.getContext(), iv, 3, "16:9", 0);
            // With no cover URL the image view is cleared so a recycled view does not keep the
            // previous cover.
            if (!TextUtils.isEmpty(news.getCoverImg())) {
                helper.setImgView(R.id.iv_news_pic, news.getCoverImg());
            } else {
                iv.setImageDrawable(null);
            }
            videoName = helper.getTextView(R.id.tv_news_title);
            videoName.setText(news.getTitle());
            // Both the selected and the unselected case set their state explicitly, so a recycled
            // row never keeps the previous entry's colour or marker visibility.
            if (SiteConfigHelper.isVariantT1()) {
                videoName.setTextColor(ContextCompat.getColor(videoName.getContext(), news.isSelect() ? R.color.color_theme_red : R.color.theme_black));
            } else {
                helper.getView(R.id.select_iv).setVisibility(news.isSelect() ? View.VISIBLE : View.GONE);
            }
        } else {
            iv = helper.getImageView(R.id.report_thumb);
            // Without a cover URL, the default square drawable is set directly; with one, that
            // same drawable is passed as both of the loader's last two arguments.
            if (!TextUtils.isEmpty(news.getCoverImg()))
                ImageLoader2.loadImageWithTargetAndSize(3, helper.getContext(), iv, news.getCoverImg(), 0f, null, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            else
                iv.setImageResource(R.drawable.vc_default_image_1_1);
            helper.setText(R.id.report_time, DateUtils2.formatDateAdaptive(news.getCreatetime()));
            audioName = helper.getTextView(R.id.report_des);
            audioStateIv = helper.getImageView(R.id.report_play_state);
            audioName.setText(news.getTitle());
            // A selected entry gets the video_play_stop icon and the app theme colour; an
            // unselected one gets video_play_start and the common_title colour.
            if (news.isSelect()) {
                audioStateIv.setImageResource(R.drawable.video_play_stop);
                audioName.setTextColor(AppThemeInstance.getInstance().getThemeColor());
            } else {
                audioName.setTextColor(helper.getContext().getResources().getColor(R.color.common_title));
                audioStateIv.setImageResource(R.drawable.video_play_start);
            }
        }

    }

}
