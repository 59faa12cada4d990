package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import subscribe.SubscribeNewsAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;

import ed.a_2;

import java.util.List;

import app.news.adapter.BaseItemAdapter;

import app.ui.RouteNavigator;

import app.session.UserManager;

/**
 * Paged list of media for a style card. Search results use the same list, with type set to
 * TYPE_SEARCH.
 */
@Route(path = "/subscribe/fragment/SubscribeListFragment")
public class SubscribeListFragment
        extends BaseLRecyclerViewFragment
        implements SubscribeSearchKeywordWrapper.View, BaseItemAdapter.ItemViewClickListener {

    public static final int TYPE_NORMAL = 2;
    /**
     * type only selects the empty-state code in updateEmptyState.
     */
    public static final int TYPE_SEARCH = 1;

    public int type;
    public String keyword;
    public String styleCardId;
    public SubscribeSearchKeywordPresenter presenter;


    public static SubscribeListFragment newInstance(int type, String keyword, String styleCardId) {
        return (SubscribeListFragment) ARouter.getInstance()
                .build("/subscribe/fragment/SubscribeListFragment")
                .withString("keyword", keyword)
                .withInt("type", type)
                .withString("styleCardId", styleCardId)
                .navigation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // The adapter is created once and reused, so a later call does not drop loaded items.
        if (adapter == null) {
            adapter = new SubscribeNewsAdapter(context, 0);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // refreshFooter is reassigned between the two recyclerView calls, so this first call
        // receives the previous instance.
        recyclerView.n1(refreshFooter);
        refreshFooter = new a_2.b_2(activity).d(DisplayUtils.dp2px(0.5F)).b(ContextCompat.getColor(activity, R.color.theme_small_bg_color)).h(DisplayUtils.dp2px(12F)).a();
        recyclerView.addItemDecoration(refreshFooter);
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            type = getArguments().getInt("type");
            styleCardId = getArguments().getString("styleCardId");
            if (adapter != null) {
                ((SubscribeNewsAdapter) adapter).setCurrentId(keyword);
                adapter.setItemViewClickListener(this);
            }
        }
    }

    @Override
    public void loadData() {
        // A first load and a refresh both restart at page 1.
        page = 1;
        requestStyleCards(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestStyleCards(page);
    }

    @Override
    public void loadMore() {
        // page only advances when a reply arrives, so repeated calls before a reply request the
        // same page again.
        requestStyleCards(page + 1);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // A search switches this fragment into search mode for good, which changes the empty-state
        // code.
        type = TYPE_SEARCH;
        page = 1;
        emptyLayout.setErrorType(2);
        requestStyleCards(page);
    }


    private void requestStyleCards(int page) {
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(context, this);
        }
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        params.setPageNum(page);
        // Fixed page size of 15, with the style card id sent on every page.
        params.setPageSize(15);
        params.setStyleCardId(styleCardId);
        presenter.requestStyleCardMedia(params);
    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
        this.presenter = (SubscribeSearchKeywordPresenter) presenter;
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult data) {

    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult data) {
        emptyLayout.setErrorType(4);
        page = data.getPageNum();
        recyclerView.d2(data.getPageSize());
        // For example, pageNum 3 of 3 pages turns on "no more". pages of 0 does the same even on
        // page 1.
        recyclerView.setNoMore(data.getPageNum() >= data.getPages());
        if (data.getList() != null) {
            // The flag is true only for page 1, so the first page is handled differently from
            // later pages.
            adapter.refreshList(data.getPageNum() == 1, data.getList());
            updateEmptyState();
        } else {
            updateEmptyState();
        }
    }

    @Override
    public void handleError(boolean isPresenterError, String key, int errorCode, String errorMsg) {
        // Any error first resets the layout to state 4. List errors go to the base handler, while
        // follow errors only show a toast made of the message followed by the code.
        emptyLayout.setErrorType(4);
        if (SearchMediaItemLogic.class.getName().equals(key)) {
            super.handleError(errorCode, errorMsg);
        } else if (FollowMediaLogic.class.getName().equals(key)) {
            ToastUtils2.show(errorMsg + errorCode);
        } else if (DelFollowMediaLogic.class.getName().equals(key)) {
            ToastUtils2.show(errorMsg + errorCode);
        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse result, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse result, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), false);
    }

    @Override
    public void itemClick(int viewType, Object data, View view) {
        if (data instanceof NewsItemBean) {
            SubscribeBean bean = ((NewsItemBean) data).getSubscribeBean();
            if (bean != null) {
                RouteNavigator.openSubscribeDetail(bean);
            }
        }
    }

    @Override
    public void itemViewClick(BaseItemAdapter adapter, View view, int position) {
        // The tap is ignored unless the item has a SubscribeBean and the view is the follow
        // button.
        NewsItemBean bean = (NewsItemBean) adapter.getList().get(position);
        if (bean != null) {
            SubscribeBean subscribeBean = bean.getSubscribeBean();
            if (subscribeBean != null) {
                int vid = view.getId();
                if (vid == R.id.btn_subs) {
                    if (UserManager.getInstance().isLoggedIn()) {
                        // The news item id is sent as the media id; updateSubscribeState matches
                        // on the same id.
                        followSubscribe(bean.getId(), subscribeBean.getIsSubscribe() == 1);
                    } else {
                        RouteNavigator.openLoginPage(activity);
                    }
                }
            }
        }
    }

    private void followSubscribe(String mediaId, boolean isSubscribe) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserManager.getInstance().getUserId());
        if (isSubscribe) {//取消
            presenter.requestDelSubscribe(params);
        } else {//关注
            presenter.requestAddSubscribe(params);
        }
    }

    public final void updateSubscribeState(String mediaId, boolean isSubscribe) {
        ToastUtils2.show(getString(isSubscribe ? R.string.string_focus : R.string.cancle_focus));
        List<?> subscribeBeanList = adapter.getList();
        if (subscribeBeanList == null || subscribeBeanList.isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getList().size(); i++) {
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getList().get(i);
            if (newsItemBean != null) {
                SubscribeBean bean = newsItemBean.getSubscribeBean();
                // Items are matched by news item id, and every match is updated.
                if (mediaId.equals(newsItemBean.getId())) {
                    bean.setIsSubscribe(isSubscribe ? 1 : 0);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public final void updateEmptyState() {
        if (adapter.getItemCount() <= 0) {
            // An empty list shows code 7 in search mode and 9 otherwise; a non-empty list shows 4.
            emptyLayout.setErrorType(type == TYPE_SEARCH ? 7 : 9);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

}
