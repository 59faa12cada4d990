/*
 * Shows the recommendation news list in its own layout and, after each load, a refresh tip with
 * the number of recommended items. onBindViewBefore swaps the base content view for listBinding,
 * and every other override here reads that binding, so it must run first. Tapping an item's close
 * button opens a reason dialog; the chosen reason is sent to the server. On success without
 * cancel, the item is removed from the channel's local cache on the IO thread and from the adapter
 * on the main thread.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ToastUtils;
import com.dravator.basic.core.widget.recommend.RecommendSmartRefreshLayout;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.params.news.RecommendNewsDislikeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.common.ObjBoolResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentRecommendNewsListBinding;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;
import app.api.NewsApi;
import app.dialog3.RecommendDeleteDialog;
import app.news.FirstNewsFragment;
import app.session.UserManager;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/news/fragment/RecommendNewsFragment")
public class RecommendNewsFragment extends FirstNewsFragment {

    public FragmentRecommendNewsListBinding listBinding;
    /**
     * Same object as refreshLayout, kept with its concrete type for setRecommend and setTips.
     */
    public RecommendSmartRefreshLayout recommendRefreshLayout;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView = listBinding.baseRoot;
        // Tapping the empty view refreshes only when the layout is idle, so no refresh starts
        // while another is running.
        listBinding.emptyView.setOnLayoutClickListener(v -> {
            if (refreshLayout.getState() == RefreshState.None) {
                hideEmptyLayout();
                refreshLayout.autoRefresh();
            }
        });
        if (adapter instanceof NewsListAdapter) {
            // 推荐新闻列表样式
            ((NewsListAdapter) adapter).setListPattern(107);
            ((NewsListAdapter) adapter).setItemViewClickListener(this);
        }
    }

    @Override
    public void setRefreshListWidget() {
        super.setRefreshListWidget();
        // Points the base class fields at the views in listBinding, which onBindViewBefore must
        // already have inflated.
        refreshLayout = listBinding.refreshLayout;
        recyclerView = listBinding.recyclerView;
        recommendRefreshLayout = listBinding.refreshLayout;
        recommendRefreshLayout.setRecommend(true);
    }

    @Override
    public boolean isFirstChannel() {
        return getChannel().getIndex() == 0;
    }

    @Override
    public void itemViewClick(BaseItemAdapter baseAdapter, View view, int position) {
        super.itemViewClick(baseAdapter, view, position);
        if (view.getId() == R.id.iv_news_close) {
            NewsItemBean itemBean = (NewsItemBean) baseAdapter.getItem(position);
            RecommendDeleteDialog deleteDialog = new RecommendDeleteDialog(context);
            deleteDialog.setListener(new RecommendDeleteDialog.SuggestListener() {
                @Override
                public void onSelected(String id, boolean canceled) {
                    // Removal looks the item up by its content id.
                    sendDislikeRequest(itemBean.getContentId(), id, canceled);
                }
            });
            deleteDialog.showAtAnchor(view, position);
        }

    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        // 用推荐列表布局替换默认内容布局
        baseTitleBinding.layContent.removeView(viewBinding.getRoot());
        listBinding = FragmentRecommendNewsListBinding.inflate(getLayoutInflater());
        baseTitleBinding.layContent.addView(listBinding.getRoot());
    }

    @Override
    public void handleNewsResult(NewsContentResult data) {
        // Recommend mode follows whether this response succeeded.
        recommendRefreshLayout.setRecommend(data.isSuccess());
        super.handleNewsResult(data);
        // 统计推荐新闻数量
        List<NewsItemBean> records = data.getList();
        int count = 0;
        if (records != null && !records.isEmpty()) {
            for (NewsItemBean itemBean : records) {
                if (itemBean.isRecommend()) {
                    count++;
                }
            }
        }
        String text;
        if (count == 0) {
            text = getString(R.string.news_refresh_recommend_no_content);
        } else {
            text = getString(R.string.news_refresh_complete, getString(R.string.app_name), count);
        }
        recommendRefreshLayout.setTips(text);
        // Only a refresh scrolls back to the top, not an appended page; the scroll is posted so it
        // runs after the current main-thread work.
        if (isRefresh) {
            recyclerView.post(this::scrollListToTop);
        }
    }

    public final void scrollListToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void refreshEvent(RefreshEvent event) {
        // Acts only when the fragment is loaded and visible: it scrolls smoothly to the top, then
        // starts the refresh 200 ms later.
        if (isResumeLoaded() && isResumeLoaded() && isVisible()) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(() -> {
                refreshLayout.autoRefresh();
            }, 200);
        }
    }

    @Override
    public void showLoading() {
        listBinding.nestedScrollView.setVisibility(View.VISIBLE);
        // 加载中状态
        listBinding.emptyView.setErrorType(2);
    }

    @Override
    public void showNoContent() {
        listBinding.nestedScrollView.setVisibility(View.VISIBLE);
        // 无数据状态
        listBinding.emptyView.showState(9, getString(R.string.news_refresh_no_content));
    }

    @Override
    public void hideEmptyLayout() {
        listBinding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void getData() {
        if (presenter == null) {
            return;
        }
        ChannelBean channelBean = getChannel();
        if (channelBean == null) {
            return;
        }
        presenter.requestNewsData(channelBean, pageNum, !isResumeLoaded());
    }

    public final void sendDislikeRequest(String contentId, String reason, boolean canceled) {
        RecommendNewsDislikeParams params = new RecommendNewsDislikeParams(contentId, reason);
        // The m2oId is attached only for a logged-in user.
        if (UserManager.getInstance().isLoggedIn()) {
            params.setM2oId(UserManager.getInstance().getUserInfo().getM2oId());
        }
        RetrofitManager.getInstance().create(NewsApi.class)
                .submitRecommendDislike(params)
                .map(new Function<ObjBoolResponse, ObjBoolResponse>() {
                    @Override
                    public ObjBoolResponse apply(ObjBoolResponse objBoolResponse) throws Exception {
                        // This map runs on the IO scheduler. The cache is changed only when the
                        // server returns true and the user did not cancel; the first item with the
                        // matching content id is removed and the list is saved back under the
                        // channel id.
                        if (objBoolResponse.isObj() && !canceled) {
                            // 从本地缓存的新闻列表中移除该条并重新保存
                            LocalDataManager localDataManager = new LocalDataManager(context);
                            NewsContentResult result = localDataManager.getNewsContent(channelBean.getId());
                            if (result != null && result.getList() != null) {
                                List<NewsItemBean> list = result.getList();
                                Iterator<NewsItemBean> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    NewsItemBean itemBean = iterator.next();
                                    if (TextUtils.equals(itemBean.getContentId(), contentId)) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                                localDataManager.saveNewsContent(channelBean.getId(), result);
                            }
                        }
                        return objBoolResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObjBoolResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObjBoolResponse objBoolResponse) {
                        // Runs on the main thread and removes the first matching item from the
                        // adapter under the same conditions. The toast appears whenever a response
                        // arrives, even a false one; an error shows nothing.
                        if (objBoolResponse.isObj()) {
                            if (!canceled) {
                                // 移除当前项
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    Object item = adapter.getItem(i);
                                    if (item instanceof NewsItemBean
                                            && TextUtils.equals(((NewsItemBean) item).getContentId(), contentId)) {
                                        adapter.removeAt(i);
                                        break;
                                    }
                                }
                            }
                        }
                        ToastUtils.show(canceled ? "感谢您的吐槽" : "将减少类似内容推荐");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
