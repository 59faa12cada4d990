/*
 * Binds one live-room ad to a carousel page: getLayoutId names the page layout, and bindView fills
 * that layout's image view with the ad's first picture.
 */
package banner;

import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;

import java.util.List;

import app.pager.ItemBinder;

/**
 * Carousel page of the live room's ad banner: the ad's first picture over the whole page.
 */
public class AdHolderCreator implements ItemBinder<ADDetailResponse> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_carousel_ad;
    }

    @Override
    public void bindView(View itemView, ADDetailResponse item) {
        ImageView imageView = itemView.findViewById(R.id.ivImg);
        List<ADDetailResponse.ADImgResponse> images = item.getImgList();
        // A null or empty picture list gives a null path instead of an index error, and the same
        // default drawable is passed for both of the loader's fallback images.
        String path = images == null || images.isEmpty() ? null : images.get(0).getPath();
        ImageLoader2.loadImageWithSize(1, itemView.getContext(), imageView, path,
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
