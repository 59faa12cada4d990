/*
 * Binds the substation card: a horizontal, auto-rolling list of sub-channels taken from every
 * channel on the card. The channel bound to the logged-in user's street is swapped to the front.
 * The list's decoration, layout manager and adapter are created once per view and reused, and each
 * bind only replaces the item list. Channel clicks open the channel or a detail page depending on
 * its type. Payloads can stop or restart the auto-roll for cards that roll.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ConfigurableDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;
import app.news.adapter.SubstationChannelAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.AutoRollHelper;
import app.ui.RouteNavigator;

import app.session.UserManager;

// 分站
public class SubstationHolder extends NewsStyleCardTitleHolder {

    public SubstationHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.substation);
    }

    /**
     * Opens the substation page with the card's head image, its channel code and its channels. The
     * cast needs getChannelBeans to return an ArrayList.
     */
    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        Bundle bundle = new Bundle();
        bundle.putString("photo_detail_imgsrc",styleCardBean.getHeadImg());
        bundle.putString("channelCode",styleCardBean.getChannelCode());
        bundle.putParcelableArrayList("KEY_DATA",(ArrayList<? extends Parcelable>) styleCardBean.getChannelBeans());
        RouteNavigator.navigateTo("/main/SubstationActivity",bundle);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        StyleCardBean styleCardBean = data.getStyleCardBean();
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            RecyclerView mRvContent = holder.getView(R.id.rv_service_content);
            // The decoration is added only while the view has none, so reused views do not stack
            // spacing.
            if (mRvContent.getItemDecorationCount()==0){
                mRvContent.addItemDecoration(new ConfigurableDecoration((int) DensityUtils.dpToPx(5),0,0,0,0, (int) DensityUtils.dpToPx(5)));
            }
            List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();
            // With no channels the list is hidden, and the method returns before the list is
            // filled or rolling starts.
            if (channelBeans == null || channelBeans.isEmpty()) {
                mRvContent.setVisibility(View.GONE);
                return;
            }
            mRvContent.setVisibility(View.VISIBLE);

            if (mRvContent.getLayoutManager()==null)
                mRvContent.setLayoutManager(new LinearLayoutManager(holder.getContext(),LinearLayoutManager.HORIZONTAL,false));

            // The adapter and its click listener are created once; the listener reads the item
            // from the adapter, so it always sees the current list.
            if (mRvContent.getAdapter() == null) {
                BaseQuickAdapter adapter = new SubstationChannelAdapter() ;
                adapter.setOnItemClickListener((adapter1, view, position1) -> {
                    ChannelBean channelBean = (ChannelBean) adapter1.getItem(position1);
                    // Channel type 5 opens through the channel router; every other type opens the
                    // substation detail page with the channel as a parcel.
                    if (channelBean.getChannelType() == 5) {
                        RouteNavigator.openChannel(holder.getContext(),channelBean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("channel",channelBean);
                        RouteNavigator.navigateTo("/main/SubstationDetailActivity",bundle);
                    }
                });
                mRvContent.setAdapter(adapter);
                mRvContent.setPadding(0,0,0,0);
            }
            // The street id stays empty unless the user is logged in and has a bound street.
            String streetId = "";
            if (UserManager.getInstance().isLoggedIn()) {

                LocalDataManager localDataManager = new LocalDataManager(holder.getContext());
                BindRankModularData boundStreet = localDataManager.getBoundStreet();
                if (boundStreet != null)
                    streetId = boundStreet.getRankModilarId();
            }
            // Flattens the sub-channels of every channel in order; the top-level channels
            // themselves are not listed, and null sub-lists are skipped.
            List<ChannelBean> list = new ArrayList<>();
            int index = -1;
            for (ChannelBean channelBean : channelBeans) {
                List<ChannelBean> subChannelList = channelBean.getSubChannelList();
                if (subChannelList != null) {
                    for (int i=0;i<subChannelList.size();i++){
                        ChannelBean bean = subChannelList.get(i);
                        if (TextUtils.equals(streetId,bean.getId())){
                            // The offset is taken before this sub-list is appended, so it is the
                            // flat index. For example, 3 earlier sub-channels and a match at i=1
                            // give index 4. The break leaves only the inner loop, so a later match
                            // overwrites index.
                            index = list.size()+i;
                            break;
                        }
                    }
                    list.addAll(subChannelList);
                }
            }
            // move the bound channel to the front
            if (index > 0) {
                // This is a swap: with index 4, the former first channel moves to position 4. An
                // index of 0 is already in front, and -1 means no match.
                Collections.swap(list, index, 0);
            }
            ((SubstationChannelAdapter) mRvContent.getAdapter()).setList(list);
            // Rolling starts on every bind that has channels.
            AutoRollHelper.Companion.startRoll(mRvContent);
        }
    }


    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, NewsItemBean data, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        RecyclerView recyclerView = holder.getView(R.id.rv_service_content);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (recyclerView.getAdapter() instanceof NewsVideoListAdapter) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                }
                // Integer payloads control rolling only when the card's roll flag is 1:
                // PAYLOAD_PRAISE_CHANGE stops it and PAYLOAD_COLLECT_CHANGE restarts it.
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = data.getStyleCardBean();
                    if ((int)payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.Companion.stopRoll(recyclerView);
                        }
                    } else if ((int)payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        if (styleCardBean.getRoll() == 1) {
                            AutoRollHelper.Companion.startRoll(recyclerView);
                        }
                    }
                }
            }
        }
    }
}
