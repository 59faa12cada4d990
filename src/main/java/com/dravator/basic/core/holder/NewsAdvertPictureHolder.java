/*
 * Binds an image advert row. It sizes the picture from the first image's aspect ratio, loads its
 * URL with the empty-image drawable as both placeholder and error image, and sets the advert
 * label. Nothing is bound when the item has no advert. The label is still set when the picture
 * list is null or empty or its first entry is null.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsListAdapter;
import app.ui.ImageLayoutHelper;

import java.util.List;

public class NewsAdvertPictureHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsAdvertPictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        AdvertBean advertBean = item.getAdvertBean();
        if (advertBean != null) {
            List<AdvertFileBean> imgList = advertBean.getPicList();
            if (imgList != null && !imgList.isEmpty()) {
                AdvertFileBean advertFileBean = imgList.get(0);
                if (advertFileBean != null) {
                    String ratio = advertFileBean.getRatio();
                    // A ratio that is empty or lacks ":" falls back to "16:9". For example, "3:2"
                    // is kept, while "1.5" becomes "16:9".
                    if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
                        ratio = "16:9";
                    }
                    RCImageView imageView = (RCImageView) holder.getView(R.id.iv_news_pic);
                    // The last argument is 32 on the G1 variant and 24 otherwise, and only the G1
                    // variant also gets 8dp rounded corners below.
                    ImageLayoutHelper.getInstance().applyRatioWithDivisor(
                            holder.getContext(), imageView, 1, ratio, SiteConfigHelper.isVariantG1() ? 32 : 24);
                    holder.setImgView(R.id.iv_news_pic, advertFileBean.getUrl(), R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);

                    if (SiteConfigHelper.isVariantG1()) {
                        imageView.setRadius(SizeUtils.dp2px(8.0F));
                    }
                }
            }
            holder.setText(R.id.tv_label, advertBean.getLabel());
        }
    }
}
