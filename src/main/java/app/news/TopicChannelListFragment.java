/*
 * Lists the articles of one topic group, passed in as topicBean, in a paged, refreshable list.
 * Each requestNewsList call builds paging and group parameters from topicBean and asks
 * TopicChannelListPresenter for them. Results come back through handleTopicChannelList or
 * handleTopicDetailJson. Both update the no-more-data flag and hand the items to showNewsList.
 * Topics of group type 2 use a two-column short-video grid instead of the parent's list setup.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.news.TopicChannelListPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

import app.news.adapter.ShortVideoAdapter;
import app.ui.RouteNavigator;

import java.util.List;

@Route(path = "/news/topicChannelListFragment")
public class TopicChannelListFragment extends BaseNewsListFragment implements TopicChannelListWrapper.View {

    public TopicChannelListPresenter presenter;
    public NewsTopicBean topicBean;


    public TopicChannelListFragment() {
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void initBundle(Bundle bundle) {
        if (null != bundle) {
            // topicBean must be set before the layout manager, adapter and divider overrides run,
            // since they read it without a null check.
            topicBean = bundle.getParcelable("topicBean");
        }
        super.initBundle(bundle);
    }

    public final void loadTopicChannels() {
        // Without a topic no request is made and the list stays as it is.
        if (null == topicBean) {
            return;
        }
        final TopicChildrenArticleParams topicChildrenArticleParams = new TopicChildrenArticleParams();
        topicChildrenArticleParams.setGroupId(topicBean.getId());
        topicChildrenArticleParams.setPageNum(pageNum);
        topicChildrenArticleParams.setPageSize(pageSize);
        topicChildrenArticleParams.setGroupJsonPath(topicBean.getGroupJsonUrl());
        topicChildrenArticleParams.setVersion(topicBean.getVersion());
        // The presenter is created here only if setPresenter hasn't supplied one, and is reused
        // for later pages.
        if (null == presenter) {
            presenter = new TopicChannelListPresenter(context, this);
        }
        presenter.requestTopicChannel(topicChildrenArticleParams);

    }

    @Override
    public void setPresenter(TopicChannelListWrapper.Presenter presenter) {
        this.presenter = (TopicChannelListPresenter) presenter;
    }

    public final void showNewsList(List<NewsItemBean> newsItemBeans) {
        handleNewsList(newsItemBeans);
        // Error type 9 is set only when a refresh returned no items; an empty load-more page or
        // any non-empty page sets 4.
        if (isRefresh && (null == newsItemBeans || newsItemBeans.isEmpty())) {
            viewBinding.emptyView.setErrorType(9);
        } else {
            viewBinding.emptyView.setErrorType(4);
        }
    }


    ///region 视频图集
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Group type 2 switches to the channel item decoration, a 2-column grid and
        // ShortVideoAdapter; these three overrides use the same test and must stay in step.
        if (topicBean.getTopicGroupType() == 2) {
            return AppFeatureConfig.getChannelItemDecoration();
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        if (topicBean.getTopicGroupType() == 2) {
            return new GridLayoutManager(context, 2);
        }
        return super.getLayoutManager();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (topicBean.getTopicGroupType() == 2) {

            return new ShortVideoAdapter(context);
        }
        return super.getRecyclerAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object object = adapter.getItem(position);
        // Items that are not NewsItemBean are ignored.
        if (object instanceof NewsItemBean) {
            NewsItemBean bean = (NewsItemBean) object;
            // The opened item carries the topic id, and the AudioBean a from-type of 3, into
            // RouteNavigator.
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(3);
            bean.setTopicChildID(topicBean.getId());
            RouteNavigator.openNewsItemFromViewWithChannel(view, context, bean, audioBean, null, null);
        }
    }

    ///endregion

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        loadTopicChannels();
    }

    @Override
    public void handleTopicChannelList(NewsContentResult newsData) {
        noMoreData(newsData.noMoreData());
        showNewsList(newsData.getList());
    }

    @Override
    public void handleTopicDetailJson(TopicDetailJsonResponse topicDetailJsonResponse) {
        noMoreData(topicDetailJsonResponse.noMoreData());
        showNewsList(topicDetailJsonResponse.getContentList());
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse CommonResponse, FollowMediaParams followMediaParams) {
        // Follow and unfollow results are handled the same way.
        handleFollowSubscribe();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse CommonResponse, FollowMediaParams followMediaParams) {
        handleFollowSubscribe();
    }

    @Override
    public void handleError(boolean enable, String message, int code, String data) {
        // Both refresh and load-more indicators are stopped, since the failed request may be
        // either.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The error empty view appears only when no items are shown, so a failed next page leaves
        // loaded items visible.
        if (adapter.getItemCount() <= 0) {
            viewBinding.emptyView.setErrorType(1);
        }
    }

}
