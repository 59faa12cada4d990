/*
 * Leader card grid. Each row's width and head image size depend on columnCount: a more than two
 * column layout uses a narrower card and a smaller portrait than the default two-column one. Each
 * row shows the leader's name, the administrative level text and the icon, which is loaded with
 * Glide and may be limited to cache.
 */
package app.news.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardAdapter extends BaseItemAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * Pixel sizes converted once when the adapter is created. horizontalMargin is 12 dp and
     * itemGap is 14 dp.
     */
    public final int horizontalMargin = com.dravator.basic.common.utils.DensityUtils.dp2px(12);
    public final int itemGap = com.dravator.basic.common.utils.DensityUtils.dp2px(14);
    /**
     * Starts at 0, so rows use the two-column sizing until setColumnCount sets a value above 2.
     */
    public int columnCount;

    public LeaderCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_leader_detail_card2;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        LinearLayout llContainer = holder.getView(R.id.ll_container);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        RCImageView ivHead = holder.getView(R.id.iv_head);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
        // At a density of 3 on a 1080 px screen, the wide branch gives (1080 - 36 - 84 - 93) / 2 =
        // 433 px and the default branch gives (1080 - 72 - 42) / 2 = 483 px.
        if (columnCount > 2) {
            layoutParams.width = (com.dravator.basic.common.utils.DensityUtils.getScreenWidth(holder.getContext()) - horizontalMargin - itemGap * 2 - com.dravator.basic.common.utils.DensityUtils.dp2px(31)) / 2;
            lp.width = com.dravator.basic.common.utils.DensityUtils.dp2px(88);
            lp.height = com.dravator.basic.common.utils.DensityUtils.dp2px(118);
            llContainer.setPadding(0, horizontalMargin, 0, horizontalMargin);
        } else {

            layoutParams.width = (com.dravator.basic.common.utils.DensityUtils.getScreenWidth(holder.getContext()) - horizontalMargin * 2 - itemGap) / 2;
            lp.width = com.dravator.basic.common.utils.DensityUtils.dp2px(98);
            lp.height = com.dravator.basic.common.utils.DensityUtils.dp2px(130);
            llContainer.setPadding(0, com.dravator.basic.common.utils.DensityUtils.dp2px(16), 0, com.dravator.basic.common.utils.DensityUtils.dp2px(6));
        }
        // Both params objects are set back explicitly so the new widths and the head size take
        // effect on this bind.
        holder.itemView.setLayoutParams(layoutParams);
        ivHead.setLayoutParams(lp);
        holder.setText(R.id.tv_name, item.getLeaderName());
        holder.setText(R.id.tv_intro, item.getAdministrativeLevel());
        // When ImageLoader2 reports cache-only mode, Glide is limited to cached images, and the
        // default user icon shows as the placeholder.
        Glide.with(holder.getContext())
                .load(item.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                .placeholder(R.drawable.ic_user_default)
                .into(ivHead);


    }

    /**
     * Only affects rows bound after the call.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
