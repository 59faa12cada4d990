/*
 * Binds a news item's carousel image into the iv_img view of the layout_carousel_first_focus
 * layout. A theme-resolved default icon serves as both the placeholder and the error image.
 */
package app.dialog3;

import android.view.View;
import android.widget.ImageView;

import app.pager.ItemBinder;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

public class CarouselFirstFocusItem implements ItemBinder<NewsItemBean> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_carousel_first_focus;
    }

    @Override
    public void bindView(View itemView, NewsItemBean item) {
        ImageView imageView = itemView.findViewById(R.id.iv_img);
        // The resource id is looked up by name at runtime, so an icon with exactly this name must
        // exist in the app's resources.
        int resId = ColorUtils.getResourceId(itemView.getContext(), "icon_dygz_carousel_default");
        ImageLoader2.loadImageWithSize(1, itemView.getContext(), imageView, item.getCarouselImg(), resId, resId);
    }
}
