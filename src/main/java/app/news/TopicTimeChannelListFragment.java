/*
 * Shows the article list of a topic in a timeline adapter, and the source depends on the fragment
 * arguments. A topicBean leads to paged topic-channel requests, a pre-fetched
 * TopicDetailJsonResponse is shown at once, and otherwise topic detail pages are requested by id
 * and JSON path. All requests go through one TopicTimeListDetailPresenter, which is created on
 * demand in several places. Its results come back through the inner TopicTimeView, which hands
 * each result to an on* method. Those methods copy the page number from the response and pass the
 * items to handleNewsList.
 */
package app.news;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.presenter.news.TopicTimeListDetailPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

import app.news.adapter.TimeNewsAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/news/TopicTimeChannelListFragment")
public class TopicTimeChannelListFragment extends BaseNewsListFragment {

    public NewsTopicBean topicBean;
    public String channelId;
    public String channelName;
    public TopicDetailResult topicDetail;//专题对象
    public String detailJsonPath;
    public String topicId;//专题ID
    /**
     * Created by whichever of getBaseNewsPresenter, initData, loadTopicChannel or loadTopicDetail
     * runs first, and reused after that.
     */
    public TopicTimeListDetailPresenter presenter;
    public TopicDetailJsonResponse topicDetailJsonResponse;


    @Override
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (null == presenter) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeView());
        }
        return presenter;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // A new adapter is built on each call. It is tagged with a ChannelBean made from the id
        // and name in the arguments.
        adapter = new TimeNewsAdapter(getContext());
        ((TimeNewsAdapter) adapter).setChannel(new ChannelBean(channelId, channelName));
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Every key is optional. A missing one leaves its field null.
        if (null != bundle) {
            topicDetail = bundle.getParcelable("topicDetail");
            topicDetailJsonResponse = bundle.getParcelable("topicDetailJsonResponse");
            topicBean = bundle.getParcelable("topicBean");
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
        }
        super.initBundle(bundle);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Pull-down refresh is turned off for this list.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // A pre-fetched response takes priority over any topicDetail passed directly in the
        // arguments.
        if (null != topicDetailJsonResponse) {
            topicDetail = topicDetailJsonResponse.getTopicDetail();
        }

        if (null != topicDetail) {
            topicId = topicDetail.getId();
            detailJsonPath = topicDetail.getDetailJsonPath();
            // A version of 0 is replaced by the current time in milliseconds. That value is then
            // sent as the request version.
            if (topicDetail.getVersion() == 0) {
                topicDetail.setVersion(System.currentTimeMillis());
            }
        }

        if (null == presenter) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeView());
        }
        // Priority order: topic channel, then the pre-fetched content, then a fresh topic detail
        // request.
        if (null != topicBean) {
            loadTopicChannel();
        } else if (null != topicDetailJsonResponse) {
            handleNewsList(topicDetailJsonResponse.getContentList());
        } else {
            // Resets the base class's no-more-data state before the first detail page is
            // requested.
            noMoreData(false);
            loadTopicDetail(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (null != topicBean) {
            loadTopicChannel();
        } else {
            // The refresh flag from the base class is passed on to the detail request.
            loadTopicDetail(isRefresh);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (null != topicBean) {
            loadTopicChannel();
        } else {
            loadTopicDetail(isRefresh);
        }
    }

    /**
     * The group id, JSON URL and version come from topicBean, and the paging values come from the
     * base class's pageNum and pageSize.
     */
    private void loadTopicChannel() {
        TopicChildrenArticleParams childrenArticleParams = new TopicChildrenArticleParams();
        childrenArticleParams.setGroupId(topicBean.getId());
        childrenArticleParams.setPageNum(pageNum);
        childrenArticleParams.setPageSize(pageSize);
        childrenArticleParams.setGroupJsonPath(topicBean.getGroupJsonUrl());
        childrenArticleParams.setVersion(topicBean.getVersion());
        if (null == presenter) {
            presenter = new TopicTimeListDetailPresenter(context, new TopicTimeView());
        }
        presenter.requestTopicChannel(childrenArticleParams);
    }

    public void onTopicChannelList(NewsContentResult result) {
        // The page number reported by the server replaces the local one, so the next load-more
        // continues from there.
        pageNum = result.getPageNum();
        handleNewsList(result.getList());
    }

    public final void loadTopicDetail(boolean refresh) {
        if (null == presenter) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeView());
        }
        TopicArticleParams articleParams = new TopicArticleParams();
        articleParams.setDetailJsonPath(detailJsonPath);
        articleParams.setTopicId(topicId);
        articleParams.setPageNum(pageNum);
        articleParams.setPageSize(pageSize);

        // With no topic detail, the current time is sent as the version.
        if (null == topicDetail) {
            articleParams.setVersion(System.currentTimeMillis());
        } else {
            articleParams.setVersion(topicDetail.getVersion());
        }
        presenter.requestTopicDetail(refresh, articleParams);
    }

    /**
     * Only stores the detail; no list items are added here.
     */
    public void onTopicDetail(NewsDetailResult result) {
        topicDetail = result.getTopicDetailResult();
    }


    public void onTopicDetailJson(TopicDetailJsonResponse result) {
        pageNum = result.getPageNum();
        // Only the first page replaces the stored topic detail, and later pages only add items.
        if (pageNum == 1) {
            topicDetail = result.getTopicDetail();
        }
        handleNewsList(result.getContentList());
    }

    public void onTopicList(NewsContentResult result) {
        pageNum = result.getPageNum();
        handleNewsList(result.getList());
    }

    /**
     * Each presenter callback goes straight to the matching method of the outer fragment.
     */
    public class TopicTimeView extends WrapperView implements TopicTimeListDetailWrapper.View {

        @Override
        public void handleTopicChannelList(NewsContentResult result) {
            onTopicChannelList(result);
        }

        @Override
        public void handleTopicDetailJson(TopicDetailJsonResponse result) {
            onTopicDetailJson(result);
        }

        @Override
        public void handleTopicDetail(NewsDetailResult result) {
            onTopicDetail(result);
        }

        @Override
        public void handleTopicList(NewsContentResult result) {
            onTopicList(result);
        }
    }
}
