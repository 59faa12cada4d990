/*
 * Shows a ranked hot list of news titles. Each of the first five rows gets a matching rank badge
 * image, and rows after that hide the badge.
 */
package app.news.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;

public class DongGuanHotAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public DongGuanHotAdapter() {
        super(R.layout.item_dong_guan_hot);

    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Visibility is reset first because the default branch hides the badge. Without this
        // reset, a recycled view that last showed row six or later would stay hidden in the top
        // five.
        ivImg.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title, item.getTitle());
        // The position comes from indexOf, which finds the first equal item. An item equal to an
        // earlier one gets that earlier badge, and an item not in the list gets -1, which goes to
        // the default branch. For example, an item at index 2 shows icon_dg_hot_3.png.
        int position = getData().indexOf(item);
        switch (position) {
            case 0:
                ImageResourceUtils.setImageByName(ivImg, "icon_dg_hot_1.png");
                break;
            case 1:
                ImageResourceUtils.setImageByName(ivImg, "icon_dg_hot_2.png");
                break;
            case 2:
                ImageResourceUtils.setImageByName(ivImg, "icon_dg_hot_3.png");
                break;
            case 3:
                ImageResourceUtils.setImageByName(ivImg, "icon_dg_hot_4.png");
                break;
            case 4:
                ImageResourceUtils.setImageByName(ivImg, "icon_dg_hot_5.png");
                break;
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            default:
                ivImg.setVisibility(View.INVISIBLE);
                break;
        }

    }
}
