/*
 * Binds a leader item: it sizes ll_container, opens the leader detail route on tap, and fills in
 * the icon, name and administrative level. Position 0 gets a fixed width from getHeaderWidth, a
 * third of the screen after margins plus 22dp; other positions fill the parent. ImageLoader2
 * decides whether Glide may use only its cache.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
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

import app.adapter2.LeaderAdapter;

import app.ui.RouteNavigator;

public class LeaderItemHolder extends BaseItemBinder<LeaderAdapter, XYBaseViewHolder, LeaderBean> {

    public LeaderItemHolder(LeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LeaderBean bean, int position) {
        LinearLayout llContainer = helper.getView(R.id.ll_container);

        // Both branches set the width, so a view that held position 0 drops the fixed width when
        // it is bound to another position.
        if (position == 0) {
            int viewWidth = getHeaderWidth(llContainer.getContext());
            ViewGroup.LayoutParams lp = llContainer.getLayoutParams();
            lp.width = viewWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llContainer.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = llContainer.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llContainer.setLayoutParams(lp);
        }

        llContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole bean goes as a Parcelable under LEADER_DATA to the route that
            // RouteNavigator gives.
            bundle.putParcelable("LEADER_DATA", bean);
            ARouter.getInstance()
                    .build(RouteNavigator.getLeaderDetailPath())
                    .with(bundle)
                    .navigation();
        });
        ImageView leaderIcon = helper.getImageView(R.id.iv_leader);
        // When shouldOnlyUseCache is true, Glide does not fetch over the network, so an icon that
        // is not cached keeps the placeholder.
        Glide.with(leaderIcon).load(bean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(helper.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(leaderIcon);
        helper.setText(R.id.tv_name, bean.getLeaderName());
        helper.setText(R.id.tv_job, bean.getAdministrativeLevel());
    }

    // 取宽度
    private int getHeaderWidth(Context context) {
        // Example for a 1080 px screen at density 3: 7dp is 21 px, so the gaps total 126 px; (1080
        // - 126) / 3 = 318, plus 66 px gives 384 px. Integer division drops any remainder.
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
