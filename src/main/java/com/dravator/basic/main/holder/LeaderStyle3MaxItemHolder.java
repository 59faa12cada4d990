/*
 * Binds a leader item for the style-3 adapter: a tap opens the leader detail route with the bean
 * under LEADER_DATA, and the holder fills in the icon, name and level. bindData leaves the item's
 * layout params unchanged. getHeaderWidth returns a third of the screen width after six 7dp
 * margins.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.adapter2.LeaderStyle3Adapter;

import app.ui.RouteNavigator;

public class LeaderStyle3MaxItemHolder extends BaseItemBinder<LeaderStyle3Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle3MaxItemHolder(LeaderStyle3Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LeaderBean bean, int position) {
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Each bind sets a new listener that holds the current bean.
        llContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("LEADER_DATA", bean);
            ARouter.getInstance()
                    .build(RouteNavigator.getLeaderDetailPath())
                    .with(bundle)
                    .navigation();
        });
        ImageView leaderIcon = helper.getImageView(R.id.iv_leader);
        // When shouldOnlyUseCache is true, the icon comes only from Glide's cache; otherwise Glide
        // may fetch it.
        Glide.with(leaderIcon).load(bean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(helper.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(leaderIcon);
        helper.setText(R.id.tv_name, bean.getLeaderName());
        helper.setText(R.id.tv_job, bean.getAdministrativeLevel());
    }

    // 取宽度
    private int getHeaderWidth(Context context) {
        // On a 1080 px screen at density 3, 7dp is 21 px and (1080 - 126) / 3 = 318 px; no extra
        // 22dp is added here.
        int screenWidthPx = ScreenUtils.getScreenWidth(context);
        int paddingPx = DisplayUtils.dp2px(7);

        // 屏幕宽度-MARGIN间隔, 一共6个MARGIN间隔
        int dividerGapPx = paddingPx * 6;
        // 每个Item宽度
        int itemWidthPx = (screenWidthPx - dividerGapPx) / 3;
        return itemWidthPx;
    }
}
