/*
 * Binds the life-circle card: a header with an entry link, a horizontal grid of users and a grid
 * of city topics, all fed from the item's StyleCardBean. Both inner RecyclerViews keep their
 * adapters across binds, with this holder set as their item click listener, so a rebind only swaps
 * the lists. Taps on the entry link, a user or a topic each open a web page through
 * RouteNavigator, and the user and topic URLs are built from AppConstants format strings. Partial
 * binds carrying praise or collect payloads stop or restart the user list's infinite scroll.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.decoration.SpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.config.AppConstants;
import app.news.adapter.LifeCircleAdapter;
import app.news.adapter.LifeCircleUserAdapter;
import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;
import app.ui.RecyclerScrollHelper;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewsLifeCircleHolder extends NewsCardViewHolder implements View.OnClickListener, OnItemClickListener {

    public NewsLifeCircleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Handles taps on the entry link only, which gets this listener during bindData when the title
     * is shown.
     */
    @Override
    public void onClick(View view) {
        RouteNavigator.openWebUrl(view.getContext(), AppConstants.circleUrl);
    }

    /**
     * Shared by both inner adapters, so the item's runtime type decides whether a user's personal
     * page or a topic's home page opens, and any other item type is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object instanceof LifeCircleUserBean) {
            LifeCircleUserBean bean = (LifeCircleUserBean) object;
            RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.personalCenterUrl, bean.getUserId()));
        } else if (object instanceof CityTopicDetailResponse) {
            CityTopicDetailResponse bean = (CityTopicDetailResponse) object;
            RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.topicHomeUrl, bean.getTopicId()));
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        StyleCardBean styleCardBean = bean.getStyleCardBean();

        ImageView topView = (ImageView) holder.getView(R.id.view_top);
        TextView tvIntoLifeCircle = (TextView) holder.getView(R.id.tv_into_life_circle);
        // Only a value of exactly 1 shows the header image and the entry link, and the link's
        // click listener is set only in that case.
        if (styleCardBean.getIsShowTitle() == 1) {
            tvIntoLifeCircle.setOnClickListener(this);
            setViewVisibility(topView, View.VISIBLE);
            setViewVisibility(tvIntoLifeCircle, View.VISIBLE);
        } else {
            setViewVisibility(topView, View.GONE);
            setViewVisibility(tvIntoLifeCircle, View.GONE);
        }

        LifeCircleDataBean lifeCircleDataBean = styleCardBean.getLifeCircleDataBean();
        // A missing data bean becomes empty lists, but the bean's own getters can still return
        // null, which is why the checks below also test for null.
        List<LifeCircleUserBean> userBeanList = lifeCircleDataBean == null ? new ArrayList<>() : lifeCircleDataBean.getUserBeanList();
        List<CityTopicDetailResponse> topicDetailBeanList = lifeCircleDataBean == null ? new ArrayList<>() : lifeCircleDataBean.getTopicDetailBeanList();

        int count = userBeanList == null ? 0 : userBeanList.size();
        // More than four users split the horizontal grid into two rows, so 5 users give rowCount 2
        // and 4 users give 1.
        int rowCount = count > 4 ? 2 : 1;
        RecyclerView userRecyclerView = (RecyclerView) holder.getView(R.id.rl_user_list);
        // The layout manager is created only once per view; later binds update its row count.
        if (userRecyclerView.getLayoutManager() == null) {
            userRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(rowCount, RecyclerView.HORIZONTAL));
        } else if (userRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) userRecyclerView.getLayoutManager()).setSpanCount(rowCount);
        }
        // The decoration is replaced on every bind so it captures the current count and rowCount.
        for (int i = userRecyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            userRecyclerView.removeItemDecorationAt(i);
        }
        if (userRecyclerView.getItemDecorationCount() == 0) {
            userRecyclerView.addItemDecoration(new SpacingItemDecoration() {
                public final int itemSpace = SizeUtils.dp2px(6.0F);

                // The first and the last column get a doubled outer spacing
                @Override
                public ItemSpace getItemSpace(int position, RecyclerView parent) {
                    ItemSpace space = new ColoredItemSpace();
                    // Example with count 7 and rowCount 2: positions 0 and 1 get a doubled left
                    // space, positions 5 and 6 (count - rowCount = 5) get a doubled right space,
                    // and positions 2 to 4 get itemSpace on every side; with count 1 and rowCount
                    // 1, position 0 takes only the first branch.
                    if (position < rowCount) {
                        space.left = itemSpace * 2;
                        space.top = itemSpace;
                        space.right = itemSpace;
                        space.bottom = itemSpace;
                    } else if (position >= count - rowCount) {
                        space.left = itemSpace;
                        space.top = itemSpace;
                        space.right = itemSpace * 2;
                        space.bottom = itemSpace;
                    } else {
                        space.left = itemSpace;
                        space.top = itemSpace;
                        space.right = itemSpace;
                        space.bottom = itemSpace;
                    }
                    return space;
                }
            });
        }
        // The adapter is created once, with this holder as its click listener, and later binds
        // cast the existing adapter and hand it the new list.
        RecyclerView.Adapter userListAdapter = userRecyclerView.getAdapter();
        if (userListAdapter == null) {
            LifeCircleUserAdapter userAdapter = new LifeCircleUserAdapter(userBeanList);
            userAdapter.setOnItemClickListener(this);
            userRecyclerView.setAdapter(userAdapter);
        } else {
            ((LifeCircleUserAdapter) userListAdapter).setList(userBeanList);
        }
        // The list is hidden when it is null or empty, and infinite scrolling starts only when
        // there are users to scroll.
        if (userBeanList == null || userBeanList.isEmpty()) {
            setViewVisibility(userRecyclerView, View.GONE);
        } else {
            setViewVisibility(userRecyclerView, View.VISIBLE);
            RecyclerScrollHelper.INSTANCE.startInfiniteScroll(userRecyclerView);
        }

        RecyclerView lifeCircleRecyclerView = (RecyclerView) holder.getView(R.id.rl_life_circle_list);
        // The divider does not depend on the bean, so it is added once per view and kept across
        // binds.
        if (lifeCircleRecyclerView.getItemDecorationCount() == 0) {
            lifeCircleRecyclerView.addItemDecoration(new GridItemDivider.Builder(holder.getContext())
                    .sizeResId(R.dimen.size_12)
                    .colorResId(R.color.trans)
                    .showFirstDivider().showLastDivider().build());
        }
        // As with the user list, the topic adapter is created once and later binds only replace
        // its list.
        RecyclerView.Adapter adapter = lifeCircleRecyclerView.getAdapter();
        if (adapter == null) {
            LifeCircleAdapter circleAdapter = new LifeCircleAdapter(topicDetailBeanList);
            circleAdapter.setOnItemClickListener(this);
            lifeCircleRecyclerView.setAdapter(circleAdapter);
        } else {
            ((LifeCircleAdapter) adapter).setList(topicDetailBeanList);
        }
        if (topicDetailBeanList == null || topicDetailBeanList.isEmpty()) {
            setViewVisibility(lifeCircleRecyclerView, View.GONE);
        } else {
            setViewVisibility(lifeCircleRecyclerView, View.VISIBLE);
        }
    }

    /**
     * Only Integer payloads are acted on: PAYLOAD_PRAISE_CHANGE stops the user list's infinite
     * scroll and PAYLOAD_COLLECT_CHANGE starts it again, and other payloads are skipped.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    RecyclerView userRecyclerView = (RecyclerView) holder.getView(R.id.rl_user_list);
                    if ((Integer) payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        RecyclerScrollHelper.INSTANCE.stopScrollIfInfinite(userRecyclerView);
                    } else if ((Integer) payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        RecyclerScrollHelper.INSTANCE.startInfiniteScroll(userRecyclerView);
                    }
                }
            }
        }
    }
}
