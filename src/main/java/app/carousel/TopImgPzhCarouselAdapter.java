/*
 * Binds a carousel page with a title, an image and a play icon for video items. convert sets the
 * title, loads the image with mode 1 and the default 16_9 drawable, and sets the play icon from
 * the item's video flag; convertPayloads then lets a partial update show or hide that icon without
 * rebinding the page.
 */
package app.carousel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class TopImgPzhCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public TopImgPzhCarouselAdapter(List<T> datas) {
        super(R.layout.layout_carousel_top_img_pzh, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        String carouselTitle = item.getCarouselTitle();
        if (TextUtils.isEmpty(carouselTitle)) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setText(carouselTitle);
            // A non-empty title can still be hidden when the item asks not to show its carousel
            // title; both branches set visibility, so recycled views are reset.
            mTextView.setVisibility(item.isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
        }
        ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        Context context = helper.itemView.getContext();
        String img = item.getCarouselImg();
        int imgDefault = R.drawable.vc_default_image_16_9;
        ImageLoader2.loadImageWithSize(1, context, imageView, img, imgDefault, imgDefault);
        ((ImageView) helper.itemView.findViewById(R.id.iv_play)).setVisibility(item.isVideoNews()?View.VISIBLE:View.GONE);
    }

    @Override
    public void convertPayloads(BaseItemViewHolder helper, final T item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (!item.isVideoNews()) {
            return;
        }
        for (Object payload : payloads) {
            // An Integer payload of 0 shows the play icon and 1 hides it; other values and
            // non-Integer payloads are ignored, and items that are not videos return before the
            // loop.
            if (payload instanceof Integer) {
                ImageView iv_play = helper.itemView.findViewById(R.id.iv_play);
                int payloadInt = ((int) payload);
                if (payloadInt == 0) {
                    iv_play.setVisibility(View.VISIBLE);
                } else if (payloadInt == 1) {
                    iv_play.setVisibility(View.GONE);
                }
            }
        }
    }
}
