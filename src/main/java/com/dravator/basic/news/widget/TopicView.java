/*
 * Shows one topic block: a title, a "more" link and a RecyclerView filled from a TopicChannelBean.
 * setTopicBean picks the layout from the topic's group type: a two-column short-video grid for
 * type 2, or a vertical news list that handles praise and comment clicks and loads item properties
 * in the background. A praise click records statistics and sends an add or cancel request through
 * a presenter that is created on first use. Its PraiseViewCallback passes the result back into
 * updatePraise, which adjusts the count held by the list adapter. Call setTopicBean first, because
 * updatePraise, updateReadCount and the properties callback do nothing while the list adapter is
 * unset.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.news.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.ShortVideoAdapter;

import app.session.UserManager;
import app.ui.ListDividers;
import app.ui.NewsPropertiesHelper;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import summary.NewsSummary;

import stats.AdStatsManager;

import kotlin.Unit;

public class TopicView extends LinearLayout {

    public TextView titleView;
    public TextView moreView;
    public RecyclerView recyclerView;
    /**
     * Stored by initView and used later to build adapters and layout managers and to route item
     * opens.
     */
    public Context context;
    /**
     * Only the list branch of setTopicBean assigns this, so it stays null for a grid topic; this
     * is why the update methods and the properties callback check for null.
     */
    public NewsListAdapter adapter;
    /**
     * Created on the first call to getBaseNewsPresenter and reused after that, so every praise
     * request and its callback share one instance.
     */
    public BaseNewsListFragmentWrapper.Presenter presenter;

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain to this one, so the layout is inflated exactly once
     * whichever constructor the framework or code uses.
     */
    public TopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // With attachToRoot true, the inflated children are added to this LinearLayout and the
        // returned view is this view, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.topic_view, this, true);
        titleView = view.findViewById(R.id.tv_topic_more_title);
        moreView = view.findViewById(R.id.tv_topic_more);
        recyclerView = view.findViewById(R.id.rv_topic);
        // The topic logo is hidden whichever topic is bound later.
        findViewById(R.id.iv_topic_more_logo).setVisibility(GONE);
    }

    /**
     * Fills a missing channel id or name from the owning topic before routing, so the opened item
     * always carries a channel. For example, an item with an empty channel id inside topic "t1" is
     * written back with id "t1". The item object itself is changed, so the adapter's copy keeps
     * the filled values.
     */
    public final void onChannelItemClick(TopicChannelBean topic, int index, Object obj, View view) {
        NewsItemBean newsItemBean = (NewsItemBean) obj;
        String channelId = newsItemBean.getChannelId();
        String channelName = newsItemBean.getChannelName();
        channelId = TextUtils.isEmpty(channelId) ? topic.getId() : channelId;
        channelName = TextUtils.isEmpty(channelName) ? topic.getName() : channelName;
        newsItemBean.setChannelId(channelId);
        newsItemBean.setChannelName(channelName);
        RouteNavigator.openNewsItem(context, newsItemBean);
    }


    /**
     * Hands over the whole adapter list together with the tapped index, so the short-video screen
     * can start at that item and page through the rest; the cast requires getList to return an
     * ArrayList.
     */
    public static void openTopicItem(ShortVideoAdapter adapter, TopicChannelBean topicBean, int index, Object obj, View view) {
        ArrayList<NewsItemBean> itemList = (ArrayList<NewsItemBean>) adapter.getList();
        RouteNavigator.openShortVideoList(itemList, index, topicBean.getId(), topicBean.getName());
    }

    public void setTopicBean(TopicChannelBean topicBean) {
        titleView.setText(topicBean.getName());
        // Group type 2 selects the two-column short-video grid; any other value falls through to
        // the vertical news list.
        if (topicBean.getTopicGroupType() == 2) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recyclerView.addItemDecoration(AppFeatureConfig.getChannelItemDecoration());
            recyclerView.setLayoutManager(gridLayoutManager);
            ShortVideoAdapter shortVideoAdapter = new ShortVideoAdapter(context);
            recyclerView.setAdapter(shortVideoAdapter);
            // The lambda captures this adapter and topic, so a tap opens the list held by the
            // adapter that was current when it was bound.
            shortVideoAdapter.setItemClickListener((index, obj, view) -> {
                openTopicItem(shortVideoAdapter, topicBean, index, obj, view);
            });
            shortVideoAdapter.appendList(topicBean.getContentList());
        } else {
            adapter = new NewsListAdapter(context);
            LinearLayoutManager vertical = new LinearLayoutManager(context);
            vertical.setOrientation(RecyclerView.VERTICAL);
            vertical.setReverseLayout(false);
            // The list size does not depend on its contents, and nested scrolling is turned off so
            // that this list does not take part in nested scrolling with an outer scroller.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(vertical);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(ListDividers.createDivider(context));
            // Routes taps on child views by view id: praise targets toggle the praise, comment
            // targets open the detail screen, and the follow button is ignored on purpose.
            adapter.setItemViewClickListener(new BaseItemAdapter.ItemViewClickListener() {
                @Override
                public void itemViewClick(BaseItemAdapter baseAdapter, View view, int position) {
                    NewsItemBean newsItem = (NewsItemBean) baseAdapter.getItemAt(position);
                    int viewId = view.getId();
                    if (viewId == com.dravator.basic.core.R.id.follow_btn) {
                        // 关注按钮不做处理
                    } else if (viewId == com.dravator.basic.core.R.id.tv_praise || viewId == com.dravator.basic.core.R.id.praiseLayout) {
                        handlePraiseClick(TopicView.this, position, newsItem);
                    } else if (viewId == com.dravator.basic.core.R.id.tv_comment || viewId == com.dravator.basic.core.R.id.commentLayout) {
                        handleCommentClick(TopicView.this, newsItem);
                    }
                }
            });
            // A tap on the whole row goes through onChannelItemClick, which fills in channel data
            // before opening the item.
            adapter.setItemClickListener((int index, Object obj, View view) -> {
                onChannelItemClick(topicBean, index, obj, view);
            });
            adapter.appendList(topicBean.getContentList());
            // The properties are requested after the items are appended, so the merge in
            // loadPraiseData finds rows to match.
            loadPraiseData(topicBean.getContentList());
        }
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the topic fields into a new NewsTopicBean passed as a parcelable. A
                // version of 0 is replaced with the current time in milliseconds, so the topic
                // list screen never receives a zero version.
                NewsTopicBean clone = new NewsTopicBean();
                clone.setTitle(topicBean.getName());
                clone.setId(topicBean.getId());
                clone.setGroupJsonUrl(topicBean.getGroupJsonUrl());
                clone.setTopicGroupType(topicBean.getTopicGroupType());
                clone.setVersion(topicBean.getVersion());
                if (clone.getVersion() == 0) {
                    clone.setVersion(System.currentTimeMillis());
                }

                ARouter.getInstance().build("/news/topicChannelList")
                        .withParcelable("topicBean", clone)
                        .navigation();
            }
        });
    }

    /**
     * Static forwarder to the instance method; the anonymous listener passes TopicView.this.
     */
    public static void handlePraiseClick(TopicView topicView, int position, NewsItemBean newsItem) {
        topicView.onPraiseClick(position, newsItem);
    }

    public static void handleCommentClick(TopicView topicVIew, NewsItemBean newsItem) {
        topicVIew.openNewsDetail(newsItem);
    }

    public final void openNewsDetail(NewsItemBean newsItem) {
        RouteNavigator.openNewsItem(getContext(), newsItem);
    }

    /**
     * Reads the current praise state from the adapter's properties. If the item is not yet
     * praised, it reports the praise to AdStatsManager through a NewsSummary and tracks a praise;
     * otherwise it tracks a cancel. It then sends the request: an article uses its own id, while a
     * subscribed item that has a media bean uses the media id plus the current user id. Any other
     * kind of item only gets statistics. Local counts are not touched here; they change when the
     * presenter calls back into updatePraise.
     */
    public final void onPraiseClick(int position, NewsItemBean newsItem) {
        NewsPropertiesBean propertiesBean = adapter.getProperties(newsItem);
        if (!propertiesBean.isPraise()) {
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(newsItem.getId());
            newsSummary.setTitle(newsItem.getTitle());
            newsSummary.setUrl(newsItem.getUrl());
            newsSummary.setPublishTime(newsItem.getPublishTime());
            newsSummary.setChannelId(newsItem.getChannelId());
            newsSummary.setCoverImg(newsItem.getMCoverImg_s());
            AdStatsManager.getInstance().onPraise(newsSummary);
            AppStatisticUtils.getInstance().trackPraise(AnalyticsParamsBuilder.newsItemParamsDefault(newsItem));
        } else {
            AppStatisticUtils.getInstance().trackCancelPraise(AnalyticsParamsBuilder.newsItemParamsDefault(newsItem));
        }
        if (newsItem.isArticle()) {
            NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
            newsAddPraiseParams.setId(newsItem.getId());
            if (propertiesBean.isPraise()) {
                getBaseNewsPresenter().cancelPraise(newsAddPraiseParams);
            } else {
                getBaseNewsPresenter().addPraise(newsAddPraiseParams);
            }
        } else if (newsItem.isSubscribe() && newsItem.getMediaBean() != null) {
            AddPraiseParams addPraiseParams = new AddPraiseParams();
            addPraiseParams.setContentId(newsItem.getMediaBean().getId());
            addPraiseParams.setUserId(UserManager.getInstance().getUserId());
            if (propertiesBean.isPraise()) {
                getBaseNewsPresenter().mediaDelPraise(addPraiseParams);
            } else {
                getBaseNewsPresenter().mediaAddPraise(addPraiseParams);
            }
        }
    }

    /**
     * A praise state of 1 adds one to the stored count; any other value subtracts one, and the
     * result never goes below 0. For example, a count of 3 becomes 4 after a praise, and a count
     * of 0 stays 0 after a cancel.
     */
    public void updatePraise(String id, int praiseState) {
        if (adapter != null) {
            NewsPropertiesBean newsPropertiesBean = adapter.getPropertiesById(id);
            int praiseCount = newsPropertiesBean.getPraiseCount();
            if (praiseState == 1) {  // 已赞
                ++praiseCount;
            } else {
                --praiseCount;
                if (praiseCount < 0) {
                    praiseCount = 0;
                }
            }
            newsPropertiesBean.setPraiseCount(praiseCount);
            adapter.updateProperties(newsPropertiesBean);
        }

    }

    /**
     * An inner, non-static class, so its praise callbacks can reach updatePraise on the owning
     * view; only the add-praise and cancel-praise callbacks do any work.
     */
    public class PraiseViewCallback implements BaseNewsListFragmentWrapper.View {

        @Override
        public void handleAddPraise(NewsPraiseBean obj) {
            updatePraise(obj.getId(), 1);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean obj) {
            updatePraise(obj.getId(), 0);
        }

        @Override
        public void handleAddCollect(NewsCollectBean obj) {

        }

        @Override
        public void handleCancelCollect(NewsCollectBean obj) {

        }

        @Override
        public void handleAddSubscribe(CommonResponse obj, FollowMediaParams followMediaParams) {

        }

        @Override
        public void handleDelSubscribe(CommonResponse obj, FollowMediaParams followMediaParams) {

        }

        @Override
        public void handleError(boolean refresh, String msg, int nCode1, String errorCode) {

        }

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {

        }
    }

    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (presenter == null) {
            presenter = new BaseNewsListFragmentPresenter(getContext(), new PraiseViewCallback());
        }
        return presenter;
    }

    /**
     * Runs only when the view-count feature is on. The adapter is updated only when the stored
     * read count differs from the event's visit count, so a repeated event leaves the row as it
     * is.
     */
    public void updateReadCount(ReadCountEvent readCountEvent) {
        if (adapter != null && AppFeatureConfig.isShowViewCountOnNewsList()) {
            NewsPropertiesBean newsPropertiesBean = adapter.getProperties(readCountEvent.getItemBean());
            if (newsPropertiesBean.getReadCount() != readCountEvent.getItemBean().getVisitCount()) {
                newsPropertiesBean.setReadCount(readCountEvent.getItemBean().getVisitCount());
                adapter.updateProperties(newsPropertiesBean);
            }
        }
    }


    /**
     * The callback merges the loaded praise and count data into the adapter. Its return value is
     * not used, and the adapter check keeps a grid topic, which has no list adapter, from being
     * touched.
     */
    public void loadPraiseData(List<NewsItemBean> datas) {
        NewsPropertiesHelper.loadProperties(datas, new Function1<NewsPropertiesResult, Unit>() {
            @Override
            public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                if (adapter != null) {
                    adapter.mergeProperties(newsPropertiesResult);
                }
                return null;
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
