/*
 * Carousel adapter for CarouselData items that shows each image and, unless the item opts out, a
 * title laid over a blurred strip cut from the bottom of the same image. The main image goes
 * through ImageLoader2, while a separate Glide request fetches the image as a Bitmap, crops its
 * bottom part and loads that blurred into the background view. A fresh token stored as a view tag
 * links each background request to the bind that started it, so a result that arrives after the
 * view has been rebound is dropped.
 */
package app.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.BlurTransformation;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

/**
 * <pre>
 *    desc   : 2.1
 * </pre>
 */

public class BlurTitleCarouselAdapter<T extends CarouselData> extends SimpleItemAdapter<T> {

    /**
     * Uses the home 2:1 carousel layout by default.
     */
    public BlurTitleCarouselAdapter(List<T> list) {
        this(R.layout.layout_carousel_yw_home, list);
    }

    public BlurTitleCarouselAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
    }


    public void loadBlurredBottom(Context context, String tag, Bitmap sourceBitmap, ImageView imageView) {
        int width = sourceBitmap.getWidth();
        // The strip is 21.89% of the source height, truncated: a 1000 px high image gives 218 px.
        int height = (int) (sourceBitmap.getHeight() * 0.2189);
        // The crop starts at source height minus strip height and spans the full width, so for
        // that 1000 px image it covers rows 782 through 999.
        Bitmap bottomBitmap = Bitmap.createBitmap(sourceBitmap, 0, sourceBitmap.getHeight() - height, width, height);
        Glide.with(context)
                .load(bottomBitmap)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(tag, 0.25f)))
                .into(imageView);
    }


    @Override
    public void convert(BaseItemViewHolder holder, T item) {
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        RCImageView ivBg = holder.itemView.findViewById(R.id.iv_bg);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);

        String imgUrl = item.getCarouselImg();
        // The same 2:1 default drawable is passed for both drawable arguments.
        ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), ivImg, imgUrl,
                R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);

        if (item.isNotShowCarouseTitle()) {
            // Clearing the tag makes any pending background request fail its token check, so a
            // hidden background is not filled in later.
            ivBg.setTag(R.id.iv_bg, null);
            ivBg.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        } else {
            ivBg.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);

            tvTitle.setText(item.getCarouselTitle());
            // Right padding grows with the real item count, 8 per item through SizeUtils.dp2px, so with 5
            // items the text keeps a 40-unit gap on the right.
            tvTitle.setPadding(tvTitle.getPaddingLeft(), tvTitle.getPaddingTop(), getRealItemCount() * SizeUtils.dp2px(8), tvTitle.getPaddingBottom());
            // A new object is created on every bind, so its identity uniquely marks this bind.
            final Object bgToken = new Object();
            ivBg.setTag(R.id.iv_bg, bgToken);
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(imgUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The reference comparison fails once the view has been rebound with
                            // another token or had its tag cleared.
                            if (ivBg.getTag(R.id.iv_bg) != bgToken) {
                                return;
                            }
                            loadBlurredBottom(holder.itemView.getContext(), imgUrl, resource, ivBg);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }
}
