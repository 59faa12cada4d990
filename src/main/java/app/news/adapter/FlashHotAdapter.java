/*
 * Renders the flash-news hot list: each row shows the item title and, for the first five entries,
 * a rank badge drawable 1 to 5. The rank comes from the item's index in the adapter data rather
 * than from the holder's bind position.
 */
package app.news.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * @Description :“快讯” 热榜
 */
public class FlashHotAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public FlashHotAdapter() {
        super(R.layout.item_news_flash_hot);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemBean info) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Visibility is reset on every bind because rows past fifth hide the badge, and a recycled
        // holder would otherwise keep it hidden for a top-five item.
        ivImg.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_title, info.getTitle());
        // indexOf compares with equals and returns the first match, so duplicate entries share the
        // first one's rank; a result of -1 falls to the default case.
        int itemPosition = getData().indexOf(info);
        int res;
        switch (itemPosition) {
            case 0:
                res = R.drawable.icon_flash_hot_1;
                break;
            case 1:
                res = R.drawable.icon_flash_hot_2;
                break;
            case 2:
                res = R.drawable.icon_flash_hot_3;
                break;
            case 3:
                res = R.drawable.icon_flash_hot_4;
                break;
            case 4:
                res = R.drawable.icon_flash_hot_5;
                break;
            default:
                // INVISIBLE rather than GONE keeps the badge's space, so titles in unranked rows
                // stay aligned with ranked ones.
                ivImg.setVisibility(View.INVISIBLE);
                res = 0;
                break;
        }
        if (res != 0) {
            ivImg.setImageResource(res);
        }

    }

}
