/*
 * Runs a vertical, swipeable feed of short videos. A ViewPager2 sits inside a pull-to-refresh
 * layout, and the presenter loads pages whose results come back through the handle* View
 * callbacks. initBundle reads the arguments and a cached starting list. initWidget binds the
 * views, and initData builds the presenter and adapter, shows the cached list and requests data.
 * From then on, PageChangeCallback drives the visibility statistics, playVideoAt and preloading,
 * while playVideoAt fetches each item's details lazily into two caches that the adapter shares.
 * Praise, collect, follow and share changes go out over EventBus tagged with eventFlag, so the
 * fragment applies its own changes directly and ignores their echo.
 */
package com.dravator.basic.main.shortvideo;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.IntegralTaskHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;
import com.dravator.basic.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.news.adapter.VideoFeedAdapter;

import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import app.player.XYVideoManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserManager;

import stats.AdStatsManager;

import summary.NewsSummary;

import app.ui.NewsListCache;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;

@Route(path = "/main/ShortVideoListFragment")
public class ShortVideoListFragment extends BaseFragment
		implements OnRefreshLoadMoreListener, NewsShortVideoFragmentWrapper.View {
	public RefreshLayout refreshLayout;
	public ViewPager2 viewPager;
	public FrameLayout logoLayout;
	public View closeView;
	public View shareView;
	public View backView;
	public FrameLayout topLayout;
	public EmptyLayout emptyLayout;
	public TextView titleView;
	public IntegralRewardCountDownRing rewardRing;
	/**
	 * Enables refresh and load-more in initData, selects the plain channel list in loadList, and
	 * is copied into share info.
	 */
	public String channelId;
	public String channelName;
	/**
	 * Selects the data source in loadList: 1 is the praised list, 2 loads nothing, 3 is
	 * recommendations (initBundle starts its page at 0), 4 is a style card, 5 is another site's
	 * channel, and any other value with a channelId is the plain channel list.
	 */
	public int shortVideoType;
	/**
	 * Page number of the next request: onRefresh resets it to 1 and onLoadMore increments it
	 * before calling loadList.
	 */
	public int pageNum = 1;
	/**
	 * Page size sent with every list request; initBundle replaces a missing or non-positive
	 * argument with 10.
	 */
	public int pageSize3 = 10;
	/**
	 * True while the pending list request is a refresh that replaces the list, false for a
	 * load-more that appends; handleNewsListResult and finishRefreshLayout branch on it.
	 */
	public boolean refreshing = true;
	public NewsShortVideoFragmentWrapper.Presenter presenter;
	public VideoFeedAdapter adapter;
	/**
	 * Starting list taken from NewsListCache; loadList also reads its first id as the context for
	 * recommendations.
	 */
	public List<NewsItemBean> itemList;
	/**
	 * Index of the tapped item, used for the first scroll and play; the onPageChanged listener
	 * callback also overwrites it.
	 */
	public int position;
	/**
	 * Item id to detail object, shared with the adapter. A null value marks a request in flight,
	 * so loadDetailsFor does not send a second one; the reply replaces it.
	 */
	public HashMap<String, Object> itemDetailCache;
	/**
	 * Holds bind-link results keyed by the id each result reports; it is also handed to the
	 * adapter.
	 */
	public HashMap<String, Object> bindDataCache;
	/**
	 * Set when an item becomes visible and passed to trackTimed when it is hidden, giving the
	 * watch duration.
	 */
	public long watchStartTime;
	public ViewPager2.OnPageChangeCallback pageCallback;
	public String styleCardId;
	/**
	 * Set when the onProgress listener opens media detail, so the next onResume is consumed
	 * without restarting playback.
	 */
	public boolean skipNextResume = false;
	/**
	 * Set once a load-more returns nothing; loadMoreIfNeeded stops paging and finishRefreshLayout
	 * shows the no-more-data state.
	 */
	public boolean noMoreData = false;
	public ChannelBean channel ;
	/**
	 * This fragment's hash code, stamped on every outgoing PaiPraiseStateEvent so changeItemState
	 * can recognise and skip its own events.
	 */
	public int eventFlag;
	/** 暂停时视频正在播放，回到页面时需要恢复播放 */
	public boolean resumePlayPending = false;
	/**
	 * Passed to the adapter constructor for both of its last two arguments.
	 */
	public boolean showChannelHomeBtn;

	/**
	 * Time of the last pause, with 0 meaning never paused; onResume compares it with the clock to
	 * decide whether to refetch details.
	 */
	public long pauseTime = 0;

	public static ShortVideoListFragment newInstance(Bundle bundle) {
		ShortVideoListFragment fragment = new ShortVideoListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_short_video_list;
	}

	@Override
	public void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		itemList = NewsListCache.INSTANCE.takeCachedNewsList();
		position = bundle.getInt("mPosition", 0);
		pageNum = bundle.getInt("page_num", pageNum);
		channelId = bundle.getString("channelId");
		channel = bundle.getParcelable("channel");
		channelName = bundle.getString("channelName");
		showChannelHomeBtn = bundle.getBoolean("showChannelHomeBtn");
		// A missing key yields 0, which the check below turns into the default page size of 10.
		pageSize3 = bundle.getInt("pageSize", 0);
		shortVideoType = bundle.getInt("shortVideoType", 0);
		styleCardId = bundle.getString("styleCardId");
		if (pageSize3 <= 0) {
			pageSize3 = 10;
		}
		// Recommendation lists count pages from 0, so the first load-more after a cached start
		// requests page 1.
		if (shortVideoType == 3) {
			pageNum = 0;
		}
	}

	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		// Must be set before any state event is posted, because postStateEvent stamps it and
		// changeItemState compares against it.
		eventFlag = hashCode();
		itemDetailCache = new HashMap<>();
		bindDataCache = new HashMap<>();
		presenter = new NewsShortVideoFragmentPresenter(context,this);



		// The caches are created just above because createAdapter hands them to the adapter
		// constructor.
		viewPager.setAdapter(createAdapter());
		if (itemList != null && !itemList.isEmpty()) {
			// The cached list is shown straight away and the pager jumps without animation to the
			// tapped index. Raising the page limit and starting playback are posted so they run
			// after the pager has laid out its pages.
			adapter.appendList(itemList);
			viewPager.setCurrentItem(position, false);
			viewPager.post(this::applyPageLimit);
		}

		// Pull-to-refresh and load-more are switched on only for channel-backed lists whose type
		// is not 2, the type that loadList ignores.
		if (!TextUtils.isEmpty(channelId) && shortVideoType != 2) {
			refreshLayout.setEnableRefresh(true);
			refreshLayout.setEnableLoadMore(true);
		}

		bindAdapterListener();

		// Preload when the tapped item is close to the end of the first page. For example, with
		// pageSize 10 and position 8, 10 - 8 = 2 < 3, so the next page is requested at once.
		// An empty cached list starts with the first page. loadList is called directly, not
		// onRefresh, which ShortVideoFullscreenFragment overrides to load on its first show.
		if (itemList == null || itemList.isEmpty()) {
			// Forces page 1 even for type 3, which initBundle set to 0; for example, a type 3 list
			// with no cached items requests page 1 first.
			pageNum = 1;
			loadList();
		} else if (pageSize3 - position < 3) {
			loadMoreIfNeeded();
		}
	}

	@Override
	public void initWidget(Bundle bundle) {
		super.initWidget(bundle);
		bindViews(rootView);
		adjustTopLayout();
		refreshLayout.setOnRefreshLoadMoreListener(this);
		viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
		// Pushes the top bar below the status bar, since the pager fills the screen behind it.
		StatusBarHelper.addStatusBarHeight(context, topLayout);
		if (shortVideoType == 1) {
			titleView.setText(R.string.alreadyPraise);
		}


		// Checks that position is a valid index into the cached list before reading it, so an
		// out-of-range argument skips the icon rather than throwing.
		if (position>=0&&itemList!=null&&position<itemList.size()&&itemList.get(position).getEedsBox()==1) {//标题前显示 ic_ztc 图标
			Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_ztc);
			titleView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
		}

	}

	/**
	 * Looks up every view once. closeView is null-checked because the layout may not contain it,
	 * while shareView and backView are used unchecked.
	 */
	private void bindViews(View rootView) {
		refreshLayout = rootView.findViewById(R.id.refresh_layout);
		viewPager = rootView.findViewById(R.id.view_pager);
		topLayout = rootView.findViewById(R.id.fl_top);
		titleView = rootView.findViewById(R.id.tv_title);
		emptyLayout = rootView.findViewById(R.id.empty_view);
		logoLayout = rootView.findViewById(R.id.fl_logo);
		closeView = rootView.findViewById(R.id.iv_close);
		shareView = rootView.findViewById(R.id.iv_share);
		backView = rootView.findViewById(R.id.ic_back);
		rewardRing = rootView.findViewById(R.id.reward_ring);

		shareView.setOnClickListener(this::onClick);
		backView.setOnClickListener(this::onClick);
		if (closeView != null) {
			closeView.setOnClickListener(this::onClick);
		}
	}

	/**
	 * 发送点赞状态事件并同步本页。
	 */
	private void dispatchPraiseState(String id, int isPraise, int praiseCount) {
		PaiPraiseStateEvent event = new PaiPraiseStateEvent();
		event.setId(id);
		event.setIsPraise(isPraise);
		event.setPraiseCount(praiseCount);
		postStateEvent(event);
		handleState(event);
	}

	private void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_share) {
			// Shares whichever page is current when the button is tapped, not the initial
			// position.
			share(viewPager.getCurrentItem());
		} else if (id == R.id.ic_back || id == R.id.iv_close) {
			activity.finish();
		}
	}

	/** 把当前列表数据通过事件回传。 */
	public final void postResultUpdate() {
		// Sends the adapter's whole current list, including pages added by load-more.
		EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getList()));
	}

	/** 解绑 {@link #pageCallback}。 */
	public final void unregisterPageCallback() {
		if (pageCallback != null) {
			// Clearing the field also stops any loadMoreNearEnd task that is still pending, since
			// it returns early when pageCallback is null.
			viewPager.unregisterOnPageChangeCallback(pageCallback);
			pageCallback = null;
		}
	}

	/** 加载条目的详情与绑定数据（已缓存的跳过）。 */
	public final void loadDetailsFor(NewsItemBean bean) {



		// Item id keys the caches and detail requests, while contentId goes into the media cId and
		// the bind-data request.
		String originId = bean.getContentId();
		String id = bean.getId();
		int contentType = bean.getContentType();
		if (!itemDetailCache.containsKey(id) && presenter != null) {
			// The null placeholder is written before the request so a second call made before the
			// reply arrives is skipped.
			itemDetailCache.put(id, null);
			//媒体类型调用的是media接口
			if (NewsItemBean.isSubscribe(contentType)) {
				MediaContentDetailParams mediaParams = new MediaContentDetailParams();
				mediaParams.setContentId(id);
				mediaParams.setCId(originId);
				presenter.requestMediaDetail(mediaParams);
			} else {
				//图文类型调用的是article接口
				NewsDetailParams params = new NewsDetailParams();
				params.setId(id);
				params.setContentType(contentType);
				presenter.requestNewsDetailResult(params);
			}

		}

		// Nothing is cached until the reply arrives, so each call made before then sends another
		// request. The check uses the item id, while handleShortVideoBindDataResult stores under
		// the result's own id.
		if (!bindDataCache.containsKey(id) && presenter != null && AppFeatureConfig.isShortVideoBindLinkSupported()) {
			ShortVideoParams shortVideoParams = new ShortVideoParams();
			shortVideoParams.setContentId(originId);
			presenter.requestVideoBindData(shortVideoParams);
		}

		if (AppFeatureConfig.isVideoNewsNeedReadPoint()){
			AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(bean));
		}
	}

	/** 把详情结果写回列表条目。 */
	public final void copyDetailToBeans(NewsItemBean bean, NewsArticleBean articleBean, ArticleDetailResult detail) {
		// Copies counts and praise state into the list item and its article bean, so the adapter
		// and share code read matching values.
		bean.setPraiseCount(detail.getPraiseCount());
		bean.setCommentCount(detail.getCommentCount());
		bean.setShareCount(detail.getShareCount());
		bean.setNewsIsPraise(detail.getIsPraise());

		articleBean.setIsPraise(detail.getIsPraise());
		articleBean.setPraiseCount(detail.getPraiseCount());
		articleBean.setCommentCount(detail.getCommentCount());
		articleBean.setIsComment(detail.getIsComment());
		articleBean.setIsShield(detail.getIsShield());
		articleBean.setPayAmount(detail.getPayAmount());
		articleBean.setMoVideoPath(detail.getMoVideoPath());
		articleBean.setLinkType(detail.getLinkType());
		// User name, title and, when configured, description pass through formatText; the title is
		// taken from the detail's long title.
		articleBean.setUserName(NumberFormatUtils.formatText(detail.getUserName()));

		if (AppFeatureConfig.isVideoDescRemoveHtmlTag()) {
			articleBean.setDescription(NumberFormatUtils.formatText(detail.getDescription()));
		}else {
			articleBean.setDescription(detail.getDescription());
		}

		articleBean.setCoverImg(detail.getCoverImg());
		articleBean.setCoverImg_s(detail.getMCoverImg_s());
		articleBean.setOpenPraise(detail.getOpenPraise());
		articleBean.setCreatetime(detail.getCreatetime());
		articleBean.setPublishTime(detail.getPublishTime());
		articleBean.setId(detail.getId());
		articleBean.setPayAmount(detail.getPayAmount());
		articleBean.setTitle(NumberFormatUtils.formatText(detail.getLongTitle()));
		articleBean.setShorttitle(detail.getShorttitle());
		articleBean.setShareCount(detail.getShareCount());
		articleBean.setSharePoster(detail.getSharePoster());
		articleBean.setUrl(detail.getUrl());
	}

	/** 上报条目变为可见/不可见的统计，可见时按配置展示观看奖励。 */
	public final void reportWatch(int targetPosition, boolean isVisible) {
		// The item is looked up by index; when getItemAt returns nothing for the index, nothing is
		// reported.
		NewsItemBean currentBean = adapter.getItemAt(targetPosition);
		if (currentBean != null) {
			// A visible call starts the timer and page-view tracking, and the matching hidden call
			// ends it with trackTimed; onResumeLoaded/onStop and page changes make these pairs.
			if (isVisible){
				AppStatisticUtils.getInstance().addDisabledEvent(currentBean.getId());
				AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));
				watchStartTime = System.currentTimeMillis();
			}else {
				AppStatisticUtils.getInstance().removeDisabledEvent(currentBean.getId());
				AppStatisticUtils.getInstance().trackTimed(watchStartTime,AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));
			}


			if (isVisible) {
				NewsSummary newsSummary = new NewsSummary();
				newsSummary.setId(currentBean.getContentId());
				newsSummary.setTitle(currentBean.getTitle());
				newsSummary.setUrl(currentBean.getUrl());
				newsSummary.setPublishTime(currentBean.getPublishTime());
				newsSummary.setChannelId(currentBean.getChannelId());
				newsSummary.setCoverImg(currentBean.getMCoverImg_s());

				AdStatsManager.getInstance().onPageStart(newsSummary);
				AdStatsManager.getInstance().setPageName("NewsView");
				// With countdown rewards enabled the rating is reported by showRewardRing, either
				// at once when the task has no limit or when the ring finishes. Otherwise it is
				// reported right away.
				if (AppFeatureConfig.isCountDownWatchShortVideoReward()) {
					IntegralTaskHelper.requestIntegralTask(context, currentBean.getId(), "watchShortVideo",
							data -> showRewardRing(currentBean, data));
				} else {
					// 未开启观看倒计时奖励时直接上报
					AppStatisticUtils.getInstance().trackRating(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));
				}

			} else {
				NewsSummary newsSummary = new NewsSummary();
				newsSummary.setId(currentBean.getContentId());
				newsSummary.setTitle(currentBean.getTitle());
				newsSummary.setUrl(currentBean.getUrl());
				newsSummary.setPublishTime(currentBean.getPublishTime());
				newsSummary.setChannelId(currentBean.getChannelId());
				newsSummary.setCoverImg(currentBean.getMCoverImg_s());

				AdStatsManager.getInstance().onPageEnd(newsSummary);
			}
		}
	}

	/** 关注事件：同步所有订阅源条目的关注状态，并刷新列表。 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void MediaFollowHandle(MediaFollowEvent event) {
		if (adapter == null) {
			return;
		}
		// Updates are applied only while another activity is on top.
		if (ActivityUtils.getTopActivity() == activity) {
			return;
		}
		// Every subscribed item from the followed media is updated, and the whole list is redrawn
		// once for each match.
		for (int i = 0; i < adapter.getList().size(); i++) {
			NewsItemBean newsItemBean = adapter.getList().get(i);
			if (NewsItemBean.isSubscribe(newsItemBean.getContentType()) && TextUtils
					.equals(event.getMediaId(), newsItemBean.getMediaBean().getMediaId())) {
				newsItemBean.getMediaBean().setIsSubScribe(event.getIsSubscribe());
				adapter.notifyDataSetChanged();
			}
		}
	}

	/** 其他页面发来的点赞/收藏/评论/分享数变化，同步到本页。 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeItemState(PaiPraiseStateEvent event) {
		// Drops events this page posted itself, because dispatchPraiseState and the share result
		// already applied them locally.
		if (eventFlag == event.getActivityFlag()) {
			return;
		}
		handleState(event);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 按当前刷新方向结束下拉刷新或上拉加载状态。
	 */
	public void finishRefreshLayout() {
		// Four outcomes: a refresh or a load-more, each ending either normally or with the
		// no-more-data footer.
		if (refreshing) {
			if (noMoreData) {
				refreshLayout.finishRefreshWithNoMoreData();
			} else {
				refreshLayout.finishRefresh();
			}
		} else {
			if (noMoreData) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			} else {
				refreshLayout.finishLoadMore();
			}
		}
	}

	/** 绑定翻页监听器 + 播放器交互监听器。 */
	public final void bindAdapterListener() {
		// The page callback is kept in a field so unregisterPageCallback and loadMoreNearEnd can
		// find it.
		pageCallback = new PageChangeCallback();
		viewPager.registerOnPageChangeCallback(pageCallback);
		adapter.setPlayListener(new VideoFeedAdapter.VideoPlayListener() {

			@Override
			public void onPlayStart(String id, XYVerticalPlayer player) {
			}

			/** 记录进度并打开媒体详情。 */
			@Override
			public void onProgress(int pos, long progress) {
				// Marks the next resume to be skipped, since this callback may leave the page for
				// media detail.
				skipNextResume = true;
				NewsItemBean bean = adapter.getList().get(pos);
				HashMap<String, Long> progressMap = new HashMap<String, Long>();
				progressMap.put(eventFlag + adapter.getList().get(pos).getId(), progress);
				// Content type 18 opens media detail only for cast states 2 and 5; every other
				// type always opens it.
				if (bean.getContentType()== 18) {
					MediaBean mediaBean = bean.getMediaBean();
					if (mediaBean.getCastState()==2||mediaBean.getCastState()==5) {
						RouteNavigator.openMediaDetailFromBean(bean.getMediaBean());
					}
				}else {

					RouteNavigator.openMediaDetailFromBean(bean.getMediaBean());
				}
			}




			/** 分享该条目 */
			@Override
			public void onPlayStateChanged(int position) {
				share(position);
			}

			/** 切换条目的点赞状态，点赞时上报统计。 */
			@Override
			public void onPageChanged(int pos) {
				NewsItemBean currentBean = adapter.getList().get(pos);
				// Records the acted-on index in the shared position field.
				position = pos;
				if (NewsItemBean.isSubscribe(currentBean.getContentType())) {
					//媒体点赞
					AddPraiseParams addPraiseParams = new AddPraiseParams();
					addPraiseParams.setContentId(currentBean.getId());
					// An item already praised is unpraised and the method returns at once, so
					// praise statistics are recorded only when a praise is added.
					if (currentBean.isPraise() == 1) {
						presenter.mediaDelPraise(addPraiseParams);
						return;
					} else {
						presenter.mediaAddPraise(addPraiseParams);
					}
				} else {
					NewsAddPraiseParams params = new NewsAddPraiseParams();
					params.setId(currentBean.getId());
					if (currentBean.isPraise() == 1) {
						presenter.cancelPraise(params);
						return;
					} else {
						presenter.addPraise(params);
					}
				}


				NewsSummary newsSummary = new NewsSummary();
				newsSummary.setId(currentBean.getId());
				newsSummary.setTitle(currentBean.getTitle());
				newsSummary.setUrl(currentBean.getUrl());
				newsSummary.setPublishTime(currentBean.getPublishTime());
				newsSummary.setChannelId(currentBean.getChannelId());
				newsSummary.setCoverImg(currentBean.getMCoverImg_s());

				AdStatsManager.getInstance().onPraise(newsSummary);
				AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));

			}

			/** 打开已点赞视频列表 */
			@Override
			public void onItemSelected(int mPosition) {
				// Opens the praised-videos list as type 1 only for a logged-in user.
				boolean isNotLogin = RouteNavigator.checkNotLoggedIn();
				if (!isNotLogin) {
					ARouter.getInstance().build("/main/AlreadyPraiseVideoActivity")
							.withInt("shortVideoType", 1).navigation();
				}
			}

			/** 回传列表数据、停止播放并返回 */
			@Override
			public void onCompletion(int pos) {
				// Sends the list back, stops video playback and then takes the back path, which
				// lets the video manager consume it first.
				postResultUpdate();
				XYVideoManager.stopNonAudioPlayback();
				onBackPressed();
			}

			/** 打开对应栏目主页。 */
			@Override
			public void onItemScrolled(int mPosition) {
				// Uses the article bean's channel id, so this item needs an article bean.
				NewsItemBean itemBean = adapter.getList().get(mPosition);
				ARouter.getInstance().build("/main/ShortVideoChannelHomeActivity")
						.withString("channelId", itemBean.getArticleBean().getChannelId())
						.navigation();
			}

			@Override
			public void onSeekTo(long progress, int pos) {
			}

			/** 关注条目所属媒体。 */
			@Override
			public void onPlayError(int pos) {
				// Follows the media of the item at pos with the current user id; handleFollowMedia
				// then marks all its items as followed.
				NewsItemBean currentBean = adapter.getList().get(pos);
				FollowMediaParams params = new FollowMediaParams();
				params.mediaId = currentBean.getMediaBean().getMediaId();
				params.userId = UserManager.getInstance().getUserId();
				presenter.requestFollowMedia(params);
				PageInfoUtils.reportEvent(true, 1, params.mediaId);
			}

			/** 列表锁定 */
			@Override
			public void startTracking() {
				// While input is disabled, drags no longer change pages; stopTracking restores
				// paging.
				viewPager.setUserInputEnabled(false);
				viewPager.requestDisallowInterceptTouchEvent(true);
			}

			/** 列表解锁 */
			@Override
			public void stopTracking() {
				viewPager.setUserInputEnabled(true);
				viewPager.requestDisallowInterceptTouchEvent(false);
			}



		});
	}

	/** 按 id 查找当前列表条目；找不到返回空对象避免调用方空指针。 */
	public NewsItemBean getCurrentItemBean( String id) {
		// Callers always get a bean, but for an unknown id it is a new empty one, so changes made
		// to it reach nothing in the list.
		int index = indexOfItem(id);
		return index < 0 ? new NewsItemBean() : adapter.getList().get(index);
	}

	/** 根据列表索引查找对应 RecyclerView 子项，取出 VerticalVideo 播放器。 */
	public XYVerticalPlayer getVideoPlayer(ViewPager2 viewPager2, int index, int viewId) {
		// ViewPager2 keeps its pages in an internal RecyclerView as its first child. Each lookup
		// step returns null, for example when the page at index is not laid out.
		View child = viewPager2.getChildAt(0);
		if (!(child instanceof RecyclerView)) {
			return null;
		}
		RecyclerView recyclerView = (RecyclerView) child;
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return null;
		}
		View itemView = layoutManager.findViewByPosition(index);
		if (itemView == null) {
			return null;
		}
		RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
		if (viewHolder == null) {
			return null;
		}
		return viewHolder.itemView.findViewById(viewId);
	}

	/** 添加收藏成功：更新本地收藏态并通知跨页面状态。 */
	@Override
	public void handleAddCollect(NewsCollectBean bean, String contentId) {
		// Marks the article bean as collected and posts the collect state to other pages; the
		// lookup by contentId falls back to an empty bean.
		ToastUtils2.show(getString(R.string.coll_success));
		NewsItemBean currentBean = getCurrentItemBean(contentId);
		currentBean.getArticleBean().setIsCollect(1);
		postCollectState(contentId, 1);
		AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));
	}

	/** 添加图文点赞成功：更新本地点赞数/状态并广播跨页面。 */
	@Override
	public void handleAddPraise(NewsPraiseBean bean, NewsAddPraiseParams params) {
		if (bean == null) {
			return;
		}

		String contentId = params.getId();
		if (TextUtils.isEmpty(contentId)) {
			return;
		}

		// Only the first item whose article id matches is updated, because the loop returns after
		// it. The adapter's addPraiseById supplies the new count, which is then broadcast.
		for (int i = 0; i < adapter.getItemCount(); i++) {
			NewsItemBean newsItemBean = adapter.getList().get(i);
			NewsArticleBean articleBean = newsItemBean.getArticleBean();
			if (articleBean != null && articleBean.getId().equals(contentId)) {
				articleBean.setIsPraise(1);
				int tPraiseCount = adapter.addPraiseById(contentId, true);
				articleBean.setPraiseCount(tPraiseCount);
				dispatchPraiseState(contentId, 1, articleBean.getPraiseCount());
				AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
				return;
			}
		}
	}

	@Override
	public void handleBannerResult(NewsContentResult result) {
	}

	/** 取消收藏成功：更新本地收藏态并通知跨页面状态。 */
	@Override
	public void handleCancelCollect(NewsCollectBean bean, String contentId) {
		ToastUtils2.show(getString(R.string.coll_cancel));
		NewsItemBean currentBean = getCurrentItemBean(contentId);
		currentBean.getArticleBean().setIsCollect(0);
		postCollectState(contentId, 0);
		AppStatisticUtils.getInstance().trackImpression(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));
	}

	/** 取消图文点赞成功：更新本地点赞数/状态并广播跨页面。 */
	@Override
	public void handleCancelPraise(NewsPraiseBean bean, NewsAddPraiseParams params) {
		if (bean == null) {
			return;
		}

		String contentId = params.getId();
		if (TextUtils.isEmpty(contentId)) {
			return;
		}

		// Same search as handleAddPraise, but the count comes from addPraiseById with false and
		// the praise flag is cleared.
		for (int i = 0; i < adapter.getItemCount(); i++) {
			NewsItemBean newsItemBean = adapter.getList().get(i);
			NewsArticleBean articleBean = newsItemBean.getArticleBean();
			if (articleBean != null && articleBean.getId().equals(contentId)) {
				int tPraiseCount = adapter.addPraiseById(contentId, false);
				articleBean.setPraiseCount(tPraiseCount);
				articleBean.setIsPraise(0);
				dispatchPraiseState(contentId, 0, articleBean.getPraiseCount());
				AppStatisticUtils.getInstance().trackAction(AnalyticsParamsBuilder.newsArticleParams(articleBean));
				return;
			}
		}
	}

	@Override
	public void handleError(boolean isRefresh, String type, int status, String message) {
		// Praise failures show the server message. A list failure resets the empty view to the
		// state a successful load also sets first, and stops the spinner. Other request types are
		// ignored.
		if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(type)) {
			ToastUtils2.show(message);
		} else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(type)) {
			ToastUtils2.show(message);
		} else if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(type)) {
			emptyLayout.setErrorType(4);
			finishRefreshLayout();
		}
	}

	/** 关注媒体成功：把同一媒体的所有列表条目标记为已关注并局部刷新。 */
	@Override
	public void handleFollowMedia(CommonResponse commonResponse, FollowMediaParams params) {
		// Items without a media bean are skipped, and every item of the followed media is marked
		// as subscribed.
		if (TextUtils.isEmpty(params.getMediaId())) {
			return;
		}
		for (int i = 0; i < adapter.getItemCount(); i++) {
			NewsItemBean newsItemBean = adapter.getList().get(i);
			MediaBean mediaBean = newsItemBean.getMediaBean();
			if (mediaBean == null) {
				continue;
			}
			if (TextUtils.equals(mediaBean.getMediaId(), params.getMediaId())) {
				mediaBean.setIsSubScribe(1);
				// The current page's holder is updated in place, type 1 for subscribed content and
				// type 2 otherwise. Any other page is rebound with notifyItemChanged instead.
				if (i == viewPager.getCurrentItem()) {
					//媒体
					if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
						MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, newsItemBean.getId());
						holder.changeFollowState(true, mediaBean.getId());
					} else {
						//图文
						NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, newsItemBean.getId());
						holder.changeFollowState(true, newsItemBean.getId());
					}

				} else {
					adapter.notifyItemChanged(i);
				}
			}
		}
	}

	/** 媒体添加收藏成功：通知主列表/详情同步，并展示提示。 */
	@Override
	public void handleMediaAddCollect(CommonResponse commonResponse, String contentId) {
		// Posts a PaiCollectEvent as well as the collect state event, then marks the media bean as
		// collected.
		EventBus.getDefault().post(new PaiCollectEvent(1, contentId));
		ToastUtils2.show(getString(R.string.coll_success));
		NewsItemBean currentBean = getCurrentItemBean(contentId);
		currentBean.getMediaBean().setIsCollect(1);
		postCollectState(contentId, 1);
		AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));

	}

	/** 媒体点赞成功：更新媒体点赞数/状态并广播跨页面。 */
	@Override
	public void handleMediaAddPraise(NewsPraiseBean newsPraiseBean) {
		if (newsPraiseBean != null) {
			String contentId = newsPraiseBean.getId();
			if (!TextUtils.isEmpty(contentId)) {
				// Unlike the article handlers, this loop does not stop at the first match: every
				// item whose media id matches is updated and broadcast.
				for (int i = 0; i < adapter.getItemCount(); i++) {
					NewsItemBean newsItemBean = adapter.getList().get(i);

					MediaBean mediaBean = newsItemBean.getMediaBean();
					if (mediaBean != null && mediaBean.getId().equals(contentId)) {
						int tnewsPraiseCount = adapter.addPraiseById(contentId, true);
						mediaBean.setPraiseCount(tnewsPraiseCount);
						mediaBean.setIsPraise(1);
						dispatchPraiseState(contentId, 1, mediaBean.getPraiseCount());
						AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
					}
				}

			}
		}
	}

	/** 媒体取消收藏成功：通知主列表/详情同步，并展示提示。 */
	@Override
	public void handleMediaDelCollect(CommonResponse commonResponse, String entityId) {
		// Mirror of handleMediaAddCollect, clearing the collect flag.
		EventBus.getDefault().post(new PaiCollectEvent(0, entityId));
		ToastUtils2.show(getString(R.string.coll_cancel));
		NewsItemBean currentBean = getCurrentItemBean(entityId);
		currentBean.getMediaBean().setIsCollect(0);
		postCollectState(entityId, 0);
		AppStatisticUtils.getInstance().trackImpression(AnalyticsParamsBuilder.newsItemParamsDefault(currentBean));
	}

	/** 媒体取消点赞成功：更新媒体点赞数/状态并广播跨页面。 */
	@Override
	public void handleMediaDelPraise(NewsPraiseBean newsPraiseBean) {
		if (newsPraiseBean != null) {
			String contentId = newsPraiseBean.getId();
			if (!TextUtils.isEmpty(contentId)) {
				// Every matching media item is updated, with addPraiseById(false) supplying the
				// lowered count.
				for (int i = 0; i < adapter.getItemCount(); i++) {
					NewsItemBean newsItemBean = adapter.getList().get(i);
					MediaBean mediaBean = newsItemBean.getMediaBean();
					if (mediaBean != null && mediaBean.getId().equals(contentId)) {
						int tnewsPraiseCount = adapter.addPraiseById(contentId, false);
						mediaBean.setPraiseCount(tnewsPraiseCount);
						mediaBean.setIsPraise(0);
						dispatchPraiseState(contentId, 0, mediaBean.getPraiseCount());
						AppStatisticUtils.getInstance().trackAction(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
					}
				}

			}
		}
	}

	/** 图文详情返回后写回同 id 的条目并刷新，无播放地址且为当前条目时重新起播。 */
	@Override
	public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
		if (adapter == null) {
			return;
		}
		// Stores the detail under its id, replacing the null placeholder from loadDetailsFor, even
		// when the item has left the list.
		ArticleDetailResult detail = newsDetailResult.getArticleDetailResult();
		itemDetailCache.put(detail.getId(), detail);
		int index = indexOfItem(detail.getId());
		if (index < 0) {
			return;
		}
		NewsItemBean item = adapter.getItem(index);
		// Checked before the copy: an item that had no play URL is rebound fully, and if it is
		// still current after the delay its video is started.
		boolean needsRebind = TextUtils.isEmpty(item.getPlayUrl());
		copyDetailToBeans(item, item.getArticleBean(), detail);
		if (needsRebind) {
			adapter.notifyItemChanged(index);
		}
		// After 100 ms, payload 100 refreshes only the changed parts of that page rather
		// than rebinding it.
		viewPager.postDelayed(() -> {
			adapter.notifyItemChanged(index, 100);
			if (needsRebind && index == viewPager.getCurrentItem()) {
				playVideoAt(index);
			}
		}, 100);
	}

	/** 媒体详情返回后写回同 id 的条目并刷新，无播放地址且为当前条目时重新起播。 */
	@Override
	public void handleMediaDetail(MediaBean mediaBean) {
		if (adapter == null) {
			return;
		}
		// Returns when the item is gone; the text fields are cleaned with formatText before the
		// bean is cached.
		int index = indexOfItem(mediaBean.getId());
		if (index < 0) {
			return;
		}
		NewsItemBean item = adapter.getItem(index);
		mediaBean.setDescription(NumberFormatUtils.formatText(mediaBean.getDescription()));
		mediaBean.setTitle(NumberFormatUtils.formatText(mediaBean.getLongTitle()));
		mediaBean.setMediaName(NumberFormatUtils.formatText(mediaBean.getMediaName()));
		itemDetailCache.put(item.getId(), mediaBean);
		// The item takes the new media bean only when it had no play URL; otherwise just the cache
		// is updated and the posted payload refresh runs.
		boolean needsRebind = TextUtils.isEmpty(item.getPlayUrl());
		if (needsRebind) {
			item.setMediaBean(mediaBean);
			adapter.notifyItemChanged(index);
		}
		// Posted without a delay, unlike the 100 ms wait for article details.
		viewPager.post(() -> {
			adapter.notifyItemChanged(index, 100);
			if (needsRebind && index == viewPager.getCurrentItem()) {
				playVideoAt(index);
			}
		});

	}

	@Override
	public void handleNewsListResult(NewsContentResult newsContentResult) {
		// The empty view is reset on every result and then set to the empty state only when a
		// refresh leaves the list empty.
		emptyLayout.setErrorType(4);
		List<NewsItemBean> newsItemBeans = newsContentResult.getList();
		if (newsItemBeans == null || newsItemBeans.isEmpty()) {
			if (refreshing) {
				adapter.setList(new ArrayList<>());
				if (adapter.getItemCount() == 0) {
					emptyLayout.setErrorType(23);
				}
			} else {
				// An empty load-more ends paging: loadMoreIfNeeded stops and the footer is
				// disabled. A short but non-empty page does not set this.
				noMoreData(true);
				refreshLayout.setEnableLoadMore(false);
			}
		} else {
			if (refreshing) {
				adapter.setList(newsContentResult.getList());
				// A refresh jumps to the first page without animation, and playback is posted so
				// it runs once the new pages are laid out.
				viewPager.setCurrentItem(0, false);
				viewPager.post(this::scrollToFirstPlay);
			} else {
				adapter.appendList(newsContentResult.getList());
			}
		}
		finishRefreshLayout();
	}

	/** 外站信息返回后，刷新同站点条目的站点信息。 */
	@Override
	public void handleOtherSiteInfo(OtherSiteResult otherSiteResult, String siteId) {
		// Type 13 items match on the media bean's site id, all others on the article bean's;
		// matches are refreshed with payload 1.
		for (int i = 0; i < adapter.getList().size(); i++) {
			NewsItemBean newsItemBean = adapter.getList().get(i);
			if(newsItemBean.getContentType()==13){
				MediaBean mediaBean = newsItemBean.getMediaBean();
				if (mediaBean != null && TextUtils.equals(siteId, mediaBean.getSiteId())) {
					newsItemBean.setOtherSiteResult(otherSiteResult);
					adapter.notifyItemChanged(i, 1);
				}
			}else{
				NewsArticleBean articleBean = newsItemBean.getArticleBean();
				if (articleBean != null && TextUtils.equals(siteId, articleBean.getSiteId())) {
					newsItemBean.setOtherSiteResult(otherSiteResult);
					adapter.notifyItemChanged(i, 1);
				}
			}
		}
	}

	/** 缓存绑定数据并延迟刷新当前条目。 */
	@Override
	public void handleShortVideoBindDataResult(ShortVideoBindDataResult result) {
		if (adapter == null) {
			return;
		}
		// Refreshes the current page whatever item the result belongs to. For example, if the
		// current page has no play URL it is rebound at once, and 200 ms later it receives payload
		// 101.
		bindDataCache.put(result.getId(), result);
		int index = viewPager.getCurrentItem();
		boolean needsPlay = TextUtils.isEmpty(adapter.getItem(index).getPlayUrl());
		if (needsPlay) {
			adapter.notifyItemChanged(index);
		}
		viewPager.postDelayed(() -> {
			adapter.notifyItemChanged(index, 101);
		}, 200);
	}

	/** 统一更新分享/点赞/评论数，同步到对应类型（媒体/图文）的 holder。 */
	public void handleState(PaiPraiseStateEvent event) {
		// Every item with the event's id is updated. Comment and praise counts apply when they are
		// 0 or more, so a negative value means unchanged, while share counts apply only when above
		// 0.
		for (int i = 0; i < adapter.getList().size(); i++) {
			NewsItemBean newsItemBean = adapter.getList().get(i);
			if (TextUtils.equals(newsItemBean.getId(), event.getId())) {
				if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
					MediaBean mediaBean = newsItemBean.getMediaBean();
					//评论数变化
					if (event.getCommentCount() >= 0) {
						mediaBean.setCommentCount(event.getCommentCount());
						// The holder is looked up by type 1 for subscribed content and type 2 for
						// articles, then cast to that holder class.
						MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, event.getId());
						holder.initComment(event.getId(), event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
					}
					//点赞状态变化
					if (event.getPraiseCount() >= 0) {
						mediaBean.setPraiseCount(event.getPraiseCount());
						mediaBean.setIsPraise(event.getIsPraise());
						MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, event.getId());
						holder.changePraise(mediaBean.getId(), mediaBean.getIsPraise(), event.getPraiseCount());
					}
					//分享数变化
					if (event.getShareCount() > 0) {
						mediaBean.setShareCount(event.getShareCount());
						MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, event.getId());
						holder.initShare(event.getShareCount(), event.getId());
					}
				} else {
					NewsArticleBean articleBean = newsItemBean.getArticleBean();
					//评论数变化
					if (event.getCommentCount() >= 0) {
						articleBean.setCommentCount(event.getCommentCount());
						NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, event.getId());
						holder.initComment(event.getId(), event.getCommentCount(), articleBean.getIsComment(), articleBean.getIsShield());
					}
					//点赞状态变化
					if (event.getPraiseCount() >= 0) {
						articleBean.setPraiseCount(event.getPraiseCount());
						articleBean.setIsPraise(event.getIsPraise());
						NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, event.getId());
						holder.changePraise(articleBean.getId(), articleBean.getIsPraise(), event.getPraiseCount());
					}
					//分享数变化
					if (event.getShareCount() > 0) {
						articleBean.setShareCount(event.getShareCount());
						NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, event.getId());
						holder.initShare(event.getShareCount(), event.getId());
					}
				}
			}
		}
	}

	/** 附带本页标记后发送状态事件，本页收到自己发出的事件时会跳过。 */
	public final void postStateEvent(PaiPraiseStateEvent event) {
		// The stamp lets changeItemState on this page ignore the event while other pages apply it.
		event.setActivityFlag(eventFlag);
		EventBus.getDefault().post(event);
	}

	/** 发送收藏状态事件。 */
	public final void postCollectState(String id, int state) {
		// Only the id and collect state are set on this event.
		PaiPraiseStateEvent event = new PaiPraiseStateEvent();
		event.setId(id);
		event.setIsCollect(state);
		postStateEvent(event);
	}

	/** 分享指定位置的条目，并处理分享结果与分享面板中的收藏操作。 */
	public final void share(int position) {
		NewsItemBean itemBean = adapter.getList().get(position);
		// By Java precedence this reads (subscribed and media state 3) or article; any other item
		// opens no share sheet.
		if (NewsItemBean.isSubscribe(itemBean.getContentType()) && itemBean.getMediaBean().getState() == 3
				|| itemBean.isArticle()) {
			ShareInfo shareInfo;
			if (NewsItemBean.isSubscribe(itemBean.getContentType())) {
				shareInfo = ShareInfo.getShareInfo(itemBean.getMediaBean());
			} else {
				shareInfo = ShareInfo.getShareInfo(itemBean.getArticleBean());
			}
			shareInfo.setmListPattern(8);
			shareInfo.setChannelId(channelId);
			shareInfo.setChannelName(channelName);
			// On a completed share the local count is raised by one, posted to other pages and
			// applied here through handleState; items that are neither subscribed nor article send
			// a count of 0, which handleState ignores.
			ShareHelper2.getInstance().setShareListener(new UMShareListener() {
				@Override
				public void onCancel(SHARE_MEDIA media) {
				}

				@Override
				public void onError(SHARE_MEDIA media, Throwable throwable) {
				}

				@Override
				public void onResult(SHARE_MEDIA media) {
					int shareCount;
					if (NewsItemBean.isSubscribe(itemBean.getContentType())) {
						MediaBean mediaBean = itemBean.getMediaBean();
						shareCount = mediaBean.getShareCount() + 1;
						mediaBean.setShareCount(shareCount);
					} else if (itemBean.isArticle()) {
						NewsArticleBean articleBean = itemBean.getArticleBean();
						shareCount = articleBean.getShareCount() + 1;
						articleBean.setShareCount(shareCount);
					} else {
						shareCount = 0;
					}
					PaiPraiseStateEvent event = new PaiPraiseStateEvent();
					event.setId(itemBean.getId());
					event.setShareCount(shareCount);
					postStateEvent(event);
					handleState(event);
				}

				@Override
				public void onStart(SHARE_MEDIA media) {
				}
			});
			// The result listener is set before the sheet opens, and the collect callback right
			// after it.
			ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
			ShareHelper2.getInstance().setShareCallback(new ShareHelper2.ShareCallback() {
				@Override
				public void onCollectChanged(int state) {
					// state is the current collect state. A subscribed item collects on 0 and
					// uncollects otherwise; an article uncollects on 1 and collects otherwise,
					// recording collect statistics only then.
					if (NewsItemBean.isSubscribe(itemBean.getContentType())) {
						MediaAddCollectParams params = new MediaAddCollectParams();
						params.setContentId(itemBean.getId());
						params.setMediaId(itemBean.getMediaBean().getMediaId());
						params.setUserId(UserManager.getInstance().getUserId());
						if (state == 0) {
							presenter.mediaAddCollect(params);
						} else {
							presenter.mediaDelCollect(params);
						}
					} else if (state == 1) {
						CancelCollectParams params = new CancelCollectParams();
						params.setContentIds(itemBean.getId());
						presenter.cancelCollect(params);
					} else {
						AddCollectParams params = new AddCollectParams();
						params.setContentId(itemBean.getId());
						presenter.addCollect(params);
						NewsSummary newsSummary = new NewsSummary();
						newsSummary.setId(itemBean.getId());
						newsSummary.setTitle(itemBean.getTitle());
						newsSummary.setUrl(itemBean.getUrl());
						newsSummary.setPublishTime(itemBean.getPublishTime());
						newsSummary.setChannelId(itemBean.getChannelId());
						newsSummary.setCoverImg(itemBean.getMCoverImg_s());
						AdStatsManager.getInstance().onCollect(newsSummary);
					}
				}

				@Override
				public void onDismiss() {
				}
			});
		}
	}

	/** 创建列表适配器。 */
	public VideoFeedAdapter createAdapter() {
		// Stores the adapter in the field as well as returning it; the caches passed here must
		// already exist.
		adapter = new VideoFeedAdapter(context, itemDetailCache, bindDataCache, showChannelHomeBtn, showChannelHomeBtn);
		return adapter;
	}

	/** 按列表类型请求当前页数据。 */
	public void loadList() {
		// Type 2 never requests data, matching initData, which leaves refresh and load-more off
		// for it.
		if (shortVideoType==2){
			return;
		}
		if (shortVideoType == 1) {//点赞列表
			AlreadyPraiseVideoListParams alreadyPraiseVideoListParams = new AlreadyPraiseVideoListParams();
			alreadyPraiseVideoListParams.setPageNum(pageNum);
			alreadyPraiseVideoListParams.setPageSize(pageSize3);
			presenter.requestAlreadyPraise(alreadyPraiseVideoListParams);
		} else if (shortVideoType == 4) {//样式卡片内容
			StyleCardContentsParams styleCardContentsParams = new StyleCardContentsParams();
			styleCardContentsParams.setChannelId(channelId);
			styleCardContentsParams.setStyleCardId(styleCardId);
			styleCardContentsParams.setStyleCardType(3);
			styleCardContentsParams.setPageNum(pageNum);
			styleCardContentsParams.setPageSize(pageSize3);
			presenter.requestStyleCardContents(styleCardContentsParams);
		} else if (shortVideoType == 3) {//推荐视频列表
			RecommendVideoListParam recommendVideoListParam = new RecommendVideoListParam();
			// Recommendations are requested relative to the first cached item's id when a cached
			// list exists.
			String contentId = "";
			if (itemList != null && !itemList.isEmpty()) {
				contentId = itemList.get(0).getId();
			}
			recommendVideoListParam.setChannelId(channelId);
			recommendVideoListParam.setContentId(contentId);

			recommendVideoListParam.setPageNum(pageNum);
			recommendVideoListParam.setPageSize(pageSize3);
			presenter.requestRecommendVideoList(recommendVideoListParam);
		} else if (shortVideoType == 5 && channel != null) {
			GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
			params.setChannelCode(channel.getOtherChannel());
			params.setSiteCode(channel.getOtherSite());
			params.setPageNum(pageNum);
			params.setPageSize(pageSize3);
			params.setCurrentTimeMillis(System.currentTimeMillis());
			presenter.requestShareNewsListResult(params);
		} else if (!TextUtils.isEmpty(channelId)) {
			NewsContentListParams params = new NewsContentListParams();
			params.setChannelId(channelId);
			params.setPageNum(pageNum);
			params.setPageSize(pageSize3);
			presenter.requestNewsListResult(params);
		}
	}

	/**
	 * 设置没有更多数据
	 *
	 * @param noMoreData 是否没有更多数据
	 */
	public void noMoreData(boolean noMoreData) {
		this.noMoreData = noMoreData;
	}

	/**
	 * 开启时隐藏分享和返回按钮，显示 logo 与关闭按钮并调整上边距。
	 */
	public final void adjustTopLayout() {
		// In logo mode the top margin is the status bar height plus 10 dp; for example, a 72 px
		// status bar on a screen where 1 dp is 3 px gives 102 px.
		if (SiteConfigHelper.isLogoMode()) {
			shareView.setVisibility(View.GONE);
			backView.setVisibility(View.GONE);
			logoLayout.setVisibility(View.VISIBLE);
			int sysTopHeight = StatusBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(10.0F);
			if (closeView != null) {
				closeView.setVisibility(View.VISIBLE);
				FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) closeView.getLayoutParams();
				closeParams.topMargin = sysTopHeight;
				closeView.setLayoutParams(closeParams);
			}
			FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) logoLayout.getLayoutParams();
			logoParams.topMargin = sysTopHeight;
			logoLayout.setLayoutParams(logoParams);
			GradientDrawable bgDrawable = new GradientDrawable();
			bgDrawable.setCornerRadius(DensityUtils.dp2px(20.0F));
			bgDrawable.setColor(ContextCompat.getColor(context, R.color.white_p15));
			logoLayout.setBackground(bgDrawable);
		}
	}

	@Override
	public boolean onBackPressed() {
		// The video manager gets the back press first; only when it does not consume it does the
		// fragment handle it.
		if (XYVideoManager.handleBackPressed(context)) {
			return true;
		}
		return super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Unregistering first keeps page callbacks and pending preload checks from running during
		// teardown.
		unregisterPageCallback();
		if (adapter != null && viewPager != null) {
			List<NewsItemBean> list = adapter.getData();
			if (list != null && !list.isEmpty()) {
				int current = viewPager.getCurrentItem();
				if (current >= 0 && current < list.size()) {
					NewsItemBean bean = list.get(current);
					if (bean != null) {
						AppStatisticUtils.getInstance().removeDisabledEvent(bean.getId());
						// Playback is stopped only when the manager's play tag equals this
						// adapter's tag for the current item and no floating window is showing;
						// otherwise it keeps playing.
						String currentTag = adapter.hashCode() + bean.getId();
						if (!FloatWindow.isShowing()
								&& TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), currentTag)) {
							XYVideoManager.stopNonAudioPlayback();
						}
					}
				}
			}
		}
		if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
			rewardRing.stop();
		}
		// Destroying and clearing the presenter ends its requests; loadDetailsFor checks for null
		// before using it.
		if (presenter != null) {
			presenter.destroy();
			presenter = null;
		}
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/** 上拉加载下一页。 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		noMoreData(false);
		// Marks the request as an append, so handleNewsListResult adds pages and
		// finishRefreshLayout ends load-more; for example, after page 1 the next call requests
		// page 2.
		refreshing = false;
		pageNum++;
		loadList();
	}

	/**
	 * 记录暂停时间；当前视频在播放时暂停并标记回到页面后恢复。
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Kept for onResume's one-minute check.
		pauseTime = System.currentTimeMillis();
		int mPosition = viewPager.getCurrentItem();
		XYVerticalPlayer videoPlayer = getVideoPlayer(viewPager, mPosition, R.id.video_view);
		// resumePlayPending keeps its previous value when the current page has no player, and
		// becomes true only if the player is playing and not in state 5.
		if (videoPlayer != null) {
			resumePlayPending = videoPlayer.isInPlayingState()
					&& videoPlayer.getCurrentState() != 5;
		}
		if (resumePlayPending) {
			XYVideoManager.pauseNonAudio();
		}

		if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
			rewardRing.pause();
		}
	}

	/** 下拉刷新：清空缓存并回到加载第一页。 */
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Clears both caches so every item's details and bind data are fetched again as pages are
		// played.
		noMoreData(false);
		refreshing = true;
		pageNum = 1;
		itemDetailCache.clear();
		bindDataCache.clear();
		loadList();
	}

	@Override
	public void onResume() {
		super.onResume();
		//离开超过一分钟后重新加载当前条目详情
		int mPosition = viewPager.getCurrentItem();
		// Only after more than 60 000 ms away: for example, a pause at t resumed at t + 90 s
		// clears the detail cache and reloads the current item, while t + 30 s changes nothing.
		if (pauseTime!= 0 && System.currentTimeMillis() - pauseTime > 60 * 1000) {
			pauseTime = System.currentTimeMillis();
			if (itemDetailCache != null){
				itemDetailCache.clear();
			}
			if (mPosition >= 0 && !adapter.getData().isEmpty()) {
				loadDetailsFor(adapter.getData().get(mPosition));
			}
		}
		// A skip flag set by onProgress consumes exactly one resume; otherwise a pending play
		// resumes from state 5 or is restarted through the start button.
		if (skipNextResume) {
			skipNextResume = false;
		} else if (resumePlayPending) {
			XYVerticalPlayer videoPlayer = getVideoPlayer(viewPager, mPosition, R.id.video_view);
			if (videoPlayer != null) {
				if (videoPlayer.getCurrentState() == 5) {
					videoPlayer.onVideoResume();
				} else {
					videoPlayer.getStartButton().performClick();
				}
			}
		}

		if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
			rewardRing.resume();
		}
	}

	/** 页面可见后上报当前条目。 */
	@Override
	public void onResumeLoaded() {
		super.onResumeLoaded();
		// Paired with onStop, which reports the same current item as hidden and closes its watch
		// timer.
		reportWatch(viewPager.getCurrentItem(), true);
	}

	@Override
	public void onStop() {
		super.onStop();
		reportWatch(viewPager.getCurrentItem(), false);
	}

	/** 列表首次显示后起播首屏视频。 */
	private void scrollToFirstPlay() {
		playVideoAt(0);
	}

	/** 按 id 查找条目在列表中的位置；找不到返回 -1。 */
	private int indexOfItem(String id) {
		// Linear scan returning the first matching id, or -1; ids are compared with
		// TextUtils.equals, so a null id matches an item with a null id.
		List<NewsItemBean> list = adapter.getList();
		for (int i = 0; i < list.size(); i++) {
			if (TextUtils.equals(id, list.get(i).getId())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The presenter field is set directly in initData, so this callback does not change it.
	 */
	@Override
	public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {

	}

	/** 设置预加载页数并播放初始位置的视频。 */
	private void applyPageLimit() {
		// Keeps three pages on each side attached, so holders and players near the current page
		// exist for getVideoPlayer and getHolder.
		viewPager.setOffscreenPageLimit(3);
		playVideoAt(position);
	}

	/** 短视频任务积分 limitValue 大于 0 时展示倒计时环，结束隐藏并上报。 */
	private Void showRewardRing(NewsItemBean bean, IntegralTaskData data) {
		// A missing task or a non-positive limit reports the rating at once. Otherwise the ring
		// counts down from the limit with the reward label and reports when it finishes; with no
		// ring view nothing is reported. The Void return only fits the callback type.
		if (data==null || data.getLimitValue() <= 0) {
			AppStatisticUtils.getInstance().trackRating(AnalyticsParamsBuilder.newsItemParamsDefault(bean));
			return null;
		}
		if (rewardRing != null) {
			rewardRing.setVisibility(View.VISIBLE);
			rewardRing.start(data.getLimitValue(), String.format("奖励+%d", data.getIntegral()), () -> {
				rewardRing.setVisibility(View.GONE);
				AppStatisticUtils.getInstance().trackRating(AnalyticsParamsBuilder.newsItemParamsDefault(bean));
			});
		}
		return null;
	}

	/** 翻页后的回调，默认不处理。 */
	public void onPageSelected(int position) {
	}

	public void loadMoreIfNeeded() {
		// Guards every load-more trigger, the initial preload and the near-end check, against
		// paging past the end.
		if (!noMoreData) {
			onLoadMore(refreshLayout);
		}
	}

	/** 播放指定位置的视频，并加载其详情。 */
	public void playVideoAt(int position) {
		// Only an empty list is checked, so position must be a valid index.
		if (adapter.getData().isEmpty()) {
			return;
		}
		XYVerticalPlayer videoPlayer = null;
		// The holder is found by item type and id; only the three video holder kinds give a
		// player, and any other holder leaves it null and nothing happens.
		BaseItemBinder holder = adapter.getHolder(adapter.getItemType(position), adapter.getList().get(position).getId());
		if (holder instanceof MediaVerticalVideoHolder) {
			videoPlayer = ((MediaVerticalVideoHolder) holder).getVideoPlayer();
		} else if (holder instanceof NormalVerticalVideoHolder) {
			videoPlayer = ((NormalVerticalVideoHolder) holder).getVideoPlayer();
		} else if (holder instanceof DgTdLiveVideoHolder) {
			videoPlayer = ((DgTdLiveVideoHolder) holder).getVideoPlayer();
		}
		if (videoPlayer != null) {
			NewsItemBean bean = (NewsItemBean) videoPlayer.getTag();
			if (bean == null) {
				return;
			}
			// Paid content from a different original site is not played: playback stops and the
			// site info is requested, which handleOtherSiteInfo applies.
			if (bean.getPayAmount() > 0 && !bean.fromSameOriginalSite()) {
				XYVideoManager.stopNonAudioPlayback();
				OtherSiteParams params = new OtherSiteParams();
				params.setOtherSite(bean.getDetailSiteId());
				presenter.requestOtherSiteInfo(params);
			} else {
				// Playback starts only while the fragment is resumed and visible; otherwise the
				// play is marked pending for onResume.
				if (isResumed() && isVisible() && getUserVisibleHint()) {
					if (!videoPlayer.isInPlayingState()) {
						videoPlayer.startPlayLogic();
					}
				} else {
					resumePlayPending = true;
				}
			}
			// Posted so the detail requests leave the current frame; handleNewsDetailResult and
			// handleMediaDetail later refresh the page.
			viewPager.post(() -> {
				loadDetailsFor(bean);
			});
		}
	}

	/** 翻页回调：切换时上报统计、播放当前页，并在接近末尾时加载下一页。 */
	public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
		/**
		 * -1 until the first selection; onPageScrollStateChanged only plays once it holds a real
		 * page.
		 */
		public int lastPosition = -1;

		/**
		 * 页面滑动状态回调。
		 * <p>{@code SCROLL_STATE_IDLE = 0} 表示 ViewPager2 已经停在某一页。</p>
		 *
		 * @param state ViewPager2 当前滚动状态
		 */
		@Override
		public void onPageScrollStateChanged(int state) {
			super.onPageScrollStateChanged(state);
			// onPageSelected has already moved lastPosition to the new page, so the idle state
			// refreshes and plays the page the pager settled on.
			if (state == ViewPager2.SCROLL_STATE_IDLE && lastPosition >= 0) {
				//滑动停止后刷新并播放当前选中页
				adapter.notifyItemChanged(lastPosition, 100);
				playVideoAt(lastPosition);
			}
		}

		/**
		 * 页选中回调。
		 * <p>上报上一页不可见、新页可见，并延迟检查是否需要加载下一页。</p>
		 *
		 * @param position 当前选中的页码
		 */
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			// Reselecting the same page reports and preloads nothing.
			if (position == lastPosition) {
				return;
			}
			// The preload check waits 100 ms before testing the list size.
			viewPager.postDelayed(() -> {
				loadMoreNearEnd(position);
			}, 100);
			// The old page is reported hidden before the new page is reported visible, so
			// watchStartTime is read before it is reset; on the first selection the old index is
			// -1.
			reportWatch(lastPosition, false);
			reportWatch(position, true);
			lastPosition = position;
			ShortVideoListFragment.this.onPageSelected(position);
		}

		/** 剩余不足 3 条时拉取下一页。 */
		private void loadMoreNearEnd(int position) {
			// A null callback means it has been unregistered, so a check left over from the delay
			// does nothing.
			if (pageCallback == null) {
				return;
			}
			// Counts the pages left after the current one; for example, with 20 items and position
			// 18, 20 − 18 = 2 < 3, so the next page is requested.
			if (adapter.getData().size() - position < 3) {
				loadMoreIfNeeded();
			}
		}
	}
}
