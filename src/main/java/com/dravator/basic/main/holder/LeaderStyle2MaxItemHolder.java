/*
 * Binds a leader item for the style-2 adapter with a tap that opens leader detail and passes the
 * bean under LEADER_DATA. Position 0 gets a third of the screen width after six 7dp margins,
 * without the 22dp that LeaderStyle2ItemHolder adds; other positions fill the parent. Icon loading
 * follows ImageLoader2's cache-only setting and uses the default user placeholder.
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

import app.adapter2.LeaderStyle2Adapter;

import app.ui.RouteNavigator;

public class LeaderStyle2MaxItemHolder extends BaseItemBinder<LeaderStyle2Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle2MaxItemHolder(LeaderStyle2Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LeaderBean bean, int position) {
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Both branches reset the width, so a view bound again at another position does not keep
        // the fixed width.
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

        // Each bind sets a new listener that captures this bean, replacing the one set for the
        // view's earlier item.
        llContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("LEADER_DATA", bean);
            ARouter.getInstance()
                    .build(RouteNavigator.getLeaderDetailPath())
                    .with(bundle)
                    .navigation();
        });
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
        int screenWidthPx = ScreenUtils.getScreenWidth(context);
        int paddingPx = DisplayUtils.dp2px(7);
        // Example for a 1080 px screen at density 3: (1080 - 126) / 3 = 318 px, and the remainder
        // of the division is dropped.
        return (screenWidthPx - paddingPx * 6) / 3;
    }
}
