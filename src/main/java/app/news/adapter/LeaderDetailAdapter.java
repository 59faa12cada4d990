/*
 * Fixed two-across leader card list. Each card's root gets a precomputed width, the avatar loads
 * through Glide with an optional cache-only limit, and the name is shown below it.
 */
package app.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.main.LeaderBean;

public class LeaderDetailAdapter extends BaseQuickAdapter<LeaderBean, BaseViewHolderKt> {

    public final int itemWidth;

    public LeaderDetailAdapter(Context context) {
        super(R.layout.item_leader_detail_card3);
        // Computed once from the screen width minus 45 dp, then halved. At a density of 3 on a
        // 1080 px screen this gives (1080 - 135) / 2 = 472 px.
        itemWidth = (DensityUtils.getScreenWidth(context) - com.blankj.utilcode.util.SizeUtils.dp2px(45)) / 2;
    }

    @Override
    public void convert(BaseViewHolderKt holder, LeaderBean item) {
        final View mcvRoot = holder.findView(R.id.mcv_root);
        // The width is applied only when the layout has an mcv_root view. The avatar and name are
        // bound either way.
        if (mcvRoot != null) {
            ViewGroup.LayoutParams layoutParams = mcvRoot.getLayoutParams();
            layoutParams.width = itemWidth;
            mcvRoot.setLayoutParams(layoutParams);
        }


        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        Glide.with(getContext())
                .load(item.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                .placeholder(R.drawable.vc_default_image_3_4)
                .into(ivAvatar);
        ((TextView) holder.getView(R.id.tvName)).setText(item.getLeaderName());
    }
}
