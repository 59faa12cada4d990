/*
 * Shows cover images for a multi-picture card. On each bind it sets the image view's
 * ConstraintLayout aspect ratio to the ASPECT_RATIOS entry chosen by ratioIndex, then loads the
 * cover with Glide.
 */
package app.news.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

/**
 * 多图 adapter
 *
 */
public class MultiPicAdapter extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {

    public static final String[] ASPECT_RATIOS = {
            "",
            "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"
    };

    /**
     * Index into ASPECT_RATIOS; it must be 0 to 7, otherwise convert throws
     * ArrayIndexOutOfBoundsException.
     */
    public int ratioIndex;

    public MultiPicAdapter(int ratioIndex) {
        super(R.layout.item_leader_muti_pic);
        this.ratioIndex = ratioIndex;
    }

    @Override
    public void convert(BaseViewHolderKt helper, PhotoCarouselCardBean item) {

        ImageView ivImage = helper.getView(R.id.iv_pic);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();

        // The ratio is set on every bind because the view holder and its layout params may be
        // reused from another item.
        params.dimensionRatio = ASPECT_RATIOS[ratioIndex];
        ivImage.setLayoutParams(params);
        // When ImageLoader2.shouldOnlyUseCache returns true, Glide is told to use only cached
        // data.
        Glide.with(getContext())
                .load(item.getCoverImg())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(ivImage);

    }
}
