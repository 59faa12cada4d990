/*
 * Lays out leader cards in a grid, sizing each card to half the screen less margins and its avatar
 * to a fixed size, both chosen by the span count the owner sets. Each bind then fills in the name,
 * administrative level and list icon, and sets vertical margins from the app theme's list style.
 * All items share one layout and item type 0.
 */
package app.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardAdapter2 extends BaseItemAdapter<LeaderBean, XYBaseViewHolder> {


    /**
     * All four sizes are converted from dp to px once, in the constructor.
     */
    public final int itemSpacing; // 左右间距
    public final int edgeMargin; // 边距
    public final int largeImageSize; // 图片宽高
    public final int smallImageSize; // 图片宽高


    /**
     * Stays 0 until setSpanCount runs, which keeps bindItem on the two-column branch.
     */
    public int spanCount;

    public LeaderCardAdapter2(Context context) {
        super(context);
        itemSpacing = (int) DensityUtils.dpToPx(10);
        edgeMargin = (int) DensityUtils.dpToPx(12);
        largeImageSize = (int) DensityUtils.dpToPx(50);
        smallImageSize = (int) DensityUtils.dpToPx(60);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_leader_detail_card;
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        RCImageView imageView = holder.getView(R.id.iv_head);
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // With a 1080 px screen and dpToPx giving 36, 30 and 69 px for 12, 10 and 23 dp, more than
        // two spans gives (1080 - 36 - 60 - 69) / 2 = 457 px with a largeImageSize avatar.
        // Otherwise it gives (1080 - 72 - 30) / 2 = 489 px with a smallImageSize avatar.
        if (spanCount > 2) {
            params.width = (DensityUtils.screenWidth(holder.getContext()) - edgeMargin - itemSpacing * 2 - (int) DensityUtils.dpToPx(23)) / 2;
            imageParams.width = largeImageSize;
            imageParams.height = largeImageSize;
        } else {
            params.width = (DensityUtils.screenWidth(holder.getContext()) - edgeMargin * 2 - itemSpacing) / 2;
            imageParams.width = smallImageSize;
            imageParams.height = smallImageSize;
        }
        holder.itemView.setLayoutParams(params);
        imageView.setLayoutParams(imageParams);

        holder.setText(R.id.tv_name, item.getLeaderName());
        holder.setText(R.id.tv_intro, item.getAdministrativeLevel());
        // The request is tied to the avatar view. When shouldOnlyUseCache returns true, it reads
        // only from Glide's cache.
        Glide.with(holder.getImageView(R.id.iv_head))
                .load(item.getLeaderListIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                .placeholder(R.drawable.ic_user_default)
                .into(imageView);
        int baseMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        CardView container = holder.getView(R.id.cv_container);
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // List style 2 cuts the top margin to a quarter of list_item_margin, so a 16 px base gives
        // 4 px above and 16 px below; other styles use 16 px on both sides.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            mParams.topMargin = baseMargin / 4;
            mParams.bottomMargin = baseMargin;
        } else {
            mParams.topMargin = baseMargin;
            mParams.bottomMargin = baseMargin;
        }
        container.setLayoutParams(mParams);
    }

    /**
     * No refresh is triggered, so rows already bound keep their old widths until they are bound
     * again.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
