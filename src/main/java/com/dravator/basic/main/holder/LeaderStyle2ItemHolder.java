/*
 * Binds a leader item for the style-2 adapter: it sets the item view's width, then fills in the
 * icon, name and level, with no click handling. The adapter's style picks the width rule. When
 * AppFeatureConfig.isTopLeaderAbsent returns true, every item fills the parent; otherwise only
 * position 0 gets the fixed width from getHeaderWidth.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.adapter2.LeaderStyle2Adapter;

public class LeaderStyle2ItemHolder extends BaseItemBinder<LeaderStyle2Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle2ItemHolder(LeaderStyle2Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LeaderBean bean, int position) {
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();

        // The style is checked before the position, so in that case position 0 is sized like every
        // other item.
        if (AppFeatureConfig.isTopLeaderAbsent(getAdapter().getStyle())) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (position == 0) {
            int viewWidth = getHeaderWidth(helper.getContext());
            lp.width = viewWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The params object is changed in place and then set again, so the view applies the new
        // size.
        helper.itemView.setLayoutParams(lp);

        ImageView leaderIcon = helper.getImageView(R.id.iv_leader);
        Glide.with(leaderIcon).load(bean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(helper.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(leaderIcon);
        helper.setText(R.id.tv_name, bean.getLeaderName());
        helper.setText(R.id.tv_job, bean.getAdministrativeLevel());
    }

    // 取宽度
    private int getHeaderWidth(Context context) {
        // This gives the same width as the first-item width in LeaderItemHolder: on a 1080 px
        // screen at density 3, (1080 - 6 * 21) / 3 + 66 = 384 px.
        int screenWidthPx = ScreenUtils.getScreenWidth(context);
        int paddingPx = DisplayUtils.dp2px(7);
        int dividerWidthPx = DisplayUtils.dp2px(22);

        // 屏幕宽度-MARGIN间隔, 一共6个MARGIN间隔
        int dividerGapPx = paddingPx * 6;
        // 每个Item宽度
        int itemWidthPx = (screenWidthPx - dividerGapPx) / 3;
        return itemWidthPx + dividerWidthPx;
    }
}
