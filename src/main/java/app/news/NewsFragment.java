/*
 * Shows one news channel as a RecyclerView feed whose header holds a carousel and two lists of
 * header cards, one placed on the banner and one below it, with an optional floating ad and pop
 * dialog on top. getData sends a request to the presenter, and results return through the handle
 * callbacks. handleNewsResult moves pinned items into topList for the header cards and passes the
 * remaining list to the base list handling. The header is created lazily by ensureHeaderView,
 * which must run before any header adapter or header RecyclerView is used. Whether the page counts
 * as empty depends on bannerList, channelList, the main data and both header adapters together.
 * Scroll listeners start fully visible ad videos and slide the floating view half aside, and the
 * lifecycle callbacks report channel enter and exit and pause or resume the carousel.
 */
package app.news;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.ChannelHeaderTop9Data;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.VideoNewsMultiAdapter;

import app.ui.DragUtils;
import app.ui.ListDividers;
import app.ui.NewsPropertiesHelper;
import app.ui.RouteNavigator;

import app.ui2.PopNewsDialog;

import stats.AdStatsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered under a route path so it can be created by that path; it serves as the presenter's
 * view and also as the carousel's item click listener.
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends BaseNewsListFragment implements NewsFragmentWrapper.View, OnItemClickListener<NewsItemBean> {

    /**
     * Created in initData, and can be replaced through setPresenter; getData does nothing while
     * this is null.
     */
    public NewsFragmentWrapper.Presenter presenter;
    /**
     * Null until ensureHeaderView inflates it; after that it is never inflated again and is added
     * once to the main adapter as a header.
     */
    public View headerView;
    /**
     * Read from the "channel" bundle argument in initBundle; most methods check it for null before
     * use.
     */
    public ChannelBean channelBean;
    public CommonCarouselView<NewsItemBean> carouselView;
    public RecyclerView rvOnBanner;
    public RecyclerView rvBelowBanner;
    /**
     * Both are created in ensureHeaderView; entries are added with addOrUpdate and removed by
     * their style number with removeByType.
     */
    public ChannelHeaderAdapter onBannerAdapter, belowBannerAdapter;
    /**
     * Latest carousel result; isContentEmpty reads it, and so does the divider choice for variant
     * A1.
     */
    public List<NewsItemBean> bannerList;
    /**
     * Child channels from the last handleChannelListByCode call, possibly replaced by a single
     * scan entry.
     */
    public List<ChannelBean> channelList;
    /**
     * Assigned only in showPopDialog and never cleared in this class, so each fragment instance
     * shows the pop dialog at most once.
     */
    public PopNewsDialog popDialog;
    public PopDataBean popData;
    /**
     * Reset to the current time on every channel-enter report.
     */
    public long startTime;
    public View floatView;
    /**
     * True from the start of the half-hide animation until a tap on the floating view resumes it;
     * while true, scrolling starts no new animation.
     */
    public boolean floatAnimating;
    public ObjectAnimator floatAnimator;
    /**
     * Kept so that showFloatAd can remove the previous listener before it adds a new one, which
     * stops listeners from piling up when it is called repeatedly.
     */
    private RecyclerView.OnScrollListener floatScrollListener;
    /**
     * When this is set, getData asks for style card contents instead of the channel's own content.
     */
    public StyleCardBean styleCardBean;

    /**
     * Sends a leave report for the channel name to the statistics helper; called from
     * onPauseLoaded and does nothing when there is no channel.
     */
    private void reportChannelExit() {
        ChannelBean channelBean = getChannel();
        if (channelBean != null) {
            AppStatisticUtils.getInstance().setLoginState(false, channelBean.getName());
        }
    }

    /**
     * The start time is recorded even without a channel, but the enter report needs one; called
     * from onLazyLoadResume and onResumeLoaded.
     */
    public void reportChannelEnter() {
        ChannelBean channelBean = getChannel();
        startTime = System.currentTimeMillis();
        if (channelBean != null) {
            AppStatisticUtils.getInstance().setLoginState(true, channelBean.getName());
        }
    }

    /**
     * Walks the visible adapter positions, maps each to a data index by subtracting the header
     * count, and starts the first content-type-40000 item whose video view is wholly visible. For
     * example, with one header and visible positions 0 to 3 the indices are -1 to 2, and the
     * header's -1 is skipped.
     */
    public final void playVisibleAdvertVideo() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // The list must use a LinearLayoutManager or a subclass of it, or this cast throws a
            // ClassCastException.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Indices at or beyond the data size belong to footer rows, so the loop skips them.
            int size = adapter.getData().size();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                int index = i - adapter.getHeaderLayoutCount();
                if (index < 0 || index >= size) {
                    continue;
                }
                View view = layoutManager.findViewByPosition(i);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        Object object = adapter.getItem(index);
                        if (object instanceof NewsItemBean && ((NewsItemBean) object).getContentType() == 40000) {
                            if (itemView.findViewById(com.dravator.basic.news.R.id.video_view) != null) {
                                AdvertVideoPlayer videoPlayer = itemView.findViewById(com.dravator.basic.news.R.id.video_view);
                                Rect videoViewGlobalRect = new Rect();
                                Rect videoViewLocalRect = new Rect();
                                videoPlayer.getLocalVisibleRect(videoViewLocalRect);
                                videoPlayer.getGlobalVisibleRect(videoViewGlobalRect);
                                int videoPlayerHeight = videoPlayer.getHeight();
                                // The local visible height must equal the full height (not
                                // clipped) and the global bottom must be above zero (on screen).
                                // With a height of 300, a local rect of 0..300 passes, while
                                // 150..300 gives 150 and fails.
                                if (videoViewLocalRect.bottom - videoViewLocalRect.top == videoPlayerHeight && videoViewGlobalRect.bottom > 0) {
                                    if (!videoPlayer.isInPlayingState()) {
                                        videoPlayer.startPlayLogic();
                                    }
                                    // Returns at the first fully visible ad video, even one
                                    // already playing, so each call starts at most one player.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isAudioChannel() {
        // Channel type 4 is also the value that onItemClick uses to open the audio detail.
        return channelBean != null && channelBean.getChannelType() == 4;
    }

    /**
     * Writes the current channel id into every item; it does nothing if the channel, the list or
     * its contents are absent.
     */
    public final void setChannelIdForNews(List<NewsItemBean> newsItemBeans) {
        if (channelBean == null || newsItemBeans == null || newsItemBeans.isEmpty()) {
            return;
        }
        for (NewsItemBean newsItemBean : newsItemBeans) {
            newsItemBean.setChannelId(channelBean.getId());
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            this.channelBean = bundle.getParcelable("channel");
            this.styleCardBean = bundle.getParcelable("styleCardBean");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new NewsFragmentPresenter(context, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A channel with content type 1 gets no load-more.
        if (channelBean != null && channelBean.getContentType() == 1) {
            refreshLayout.setEnableLoadMore(false);
        }
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channelBean);
        }
        // isFirstChannel returns false in this class, so this branch needs an override that
        // returns true. The list is sent either as an EventBus event or shown as a local floating
        // view, impressions are reported, and the field is then set to null so this block runs
        // only once.
        if (popDataList != null && !popDataList.isEmpty() && isFirstChannel()) {
            if (AppFeatureConfig.isCustomHomeFloatPopEnabled()) {
                EventBus.getDefault().post(new FloatSpacialEvent(popDataList));
            } else {
                showFloatView(popDataList);
            }
            reportAdvertImpressions(popDataList);
            popDataList = null;
        }

        // A new scroll listener is added on each initWidget call.
        setupScrollListener();
    }

    public ChannelBean getChannel() {
        return channelBean;
    }

    /**
     * Starts empty and is set to null once initWidget has used it.
     */
    public List<PopDataBean> popDataList = new ArrayList<>();

    /**
     * For channels that are not first, takes the float ads for the channel id from AdvertManager,
     * shows the first one, and reports impressions for every entry; it needs rootView to exist.
     */
    public void showChannelFloatView() {
        ChannelBean channelBean = getChannel();
        if (channelBean == null || isFirstChannel()) {
            return;
        }
        List<PopDataBean> floatAdList = AdvertManager.getInstance().getFloatAds(channelBean.getId());
        if (floatAdList != null && !floatAdList.isEmpty() && rootView != null) {
            showFloatView(floatAdList);
            reportAdvertImpressions(floatAdList);
        }
    }

    /**
     * Creates the dialog only while popDialog is null; it is shown through the child fragment
     * manager, tagged with the dialog's class name.
     */
    public void showPopDialog() {
        ChannelBean channelBean = getChannel();
        if (channelBean == null || isFirstChannel()) {
            return;
        }
        PopDataBean popAd = AdvertManager.getInstance().getPopData(channelBean.getId());
        if (popAd != null && rootView != null && popDialog == null) {
            popDialog = PopNewsDialog.newInstance(popAd);
            popDialog.show(getChildFragmentManager(), PopNewsDialog.class.getSimpleName());
        }
    }

    /**
     * Returns false here; it controls the popDataList branch, the early exits in
     * showChannelFloatView and showPopDialog, and the variant banner styles.
     */
    public boolean isFirstChannel() {
        return false;
    }

    /**
     * Only the first entry of the list is shown.
     */
    public void showFloatView(List<PopDataBean> popDataBeanList) {
        if (popDataBeanList == null || popDataBeanList.isEmpty()) {
            return;
        }
        showFloatAd(popDataBeanList.get(0));
    }

    /**
     * Inflates the floating layout, anchors it to the bottom end 100 dp above the bottom, wires
     * close, drag and click, and, unless in variant D1, adds a scroll listener that slides it half
     * aside.
     */
    public void showFloatAd(PopDataBean popDataBean) {
        this.popData = popDataBean;
        // Inflated without a parent; the layout params are applied when it is added to rootView.
        View floatLayout = LayoutInflater.from(context).inflate(com.dravator.basic.news.R.layout.layout_news_first, null);
        floatView = floatLayout.findViewById(com.dravator.basic.news.R.id.cl_mid_news);
        ImageView ivNews = floatLayout.findViewById(com.dravator.basic.news.R.id.iv_news);
        Glide.with(context).load(popDataBean.getFloatUrl())
                .placeholder(com.dravator.basic.news.R.drawable.vc_default_image_1_1).into(ivNews);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        layoutParams.bottomMargin = SizeUtils.dp2px(100.0F);
        // Any earlier view with the floating-view id is removed from rootView before the new
        // layout is added.
        View oldFloatView = rootView.findViewById(com.dravator.basic.news.R.id.cl_mid_news);
        if (oldFloatView != null) {
            rootView.removeView(oldFloatView);
        }
        rootView.addView(floatLayout, layoutParams);
        // Closing only hides the view and drops its touch listener, which ends dragging; the view
        // stays in the layout.
        rootView.findViewById(com.dravator.basic.news.R.id.iv_news_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                floatView.setVisibility(View.GONE);
                floatView.setOnTouchListener(null);
            }
        });
        // Taps that reach through the drag helper go to onFloatViewClick with the ad shown here.
        DragUtils.setBottomDraggable(floatView, view -> onFloatViewClick(popDataBean, view));
        // isDividerEnabled is false only for variant D1, so D1 gets no half-hide behaviour.
        if (isDividerEnabled()) {
            recyclerView.removeOnScrollListener(floatScrollListener);
            recyclerView.addOnScrollListener(floatScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 向上滑动时悬浮窗向右半隐藏
                    if (!floatAnimating && dy > 0 && floatView.getVisibility() == View.VISIBLE) {
                        // The target is half the view's width using integer division; a 201 px
                        // wide view moves 100 px to the right.
                        PropertyValuesHolder[] holders = {PropertyValuesHolder.ofFloat("translationX", 0.0F,
                                (floatView.getRight() - floatView.getLeft()) / 2)};
                        floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatView, holders).setDuration(500L);
                        // Reverse mode with one repeat plays forward for 500 ms and then back, but
                        // the listener pauses it at the turn, so the view stays shifted until
                        // resume plays the way back.
                        floatAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                        floatAnimator.setRepeatCount(1);
                        floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        // The listener is added right after start and still receives the repeat,
                        // which comes 500 ms later.
                        floatAnimator.start();
                        floatAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationRepeat(Animator animator) {
                                super.onAnimationRepeat(animator);
                                // Pausing at the repeat boundary holds the view half hidden.
                                animator.pause();
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                                super.onAnimationStart(animator);
                            }
                        });
                        // Set after starting so further scroll events do not start a second
                        // animator while this one is held.
                        floatAnimating = true;
                    }
                }
            });
        }
    }

    /**
     * While the view is held half hidden, the first tap only resumes the animator so it slides
     * back and clears the flag; the next tap opens the ad's target.
     */
    public final void onFloatViewClick(PopDataBean popDataBean, View view) {
        // 悬浮窗半隐藏时，点击先恢复
        if (floatAnimating && floatAnimator != null) {
            floatAnimator.resume();
            floatAnimating = false;
            return;
        }
        RouteNavigator.openPopData(context, popDataBean);
    }

    /**
     * Reports one impression for each entry that has an advert bean, using its id and URL; entries
     * without one are skipped.
     */
    public void reportAdvertImpressions(List<PopDataBean> popDataBeans) {
        if (popDataBeans != null && !popDataBeans.isEmpty()) {
            for (PopDataBean popDataBean : popDataBeans) {
                AdvertBean advertBean = popDataBean.getAdvertBean();
                if (advertBean != null) {
                    AdStatsManager.getInstance().onShow(advertBean.getId(), advertBean.getAdvertUrl());
                }
            }
        }
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        // Recommend channels always ask for news properties, whatever the base class decides.
        return super.isRequestNewsPropertiesList() || ChannelUtil.isRecommendChannel(channelBean);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return ListDividers.createHideHeaderDivider(context);
        }
        if (SiteConfigHelper.isVariantP1() || SiteConfigHelper.isVariantH1()) {
            return null;
        }
        if (SiteConfigHelper.isVariantL1()) {
            if (channelBean != null && TextUtils.equals(channelBean.getAlias(), "zt")) {
                return null;
            }
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public void setBgColor() {
        super.setBgColor();
        if (SiteConfigHelper.isVariantL1()) {
            if (channelBean != null && TextUtils.equals(channelBean.getAlias(), "zt")) {
                rootView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
            }
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            VideoNewsMultiAdapter adapter = new VideoNewsMultiAdapter(context);
            return adapter;
        }
        return super.getRecyclerAdapter();
    }

    @Override
    public String getVideoPlayerTag() {
        // The tag is the channel id, or an empty string without a channel.
        return channelBean != null ? channelBean.getId() : "";
    }

    @Override
    public void gotoCommentARouter(NewsItemBean itemBean) {
        if (adapter instanceof VideoNewsMultiAdapter && SiteConfigHelper.isVariantD1()) {
            ChannelBean channel = getChannel();
            if (channel == null) {
                return;
            }
            itemBean.setSignType(2);
            //使用左右滑动短视频页面
            RouteNavigator.openShortVideoPaged((ArrayList<NewsItemBean>) adapter.getData(), adapter.getItemPosition(itemBean), channel.getId(), channel.getName(), false, pageSize, pageNum, 0);
            itemBean.setSignType(0);
        } else {
            super.gotoCommentARouter(itemBean);
        }
    }

    /**
     * On each idle scroll state the listener repeats the visible ad-video search using
     * isVideoPlayerVisible, and on its first onScrolled event it calls playVisibleAdvertVideo
     * once.
     */
    public final void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Belongs to each listener instance, so each listener added by initWidget does its
            // first check separately.
            private boolean checkedOnce = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled list is checked, not every frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int size = adapter.getData().size();
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        int index = i - adapter.getHeaderLayoutCount();
                        if (index < 0 || index >= size) {
                            continue;
                        }
                        View view = layoutManager.findViewByPosition(i);
                        if (view != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                            if (viewHolder != null) {
                                View itemView = viewHolder.itemView;
                                Object object = adapter.getItem(index);
                                if (object instanceof NewsItemBean && ((NewsItemBean) object).getContentType() == 40000) {
                                    if (itemView.findViewById(com.dravator.basic.news.R.id.video_view) != null) {
                                        AdvertVideoPlayer videoPlayer = itemView.findViewById(com.dravator.basic.news.R.id.video_view);
                                        // Unlike playVisibleAdvertVideo, this test needs local top
                                        // 0 and bottom equal to the height, and it does not look
                                        // at the global rect.
                                        if (isVideoPlayerVisible(videoPlayer)) {
                                            if (!videoPlayer.isInPlayingState()) {
                                                videoPlayer.startPlayLogic();
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 首次起滚后，检测是否在视频范围内
                if (!checkedOnce) {
                    // RecyclerView also sends onScrolled with zero deltas after a layout changes
                    // the visible range, so an ad already on screen can start without any idle
                    // event.
                    playVisibleAdvertVideo();
                    checkedOnce = true;
                }
            }
        });
    }

    @Override
    public void updateStyleCardData(String position) {
        List<NewsItemBean> newsItemBeans = adapter.getData();
        for (int i = 0; i < newsItemBeans.size(); i++) {
            NewsItemBean newsItemBean = newsItemBeans.get(i);
            if (TextUtils.equals(newsItemBean.getId(), position)) {
                int itemPosition = i + adapter.getHeaderLayoutCount();
                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                if (styleCardBean != null && styleCardBean.getCardType() == 12) {
                    adapter.notifyItemChanged(itemPosition, NewsListAdapter.PAYLOAD_SHARE_CHANGE);
                } else {
                    adapter.notifyItemChanged(itemPosition);
                }
                break;
            }
        }
    }

    /**
     * False only for variant D1; it decides whether the floating view gets the half-hide scroll
     * listener.
     */
    public boolean isDividerEnabled() {
        return !SiteConfigHelper.isVariantD1();
    }

    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        channelList = channelListResult.getList();
        boolean inOpenMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(activity);
        if (channelList != null && !channelList.isEmpty() && inOpenMarket) {
            ChannelBean channelBean = new ChannelBean();
            channelBean.setName(getString(com.dravator.basic.news.R.string.client_scan));
            channelBean.setThumb("ic_me_cancel_record");
            channelBean.setAlias("self_define_scan");
            // clear and add change the list object taken from the result itself.
            channelList.clear();
            channelList.add(channelBean);
        }

        // The header views and adapters used below exist only after this call.
        ensureHeaderView();
        int channelHeaderStyle = getHeaderStyleId();
        if (channelList != null && !channelList.isEmpty()) {
            rvBelowBanner.setVisibility(View.VISIBLE);
            ChannelHeaderData channelListHeader = new ChannelHeaderData(channelHeaderStyle, channelList);
            belowBannerAdapter.addOrUpdate(channelListHeader);
            //显示分割线
            if (SiteConfigHelper.isVariantA1()) {
                LinearLayout container = (LinearLayout) headerView.findViewById(com.dravator.basic.news.R.id.container);
                // For variant A1, a banner or any on-banner entry gives middle dividers only;
                // otherwise a leading divider is drawn as well.
                if ((bannerList != null && bannerList.size() != 0) || onBannerAdapter.getItemCount() != 0) {
                    container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                } else {
                    container.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
                }

            }
        } else {
            // Removes only the entry for the current header style, so top-news entries in the same
            // adapter stay.
            belowBannerAdapter.removeByType(channelHeaderStyle);
            if (belowBannerAdapter.getItemCount() == 0) {
                rvBelowBanner.setVisibility(View.GONE);
            }
        }
        updateEmptyView();
    }

    /**
     * Pinned items split from the latest result; the same list object is cleared and reused.
     */
    public List<NewsItemBean> topList;

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        //请求子频道
        requestChildChannelList();
        handleNewsResult(newsContentResult);
    }

    /**
     * For content types 22 and 23 that have a radio-television bean, looks up the map by the
     * item's id and copies the live program name; items with no entry keep their name.
     */
    public void updateLiveProgramNames(List<NewsItemBean> newsItemBeans) {
        if (newsItemBeans != null) {
            for (NewsItemBean newsItemBean : newsItemBeans) {
                if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {
                    if (newsItemBean.getRadioTelevisionBean() != null) {
                        NewsLiveProgramResponse newsLiveProgramResponse = liveProgramMap.get(newsItemBean.getId());
                        if (newsLiveProgramResponse != null) {
                            newsItemBean.getRadioTelevisionBean().setLiveProgramName(newsLiveProgramResponse.getLiveProgramName());
                        }
                    }
                }
            }
        }
    }

    /**
     * rvOnBanner and rvBelowBanner must already exist, so ensureHeaderView has to have run before
     * this call.
     */
    public void refreshAdapters() {
        updateLiveProgramNames(adapter.getData());
        rvOnBanner.getAdapter().notifyDataSetChanged();
        rvBelowBanner.getAdapter().notifyDataSetChanged();
        if (adapter instanceof NewsListAdapter) {
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.TYPE_HOT_SPECIAL);
        }
    }

    /**
     * Keyed by each response's channel id, while updateLiveProgramNames looks it up by item id.
     */
    public HashMap<String, NewsLiveProgramResponse> liveProgramMap = new HashMap<>();

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse ch) {
        List<NewsLiveProgramResponse> list = ch.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        if (isRefresh) {
            liveProgramMap.clear();
        }
        for (NewsLiveProgramResponse newsLiveProgramResponse : list) {
            liveProgramMap.put(newsLiveProgramResponse.getChannelId(), newsLiveProgramResponse);
        }
        refreshAdapters();
    }

    /**
     * Unless the presenter reports no sticky news, moves up to getTopNewsNum items out of the
     * result list into topList. It takes items with isTop of 1 or more, and non-recommended items
     * whose tally contains either of two fixed strings. The scan stops once topList is full. With
     * a limit of 2 and items [A pinned, B, C pinned, D pinned], topList becomes [A, C] and the
     * list keeps [B, D].
     */
    public void splitStickyNews(NewsContentResult newsContentResult) {
        if (presenter instanceof NewsFragmentPresenter && ((NewsFragmentPresenter) presenter).isNoStickyNews(newsContentResult)) {
            return;
        }
        if (topList == null) {
            topList = new ArrayList<>();
        } else {
            topList.clear();
        }
        int topNewsNum = AppFeatureConfig.getTopNewsNum();
        List<NewsItemBean> list = newsContentResult.getList();
        Iterator<NewsItemBean> iterator = list.iterator();
        while (iterator.hasNext() && topList.size() < topNewsNum) {
            NewsItemBean newsItemBean = iterator.next();
            if (newsItemBean.getIsTop() >= 1) {
                topList.add(newsItemBean);
                // Removing through the iterator changes the result's list itself, so the moved
                // items are no longer in it.
                iterator.remove();
            } else if (!newsItemBean.isRecommend() && !TextUtils.isEmpty(newsItemBean.getTally())) {
                if (newsItemBean.getTally().contains("\u4e66\u8bb0\u7a3f")) {
                    topList.add(newsItemBean);
                    iterator.remove();
                } else if (newsItemBean.getTally().contains("\u5e02\u957f\u7a3f")) {
                    topList.add(newsItemBean);
                    iterator.remove();
                }
            }
        }
        ensureHeaderView();
        // The header must exist before updateHeaderLists touches its adapters.
        updateHeaderLists();
    }


    /**
     * Called here only from splitStickyNews, after topList has been set. An empty topList removes
     * every top-news style from both adapters and hides a list left empty. Otherwise
     * getTopNewsStyle picks the target: 2, 4 and 7 go below the banner as 20001, 20002 and 20013;
     * all other values go on the banner.
     */
    public void updateHeaderLists() {
        if (headerView != null) {
            if (topList.isEmpty()) {
                onBannerAdapter.removeByType(20006);
                onBannerAdapter.removeByType(20007);
                belowBannerAdapter.removeByType(20001);
                belowBannerAdapter.removeByType(20002);
                onBannerAdapter.removeByType(20009);
                onBannerAdapter.removeByType(20010);
                belowBannerAdapter.removeByType(20013);
                onBannerAdapter.removeByType(20022);
                onBannerAdapter.removeByType(20025);
                onBannerAdapter.removeByType(20027);
                if (onBannerAdapter.getItemCount() == 0) {
                    rvOnBanner.setVisibility(View.GONE);
                }
                if (belowBannerAdapter.getItemCount() == 0) {
                    rvBelowBanner.setVisibility(View.GONE);
                }
            } else {
                // Top items get the channel id here because they no longer pass through
                // handleNewsList.
                setChannelIdForNews(topList);
                if (AppFeatureConfig.getTopNewsStyle() == 2 || AppFeatureConfig.getTopNewsStyle() == 4 || AppFeatureConfig.getTopNewsStyle() == 7) {
                    rvBelowBanner.setVisibility(View.VISIBLE);
                    int topNewsStyle = 20001;
                    if (AppFeatureConfig.getTopNewsStyle() == 4) {
                        topNewsStyle = 20002;
                    } else if (AppFeatureConfig.getTopNewsStyle() == 7) {
                        topNewsStyle = 20013;
                    }
                    ChannelHeaderData topNewsList = new ChannelHeaderData(topNewsStyle, topList);
                    belowBannerAdapter.addOrUpdate(topNewsList);
                } else {
                    // Style 3 maps to 20007, 10 to 20027, 5 to 20009, 8 to 20022, 6 to 20010 and 9
                    // to 20025; any other value keeps 20006.
                    rvOnBanner.setVisibility(View.VISIBLE);
                    int topNewsStyle = 20006;
                    if (AppFeatureConfig.getTopNewsStyle() == 3) {
                        topNewsStyle = 20007;
                    } else if (AppFeatureConfig.getTopNewsStyle() == 10) {
                        topNewsStyle = 20027;
                    } else if (AppFeatureConfig.getTopNewsStyle() == 5 || AppFeatureConfig.getTopNewsStyle() == 8) {
                        if (AppFeatureConfig.getTopNewsStyle() == 5) {
                            topNewsStyle = 20009;
                        } else {
                            topNewsStyle = 20022;
                        }
                        if (isRequestNewsPropertiesList()) {
                            // The properties arrive asynchronously, so the callback checks the
                            // adapter again before using it.
                            NewsPropertiesHelper.loadProperties(topList, new Function1<NewsPropertiesResult, Unit>() {
                                @Override
                                public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                                    if (onBannerAdapter != null) {
                                        onBannerAdapter.setNewsProperties(newsPropertiesResult);
                                    }
                                    return null;
                                }
                            });
                        }
                    } else if (AppFeatureConfig.getTopNewsStyle() == 6) {
                        topNewsStyle = 20010;
                    } else if (AppFeatureConfig.getTopNewsStyle() == 9) {
                        topNewsStyle = 20025;
                        // Style 9 wraps topList in a separate data object and returns early,
                        // skipping the generic add below.
                        ChannelHeaderTop9Data channelHeaderTop9Data = new ChannelHeaderTop9Data();
                        channelHeaderTop9Data.setNewsList(topList);
                        ChannelHeaderData topNewsList = new ChannelHeaderData(topNewsStyle, channelHeaderTop9Data);
                        onBannerAdapter.addOrUpdate(topNewsList);
                        return;
                    }
                    ChannelHeaderData topNewsList = new ChannelHeaderData(topNewsStyle, topList);
                    onBannerAdapter.addOrUpdate(topNewsList);
                }
            }
        }


    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        handleFollowSubscribe();
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        handleFollowSubscribe();
    }

    /**
     * Four channel aliases map to fixed ids, so "rencai" gives 20015; otherwise a none-style
     * setting of 1 gives 20008, and everything else gives 20003.
     */
    public int getHeaderStyleId() {
        if (channelBean != null) {
            String alias = channelBean.getAlias();
            if (TextUtils.equals(alias, "touzi")) {
                return 20014;
            } else if (TextUtils.equals(alias, "rencai")) {
                return 20015;
            } else if (TextUtils.equals(alias, "shequ")) {
                return 20016;
            } else if (TextUtils.equals(alias, "zmhddh")) {
                return 20021;
            }
        }
        if (AppFeatureConfig.getNoneStyle() == 1) {
            return 20008;
        }
        return 20003;
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {
        if (channelInfoResponse == null) {
            return;
        }
        channelBean.setJsonPath(channelInfoResponse.getJsonPath());
    }

    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        setChannelIdForNews(list);
        super.handleNewsList(list);
    }

    @Override
    public void handleMergeEPGNewsListResult(NewsContentResult newsContentResult) {
        handleNewsResult(newsContentResult);
    }

    @Override
    public void handleStyleCardContents(NewsContentResult newsContentResult) {
        handleNewsResult(newsContentResult);
    }

    @Override
    public void handleBannerResult(NewsContentResult newsContentResult) {
        bannerList = newsContentResult.getList();

        ensureHeaderView();
        //轮播图
        if (carouselView != null) {
            if (bannerList == null || bannerList.isEmpty()) {
                carouselView.setVisibility(View.GONE);
            } else {
                setChannelIdForNews(bannerList);
                carouselView.setVisibility(View.VISIBLE);
                setupBanner();
            }
        }
    }

    /**
     * Binds bannerList with the style from getBannerStyle and the theme colour; with the banner
     * show style on, each page selection plays the enlarge animation.
     */
    public void setupBanner() {
        carouselView.bindData(context, bannerList, getBannerStyle(), AppThemeInstance.getInstance().getThemeColor());
        if (AppThemeInstance.getInstance().isBannerShowStyle()) {
            carouselView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    carouselView.startEnlargeAnimation();
                }
            });
        }
    }

    /**
     * Variant-specific styles 106, 107, 110 and 111 apply only when isFirstChannel is true; other
     * cases use the theme's carousel type.
     */
    public int getBannerStyle() {
        if (isFirstChannel()) {
            if (SiteConfigHelper.isVariantL1()) {
                return 106;
            } else if (SiteConfigHelper.isVariantG2()) {
                return 107;
            } else if (SiteConfigHelper.isVariantT()) {
                return 110;
            } else if (SiteConfigHelper.isVariantR2()) {
                return 111;
            }
        }
        return AppThemeInstance.getInstance().getCarouselType();
    }

    /**
     * Without a presenter or a channel it returns silently. A style card takes precedence, a
     * virtual channel asks for all contents by alias (variant G1 passes the channel, page number
     * and size directly), and any other channel asks for news by page number.
     */
    public void getData() {
        if (presenter == null) {
            return;
        }
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        if (styleCardBean != null) {
            StyleCardContentsParams styleCardContentsParams = new StyleCardContentsParams();
            styleCardContentsParams.setChannelId(styleCardBean.getChannelId());
            styleCardContentsParams.setStyleCardId(styleCardBean.getId());
            styleCardContentsParams.setStyleCardType(styleCardBean.getCardType());
            styleCardContentsParams.setPageNum(pageNum);
            styleCardContentsParams.setPageSize(pageSize);
            presenter.requestStyleCardContents(styleCardContentsParams);
        } else if (channel.isVirtual()) {
            GetChannelAllContentsParams channelAllContentsParams = new GetChannelAllContentsParams();
            channelAllContentsParams.setChannelCode(channel.getAlias());
            channelAllContentsParams.setPageNum(pageNum);
            channelAllContentsParams.setPageSize(pageSize);
            if (SiteConfigHelper.isVariantG1()) {
                presenter.requestChannelAllContentsRx(channel, pageNum, pageSize);
            } else {
                presenter.requestChannelAllContents(channel, channelAllContentsParams);
            }
        } else {
            presenter.requestNewsData(channel, pageNum);
        }
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        getData();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        reportChannelEnter();
        showChannelFloatView();
        showPopDialog();
    }

    /**
     * Skipped in store-check mode; it is sent only for page 1 when the channel's show-sub flag is
     * 1 and it is not virtual, and it allows a cached reply.
     */
    public void requestChildChannelList() {
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
            return;
        }
        if (pageNum == 1 && channelBean.getIsShowSub() == 1 && !channelBean.isVirtual()) {
            ChannelListParams channelListParams = new ChannelListParams();
            channelListParams.setCode(channelBean.getAlias());
            channelListParams.setJsonPath(channelBean.getChannelInfoJsonPath());
            channelListParams.setUseCache(true);
            channelListParams.setLongCode(channelBean.getLongCode());
            channelListParams.setSourceType(channelBean.getSourceType());
            channelListParams.setOtherChannel(channelBean.getOtherChannel());
            channelListParams.setOtherSite(channelBean.getOtherSite());
            presenter.requestChannelListByCode(channelListParams);
        }
    }

    public void updateEmptyView() {
        if (isContentEmpty()) {
            showNoContent();
        } else {
            hideEmptyLayout();
        }
    }

    /**
     * Empty only when the main data, banner, child channels and both header adapters are all empty
     * or absent; top-news cards count through the header adapters.
     */
    public boolean isContentEmpty() {
        if (adapter.getData().isEmpty() && (bannerList == null || bannerList.isEmpty()) && (channelList == null || channelList.isEmpty()) && (onBannerAdapter == null || onBannerAdapter.getItemCount() == 0) && (belowBannerAdapter == null || belowBannerAdapter.getItemCount() == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the header once, and only when a context is available. Adding it to the main adapter
     * raises the header count, which is why the index math elsewhere subtracts
     * getHeaderLayoutCount.
     */
    public void ensureHeaderView() {
        if (headerView == null && context != null) {
            headerView = View.inflate(context, getBannerLayoutRes(), null);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            carouselView = headerView.findViewById(com.dravator.basic.news.R.id.banner);
            rvOnBanner = headerView.findViewById(com.dravator.basic.news.R.id.rv_on_banner);
            rvBelowBanner = headerView.findViewById(com.dravator.basic.news.R.id.rv_below_banner);

            onBannerAdapter = new ChannelHeaderAdapter(context);
            onBannerAdapter.setChannel(getChannel());
            rvOnBanner.setAdapter(onBannerAdapter);

            belowBannerAdapter = new ChannelHeaderAdapter(context);
            belowBannerAdapter.setChannel(getChannel());
            rvBelowBanner.setAdapter(belowBannerAdapter);

            adapter.addHeaderView(headerView);

            rvOnBanner.addItemDecoration(new ItemDivider.ItemDividerBuilder(context).drawable(com.dravator.basic.news.R.drawable.divider_header_list_card).build());
            // Variant D1 gets no divider in the below-banner list.
            if (!SiteConfigHelper.isVariantD1()) {
                rvBelowBanner.addItemDecoration(new ItemDivider.ItemDividerBuilder(context).drawable(com.dravator.basic.news.R.drawable.divider_header_list_card).build());
            }

            // List style 2 draws the header card divider between the container's children.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                LinearLayout container = (LinearLayout) headerView.findViewById(com.dravator.basic.news.R.id.container);
                container.setDividerDrawable(ContextCompat.getDrawable(context, com.dravator.basic.news.R.drawable.divider_header_list_card));
                container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }

            View viewShadow = headerView.findViewById(com.dravator.basic.news.R.id.v_white_shadow);

            // The white shadow shows for variants A1, P2 and V; otherwise it keeps the layout's
            // own visibility.
            if (SiteConfigHelper.isVariantA1() || SiteConfigHelper.isVariantP2() || SiteConfigHelper.isVariantV()) {
                viewShadow.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Both layouts must provide the ids that ensureHeaderView looks up, or the header setup fails
     * on a null view.
     */
    public int getBannerLayoutRes() {
        int layoutRes = com.dravator.basic.news.R.layout.news_item_banner;
        if (SiteConfigHelper.isVariantI2()) {
            layoutRes = com.dravator.basic.news.R.layout.news_item_banner_qhd;
        }
        return layoutRes;
    }

    /**
     * noMoreData is set first, then sticky items are moved into topList through the result's list,
     * then the list read at the start goes to handleNewsList. The empty view is checked last,
     * after both the header and the main list have been updated.
     */
    public void handleNewsResult(NewsContentResult newsContentResult) {
        List<NewsItemBean> newsItemBeans = newsContentResult.getList();
        noMoreData(newsContentResult.noMoreData());
        splitStickyNews(newsContentResult);
        handleNewsList(newsItemBeans);
        updateEmptyView();
    }

    @Override
    public void handleError(boolean fromCache, String status, int type, String errMsg) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChannelBean channel = getChannel();
        if (channel == null) {
            return;
        }
        ArrayList<NewsItemBean> list = (ArrayList<NewsItemBean>) adapter.getData();
        Object object = adapter.getItem(position);
        if (object instanceof NewsItemBean) {
            if (channel.getChannelType() == 4) {
                RouteNavigator.openAudioDetail(list, position, false, getChannel());
            } else if (channel.getChannelType() == 2 && !channel.isVirtual()) {
                if (AppFeatureConfig.isNeedShowVideoBlackList()) {
                    RouteNavigator.openVideoListDark(list, position, pageNum, getChannel());
                } else if (AppFeatureConfig.isNeedShowShortVideoBlackList() || AppThemeInstance.getInstance().isOpenVideoRecommend()) {
                    //使用左右滑动短视频页面
                    RouteNavigator.openShortVideoPaged(list, position, channel.getId(), channel.getName(), false, pageSize, pageNum, 0);
                } else {
                    //使用默认新闻页面
                    openNewsDetail(view, (NewsItemBean) object);
                }
            } else {
                openNewsDetail(view, (NewsItemBean) object);
            }
        }
        // Adapters other than BaseItemAdapter get a partial rebind of the clicked row, with the
        // position as payload.
        if (!(adapter instanceof BaseItemAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    /**
     * Content types 5 and 15 mark the audio bean with from-type 2 before the item opens inside the
     * whole data list.
     */
    public void openNewsDetail(View view, NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean.setFromType(2);
        }
        RouteNavigator.openNewsItemListFromView(view, context, adapter.getData(), newsItemBean, audioBean, getChannel());
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(NewsItemBean baseBannerBean, int position) {
        RouteNavigator.openNewsItem(context, baseBannerBean);
    }

    @Override
    public void onDestroyView() {
        if (floatView != null) {
            floatView.setOnTouchListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        reportChannelExit();
        if (carouselView != null) {
            carouselView.pausePlay();
        }
        if (onBannerAdapter != null) {
            onBannerAdapter.notifyItemRangeChanged(0, onBannerAdapter.getItemCount(), NewsListAdapter.PAYLOAD_PRAISE_CHANGE);
        }
        if (belowBannerAdapter != null) {
            belowBannerAdapter.notifyItemRangeChanged(0, belowBannerAdapter.getItemCount(), NewsListAdapter.PAYLOAD_PRAISE_CHANGE);
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportChannelEnter();
        if (carouselView != null) {
            carouselView.resumePlay();
        }
        if (onBannerAdapter != null) {
            onBannerAdapter.notifyItemRangeChanged(0, onBannerAdapter.getItemCount(), NewsListAdapter.PAYLOAD_COLLECT_CHANGE);
        }
        if (belowBannerAdapter != null) {
            belowBannerAdapter.notifyItemRangeChanged(0, belowBannerAdapter.getItemCount(), NewsListAdapter.PAYLOAD_COLLECT_CHANGE);
        }
    }

    /**
     * True only when the local visible rect spans from 0 to the full height. For a 300 px player,
     * 0..300 is true, while 0..200 or 50..300 are false.
     */
    public final boolean isVideoPlayerVisible(XYVideoPlayer video) {
        //全部可见 返回true
        Rect videoViewGlobalRect = new Rect();
        Rect videoViewLocalRect = new Rect();
        video.getLocalVisibleRect(videoViewLocalRect);
        video.getGlobalVisibleRect(videoViewGlobalRect);
        int videoPlayerHeight = video.getHeight();
        if (videoViewLocalRect.top != 0 || videoViewLocalRect.bottom != videoPlayerHeight) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showLoading() {
        if (AppFeatureConfig.isMultiChannelApp()) {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(25);
        } else {
            super.showLoading();
        }
    }

}
