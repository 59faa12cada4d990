/*
 * Binds one category to a section row made of a title, a "more" button and a nested two-column
 * grid of its programs. Each bind builds a fresh ChoiceChannelAdapter, attaches it to the row's
 * RecyclerView through initRecycleView, then fills it with the category's program list. Tapping a
 * program routes to the live detail screen when its living flag is 1, and to a variant-specific
 * VOD detail path otherwise. The "more" button opens RftVodMoreActivity for the category. Every
 * route carries the outer adapter's item type as "RTFType".
 */
package com.dravator.basic.rft.holder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.R;

import app.ui.RouteNavigator;

import adapter.ChoiceChannelAdapter;
import adapter.VodCategoryAdapter;

public class RftVodCategoryHolder extends BaseItemBinder<VodCategoryAdapter, XYBaseViewHolder, VodCategoryListResult> {

    /**
     * Replaced on every bind, so it only refers to the adapter of the most recently bound row.
     */
    private ChoiceChannelAdapter mAdapter;
    private RecyclerView vodRecycleView;

    public RftVodCategoryHolder(VodCategoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, VodCategoryListResult news, int position) {
        // A null entry returns before any view is touched, so the recycled row keeps whatever it
        // showed before.
        if (news == null) return;
        // This must run before initRecycleView, which attaches mAdapter and sets its click
        // listener.
        mAdapter = new ChoiceChannelAdapter(helper.getContext());
        vodRecycleView = helper.getView(R.id.rv_vod_category);
        helper.setText(R.id.tv_channel_name, news.getCategory());
        // A lone category never shows "more"; otherwise it shows once the total reaches 8 (a total
        // of 8 shows it, 7 hides it).
        if (getAdapter().getItemCount() == 1) {
            helper.setVisibility(R.id.vod_channel_more, View.GONE);
        } else {
            helper.setVisibility(R.id.vod_channel_more, news.getTotal() >= 8 ? View.VISIBLE : View.GONE);
        }
        initRecycleView(helper);
        mAdapter.refreshList(true, news.getProgramList());
        // The lambda captures this bind's entry, and each rebind replaces the listener, so the
        // route always uses the currently shown category.
        helper.setClickListener(R.id.vod_channel_more, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", news.getCategoryId());
            bundle.putInt("RTFType", getAdapter().getItemType());
            bundle.putString("title", news.getCategory());
            RouteNavigator.navigate("/rft/RftVodMoreActivity", bundle);
        });


    }

    /**
     * Runs on every bind; the spacing decoration is added only once to the same RecyclerView.
     */
    private void initRecycleView(XYBaseViewHolder helper) {
        // A new two-column vertical grid manager is attached on each bind.
        GridLayoutManager mLayoutManager = new GridLayoutManager(helper.getContext(), 2);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        vodRecycleView.setLayoutManager(mLayoutManager);
        vodRecycleView.setAdapter(mAdapter);
        if (vodRecycleView.getItemDecorationCount() == 0) {
            vodRecycleView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dp2px(5f)));
        }

        mAdapter.setItemClickListener((position, object, view) -> {
            // The cast assumes the nested adapter only holds ProgramBean items.
            ProgramBean programBean = (ProgramBean) object;
            // Only the exact value 1 takes the live route; any other value opens the VOD detail
            // screen.
            if ((1 == programBean.getIsLiving())) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", programBean.getChannelId());
                bundle.putInt("RTFType", getAdapter().getItemType());
                RouteNavigator.navigate("/rft/RftLiveDetailActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", programBean.getChannelId());
                bundle.putString("programId", programBean.getId());
                bundle.putString("programCover", programBean.getCover());
                bundle.putInt("RTFType", getAdapter().getItemType());
                bundle.putString("programName", programBean.getProgramName());
                bundle.putString("share_url", programBean.getShareUrl());
                bundle.putString("roomId", programBean.getRoomId());
                bundle.putInt("chatRoomType", programBean.getChatRoomType());
                bundle.putInt("chatType", programBean.getChatType());
                // The VOD destination path is chosen per item type by SiteConfigHelper, while the
                // extras stay the same for every type.
                RouteNavigator.navigate(SiteConfigHelper.getVodDetailPath(getAdapter().getItemType()), bundle);
            }

        });

    }

}
