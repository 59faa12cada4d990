/*
 * Binds a carousel page whose image sits over a blurred, vertically mirrored copy of itself.
 * convert sets the title and play icon, then issues one Glide request for the image URL. The
 * request's listener blurs the loaded bitmap and sets it, with faded edges, as the background
 * view's background, while the same request still draws the sharp image into the main view.
 * convertPayloads handles partial updates that only toggle the play icon of video items.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class JiyunCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    public JiyunCarouselAdapter(List<T> datas) {
        super(R.layout.layout_carousel_jiyun, datas);
    }

    @Override
    public void convert(BaseItemViewHolder helper, final T item) {
        TextView mTextView = helper.itemView.findViewById(R.id.tvTitle);
        String carouselTitle = item.getCarouselTitle();
        if (TextUtils.isEmpty(carouselTitle)) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setText(carouselTitle);
            mTextView.setVisibility(View.VISIBLE);
        }

        ImageView imageView = helper.itemView.findViewById(R.id.ivImg);
        ImageView iv_play = helper.itemView.findViewById(R.id.iv_play);
        iv_play.setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);
        final Context context = helper.itemView.getContext();
        final String url = item.getCarouselImg();
        final int placeholderRes = R.drawable.vc_default_image_16_9;
        final ImageView finalIvBg = helper.itemView.findViewById(R.id.iv_blur_bg);
        // The background is flipped vertically once; the check skips setting the scale again when
        // a recycled view already carries it.
        if (finalIvBg.getScaleY() != -1f) {
            finalIvBg.setScaleY(-1f);
        }
        // Reset to the placeholder before loading, so a recycled page does not show the previous
        // item's blur while the new image loads or when the result is not a bitmap.
        finalIvBg.setBackgroundResource(placeholderRes);
        //模糊背景
        RequestBuilder<Drawable> glideRequest = Glide.with(context).asDrawable().load(url)
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                .placeholder(placeholderRes);
        // Cache-only loading follows ImageLoader2.shouldOnlyUseCache for this context, and the
        // placeholder shows in the main image view until the result arrives.
        glideRequest
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        finalIvBg.setBackgroundResource(placeholderRes);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only bitmap results are blurred; other drawable types leave the
                        // placeholder background in place.
                        if (resource instanceof BitmapDrawable) {
                            try {
                                BitmapDrawable bd = new BitmapDrawable(ImageUtils.fastBlur(((BitmapDrawable) resource)
                                        .getBitmap(), AppFeatureConfig.getImageRadius(), 25f));
                                finalIvBg.setBackground(ImageLoader2.fadeEdges(context, bd, 0, 23f, 0f, 1f));
                            } catch (Exception e) {
                                finalIvBg.setBackgroundResource(placeholderRes);
                            }
                        }

                        // Returning false lets Glide go on and set the drawable into the main
                        // image view itself.
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void convertPayloads(BaseItemViewHolder helper, final T item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (!item.isVideoNews()) {
            return;
        }
        // An Integer payload of 0 shows the play icon and 1 hides it; any other value or
        // non-Integer payload is ignored, and non-video items return early so their icon stays
        // hidden.
        for (Object payload : payloads) {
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
