/*
 * Binds each page of a photo carousel to the combination layout by loading the card's cover image
 * into its single image view.
 */
package app.carousel;

import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;
import imageloader.ImageLoader;

/**
 * Pages of the combination card's carousel: one cover picture per photo card.
 */
public class PhotoCarouselAdapter extends SimpleItemAdapter<PhotoCarouselCardBean> {

    public PhotoCarouselAdapter(List<PhotoCarouselCardBean> items) {
        super(R.layout.layout_carousel_combination, items);
    }

    @Override
    public void convert(BaseItemViewHolder holder, PhotoCarouselCardBean item) {
        ImageView ivImg = holder.itemView.findViewById(R.id.iv_img);
        // The view is looked up again on every bind rather than held by the holder, and the
        // empty-image drawable is passed as the placeholder for the cover.
        ImageLoader.with(holder.itemView.getContext())
                .placeholder(R.drawable.vc_default_image_empty)
                .load(item.getCoverImg_s())
                .into(ivImg);
    }
}
