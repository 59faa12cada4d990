/*
 * Binds leader cards, setting each card's width to about half the screen after subtracting
 * spacing, then loading the cover image with Glide. When ImageLoader2.shouldOnlyUseCache returns
 * true, Glide serves the image only from cache. The width formula depends on columnCount, which is
 * read at bind time, so a value from setColumnCount applies to items bound after it.
 */
package app.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardAdapter3 extends BaseItemAdapter<LeaderBean, XYBaseViewHolder> {

    public final int outerSpacing;
    public final int innerSpacing;
    
    public int columnCount;

    public LeaderCardAdapter3(Context context) {
        super(context);
        outerSpacing = DensityUtils.dp2px(12);
        innerSpacing = DensityUtils.dp2px(10);
    }

    @Override
    public int getItemLayoutRes(int type) {
        return R.layout.item_leader_card_picture;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Example at 3px per dp on a 1080px screen (outer 36, inner 30, 23dp = 69): more than two
        // columns gives (1080 - 36 - 60 - 69) / 2 = 457px; otherwise (1080 - 72 - 30) / 2 = 489px.
        // columnCount starts at 0, so the second formula applies until it is set.
        if (columnCount > 2) {
            layoutParams.width = (DensityUtils.getScreenWidth(holder.getContext()) -
                    outerSpacing - 2 * innerSpacing - DensityUtils.dp2px(23)) / 2;
        }else {
            layoutParams.width = (DensityUtils.getScreenWidth(holder.getContext()) -
                    outerSpacing * 2 - innerSpacing) / 2;
        }


        holder.itemView.setLayoutParams(layoutParams);

        RCImageView imageView = holder.getView(R.id.iv_leader);

        Glide.with(holder.getContext())
                .load(item.getCoverImg())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                .placeholder(R.drawable.vc_default_image_2_1)
                .into(imageView);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
