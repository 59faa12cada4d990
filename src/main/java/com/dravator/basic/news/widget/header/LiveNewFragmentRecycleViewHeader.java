/*
 * Builds the header of a live news list: it inflates one layout, looks up its child views once,
 * and fills them from a merged result holding a top banner, upcoming previews, lives in progress,
 * playback, recommendations and a channel list. setNewsLiveMergeData copies each non-null result
 * into fields, then bindViews shows or hides each section and picks adapters and layouts from
 * feature-config style numbers. Channel sections load asynchronously, one request per channel, and
 * the channel adapter is set only after every request has ended, with channels that have no lives
 * dropped. Item clicks from the preview, on-live and recommend sections all go through
 * onItemClick, while the count labels and icons open full list pages.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.decoration.ConfigurableDecoration;
import app.decoration.GridSpacingDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import app.news.adapter2.LiveChannelAdapter;
import app.news.adapter2.LiveHorizontalAdapter;
import app.news.adapter2.LiveNewVerticalAdapter;
import app.news.adapter2.LiveNewAdapter;
import app.news.adapter2.LiveNewsAdapter2;
import app.news.adapter2.LiveOnLiveAdapter;
import app.news.adapter2.LiveRecommendAdapter;
import app.news.adapter2.LiveTopCarouselAdapter;
import app.news.adapter2.PreviewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import app.api.NewsApi;

import io.reactivex.disposables.Disposable;

import navigation.PreviewScroller;
import app.ui.RouteNavigator;

import imageloader.ImageLoader;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 新的直播页Header (横扫了直播中，精彩预告，直播回放，推荐直播，多个频道)
 */
public class LiveNewFragmentRecycleViewHeader extends LinearLayout implements
        OnItemClickListener<LiveNewBean> {

    /**
     * Child views of the inflated layout, assigned in initViews from the constructor, so they are
     * ready before any data is bound.
     */
    public CarouselView3 topBannerCarousel;
    public ConstraintLayout previewLayout1;
    public ConstraintLayout previewLayout2;
    public ConstraintLayout previewLayout3;
    public ConstraintLayout onLiveLayout1;
    public ConstraintLayout onLiveLayout2;
    public ConstraintLayout recommendLayout;
    public RecyclerView channelRecyclerView;
    public TextView previewCountView1;
    public TextView previewCountView2;
    public TextView previewCountView3;
    public TextView onLiveCountView1;
    public TextView onLiveCountView2;
    public CarouselView3 previewCarousel;
    public ImageView preview3Image;
    public CarouselView3 preview3Carousel;
    public CarouselView3 onLiveCarousel;
    public RecyclerView recommendRecyclerView;
    public RecyclerView onLiveRecyclerView;
    public RecyclerView previewRecyclerView;
    public View themeBgView;
    public View themeBg3View;
    public TextView playbackTitleView;

    /**
     * Section data from setNewsLiveMergeData; a null result leaves the field as it was, so after a
     * rebind a field can still hold data from an earlier call.
     */
    public List<NewsItemBean> topBannerList;
    public List<LiveNewBean> previewList;
    public List<LiveNewBean> onLiveList;
    public List<LiveNewBean> recommendList;
    public List<LiveChannelListBean> channelList;
    /**
     * Totals reported by the server, shown in the count labels; they can be larger than the lists,
     * which the carousels also cap at five items.
     */
    public int previewTotal;
    public int onLiveTotal;
    /**
     * Set only in preview style 4 when there are more than two previews and no live section;
     * nothing here sets it back to false.
     */
    public boolean autoScroll;
    /**
     * True only when the playback result exists and has a non-empty list; it drives the visibility
     * of the playback title.
     */
    public boolean playbackAvailable;
    public ChannelBean channelBean;
    /**
     * Read once in the constructor and used for every tint and gradient, so a later theme change
     * is not picked up by an existing header.
     */
    public int themeColor;
    /**
     * The page-change callback reads this field instead of capturing an adapter, so a callback
     * registered on the first bind keeps following the newest adapter after rebinds.
     */
    private LiveNewsAdapter2 boundPreview3Adapter;
    /**
     * Guards against adding one more page-change callback to the style-3 carousel on every bind.
     */
    private boolean preview3CallbackAdded;
    /**
     * The preview list's padding from the layout, captured before any bind changes it, so the
     * fallback style can restore it after the two-item branch has overwritten it.
     */
    private int previewPaddingLeft, previewPaddingTop, previewPaddingRight, previewPaddingBottom;

    /**
     * The order matters: the channel and theme color are set before inflating and initViews,
     * because initViews tints icons with themeColor.
     */
    public LiveNewFragmentRecycleViewHeader(Context context, ChannelBean channel) {
        super(context);
        channelBean = channel;
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        View.inflate(context, R.layout.layout_live_new_preview_banner, this);
        initViews();
    }

    /**
     * Each of the six results may be null; only the ones present replace the stored data, and
     * bindViews then redraws every section from the fields.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData2 data) {
        NewsContentResult topBannerNewsListResult = data.getTopBannerNewsListResult();
        NewsLiveContentResult livePreviewListResult = data.getLivePreviewListResult();
        NewsLiveContentResult liveOnListResult = data.getLiveOnListResult();
        NewsLiveContentResult livePlaybackResult = data.getLivePlaybackResult();
        NewsLiveContentResult liveRecommendResult = data.getLiveRecommendResult();
        LiveChannelListResult liveChannelListResult = data.getLiveChannelListResult();

        if (topBannerNewsListResult != null) {
            this.topBannerList = topBannerNewsListResult.getList();
        }
        if (livePreviewListResult != null) {
            this.previewList = livePreviewListResult.getList();
            previewTotal = livePreviewListResult.getTotal();
        }
        if (liveOnListResult != null) {
            this.onLiveList = liveOnListResult.getList();
            onLiveTotal = liveOnListResult.getTotal();
        }
        if (liveRecommendResult != null) {
            this.recommendList = liveRecommendResult.getList();
        }
        if (liveChannelListResult != null) {
            this.channelList = liveChannelListResult.getList();
        }

        // Recomputed on every call, unlike the other fields: a null playback result or an empty
        // list gives false, for example.
        playbackAvailable = livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty();

        bindViews();
    }

    /**
     * Goes through the sections in a fixed order: playback title, banner, preview, on-live,
     * recommend, channels; each section is either hidden or given a fresh adapter.
     */
    private void bindViews() {
        // 直播回放
        if (playbackAvailable) {
            playbackTitleView.setVisibility(View.VISIBLE);
        } else {
            playbackTitleView.setVisibility(View.GONE);
        }

        // banner（轮播图）
        if (topBannerList == null || topBannerList.isEmpty()) {
            topBannerCarousel.setVisibility(View.GONE);
        } else {
            // Page indicators show only with two or more banners, and looping is likewise turned
            // on only for more than one, so a single banner stays still.
            topBannerCarousel.setVisibility(View.VISIBLE);
            topBannerCarousel.setIndicatorsVisibility(topBannerList.size() > 1 ? View.VISIBLE : View.GONE);
            // At most the first ten banners become pages; with 14 banners the carousel gets 10 and
            // the rest are not shown.
            final LiveTopCarouselAdapter topCarouselAdapter = new LiveTopCarouselAdapter(topBannerList.subList(0, Math.min(10, topBannerList.size())));
            topCarouselAdapter.setOnItemClickListener(new OnItemClickListener<NewsItemBean>() {
                @Override
                public void onItemClick(NewsItemBean o, int position) {
                    // Banner clicks open a news item directly rather than going through
                    // onItemClick, so no channel data is stamped on them.
                    RouteNavigator.openNewsItemWithAudio(getContext(), o, null);
                }
            });
            topBannerCarousel.setPages(topCarouselAdapter);
            topBannerCarousel.setInfinite(topBannerList.size() > 1);
        }

        // 精彩预览
        if (previewList == null || previewList.isEmpty()) {
            // An empty or null preview list hides all three preview layouts, whichever style is
            // configured.
            previewLayout1.setVisibility(View.GONE);
            previewLayout2.setVisibility(View.GONE);
            previewLayout3.setVisibility(View.GONE);
        } else {
            // Style 3 is a carousel with a large cover, 1 is the plain carousel, 4 is the compact
            // list with optional auto scroll, and any other value takes the last branch.
            final int previewListStyle = AppFeatureConfig.getNewLivePreviewListStyle();
            if (previewListStyle == 3) {
                // 横向滑动
                previewCountView3.setText(String.format(AppUtils.getString2(R.string.live_count), previewTotal));
                previewLayout3.setVisibility(View.VISIBLE);
                // White texts, a white arrow and a fading theme-color background are applied only
                // when neither festive mode nor the red-white theme is active; otherwise the
                // layout's own colors stay.
                if (!AppThemeInstance.getInstance().isFestiveDisplayMode() && !AppThemeInstance.getInstance().isRedWhiteTheme()) {
                    ((TextView) findViewById(R.id.tv_preview3)).setTextColor(Color.WHITE);
                    previewCountView3.setTextColor(Color.WHITE);
                    previewCountView3.setCompoundDrawablePadding(5);
                    previewCountView3.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_right_arrow_white), null);
                    // Gradient from the full theme color at the top to the same color with alpha 0
                    // at the bottom.
                    themeBg3View.setBackground(ColorUtils.createGradient(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0f)));
                }
                // Only the first five previews become pages; with eight previews the carousel
                // shows five while the count label still shows previewTotal.
                final LiveNewsAdapter2 preview3Adapter = new LiveNewsAdapter2(previewList.subList(0, Math.min(5, previewList.size())));
                preview3Adapter.setOnItemClickListener(this);
                // Stored before setPages so the shared page-change callback resolves positions
                // against this adapter and not a previous one.
                boundPreview3Adapter = preview3Adapter;
                preview3Carousel.setPages(preview3Adapter);
                if (!preview3CallbackAdded) {
                    preview3CallbackAdded = true;
                    preview3Carousel.addPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            // The carousel position goes through the adapter's toRealPosition
                            // first; the resulting index is used both to mark the adapter's
                            // selection and to pick the cover from previewList, whose first five
                            // items match the adapter's sublist.
                            int realPosition = boundPreview3Adapter.toRealPosition(position);
                            boundPreview3Adapter.setSelectedIndex(realPosition);

                            ImageLoader.with(getContext())
                                    .placeholder(R.drawable.vc_default_image_16_9)
                                    .load(previewList.get(realPosition).getCoverImg())
                                    .into(preview3Image);
                        }
                    });
                }
                // Looping is enabled only when there are at least two previews.
                preview3Carousel.setInfinite(previewList.size() > 1);
                // The large image opens whichever preview the adapter currently has selected, so
                // it follows the carousel page.
                preview3Image.setOnClickListener(view -> onPreview3ItemClick(preview3Adapter, view));

                // The first cover is loaded here, because the callback only sets the image when a
                // page is selected.
                ImageLoader.with(getContext())
                        .placeholder(R.drawable.vc_default_image_16_9)
                        .load(previewList.get(0).getCoverImg())
                        .into(preview3Image);
            } else if (previewListStyle == 1) {
                // 老样式，横向滑动
                previewCountView1.setText(String.format(AppUtils.getString2(R.string.live_count), previewTotal));
                previewLayout1.setVisibility(View.VISIBLE);

                // The gradient behind this style appears only for the L2 site variant and only
                // outside festive mode and the red-white theme.
                if (SiteConfigHelper.isVariantL2() && !AppThemeInstance.getInstance().isFestiveDisplayMode() && !AppThemeInstance.getInstance().isRedWhiteTheme()) {
                    themeBgView.setBackground(ColorUtils.createGradient(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0f)));
                }

                // Same five-item cap as style 3, but without a separate cover image or selection
                // tracking.
                final LiveNewsAdapter2 previewAdapter = new LiveNewsAdapter2(previewList.subList(0, Math.min(5, previewList.size())));
                previewAdapter.setOnItemClickListener(this);
                previewCarousel.setPages(previewAdapter);
                previewCarousel.setInfinite(previewList.size() > 1);
            } else if (previewListStyle == 4) {
                // 横向紧凑。 两个的时候， 改为一行两个。 若 两个以上， 就为横向滑动样式。
                previewCountView2.setText(String.format(AppUtils.getString2(R.string.live_count), previewTotal));
                previewLayout2.setVisibility(View.VISIBLE);
                // Exactly one preview here, since empty lists were handled above; it uses the
                // single-item adapter in a horizontal list, and the decorations are left as they
                // are.
                if (previewList.size() < 2) {
                    final LiveNewVerticalAdapter liveNewVerticalAdapter = new LiveNewVerticalAdapter(previewList);
                    liveNewVerticalAdapter.setOnItemClickListener((adapter, view, position) -> onSingleItemClick(adapter, view, position));
                    previewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    previewRecyclerView.setAdapter(liveNewVerticalAdapter);
                } else {
                    // Drops the one decoration a previous bind may have added, so switching
                    // between the two-item grid and the longer list never keeps the old spacing.
                    if (previewRecyclerView.getItemDecorationCount() == 1) {
                        previewRecyclerView.removeItemDecorationAt(0);
                    }
                    if (previewList.size() == 2) {
                        // Exactly two previews: a two-column grid with 8dp spacing, 12dp side
                        // padding, 10dp top padding and no bottom padding.
                        previewRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        if (previewRecyclerView.getItemDecorationCount() == 0) {
                            previewRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8f), 0));
                        }
                        previewRecyclerView.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), 0);
                    } else {
                        // Three or more previews: a horizontal scrolling list with 12dp top and
                        // bottom padding and none at the sides.
                        previewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        if (previewRecyclerView.getItemDecorationCount() == 0) {
                            previewRecyclerView.addItemDecoration(new ConfigurableDecoration(getContext()));
                        }
                        previewRecyclerView.setPadding(0, SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f));
                    }
                    final LiveHorizontalAdapter liveHorizontalAdapter = new LiveHorizontalAdapter(getContext(), previewList);
                    liveHorizontalAdapter.setOnItemClickListener((adapter, view, position) -> onHorizontalItemClick(adapter, view, position));
                    previewRecyclerView.setAdapter(liveHorizontalAdapter);
                    // With three previews and no lives in progress, for example, auto scroll is
                    // enabled and paused at once, so it only moves after resumePreviewScroll is
                    // called.
                    if (previewList.size() > 2 && (onLiveList == null || onLiveList.isEmpty())) {
                        autoScroll = true;
                        pausePreviewScroll();
                    }
                }
            } else {
                previewCountView2.setText(String.format(AppUtils.getString2(R.string.live_count), previewTotal));
                previewLayout2.setVisibility(View.VISIBLE);
                // Same layout switch as style 4. The one existing decoration is removed first, so
                // grid spacing and list decoration are never stacked when rebinding.
                if (previewList.size() < 2) {
                    final LiveNewVerticalAdapter liveNewVerticalAdapter = new LiveNewVerticalAdapter(previewList);
                    liveNewVerticalAdapter.setOnItemClickListener((adapter, view, position) -> onFallbackItemClick(adapter, view, position));
                    previewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    previewRecyclerView.setAdapter(liveNewVerticalAdapter);
                } else {
                    if (previewRecyclerView.getItemDecorationCount() == 1) {
                        previewRecyclerView.removeItemDecorationAt(0);
                    }
                    if (previewList.size() == 2) {
                        previewRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        if (previewRecyclerView.getItemDecorationCount() == 0) {
                            previewRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8f), 0));
                        }
                        previewRecyclerView.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), 0);
                    } else {
                        previewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        if (previewRecyclerView.getItemDecorationCount() == 0) {
                            previewRecyclerView.addItemDecoration(new ConfigurableDecoration(getContext()));
                        }
                        // Restores the layout's own padding captured in initViews instead of fixed
                        // values, undoing the two-item padding from an earlier bind.
                        previewRecyclerView.setPadding(previewPaddingLeft, previewPaddingTop, previewPaddingRight, previewPaddingBottom);
                    }
                    final PreviewAdapter previewAdapter = new PreviewAdapter(previewList);
                    previewAdapter.setOnItemClickListener((adapter, view, position) -> onPreviewVerticalItemClick(adapter, view, position));
                    previewRecyclerView.setAdapter(previewAdapter);
                }
            }
        }

        // 正在直播
        if (!(onLiveList == null || onLiveList.isEmpty())) {

            // Style 1 shows all lives in a compact list; any other value uses a carousel capped at
            // five.
            final int onLiveListStyle = AppFeatureConfig.getNewLiveOnListStyle();

            if (onLiveListStyle == 1) {
                // 横向紧凑
                onLiveCountView2.setText(String.format(AppUtils.getString2(R.string.live_count), onLiveTotal));
                onLiveLayout2.setVisibility(View.VISIBLE);
                // This adapter receives the whole onLiveList, which is why its click handler can
                // index onLiveList directly.
                final LiveOnLiveAdapter liveNewOnLiveAdapter = getLiveNewOnLiveAdapter();
                onLiveRecyclerView.setAdapter(liveNewOnLiveAdapter);
            } else {
                // 横向滑动
                onLiveCountView1.setText(String.format(AppUtils.getString2(R.string.live_count), onLiveTotal));
                onLiveLayout1.setVisibility(View.VISIBLE);
                final LiveNewAdapter onLiveAdapter = new LiveNewAdapter(onLiveList.subList(0, Math.min(5, onLiveList.size())));
                onLiveAdapter.setOnItemClickListener(this);
                onLiveCarousel.setPages(onLiveAdapter);
                // Looping and indicators depend on the full list size, not the capped page count;
                // seven lives give five looping pages with indicators, and a single live gives one
                // still page.
                if (onLiveList.size() == 1) {
                    onLiveCarousel.setInfinite(false);
                    onLiveCarousel.setIndicatorsVisibility(GONE);
                } else {
                    onLiveCarousel.setInfinite(true);
                    onLiveCarousel.setIndicatorsVisibility(VISIBLE);
                }
            }
        } else {
            // No lives in progress hides both on-live layouts; the preview style-4 branch also
            // uses this case to decide on auto scroll.
            onLiveLayout1.setVisibility(View.GONE);
            onLiveLayout2.setVisibility(View.GONE);
        }

        if (recommendList == null || recommendList.isEmpty()) {
            recommendLayout.setVisibility(View.GONE);
        } else {
            recommendLayout.setVisibility(View.VISIBLE);
            final LiveRecommendAdapter recommendAdapter = new LiveRecommendAdapter(recommendList);
            recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
            recommendRecyclerView.setAdapter(recommendAdapter);
            // The spacing decoration is added only once, however many times the section is
            // rebound.
            if (recommendRecyclerView.getItemDecorationCount() == 0) {
                recommendRecyclerView.addItemDecoration(new ConfigurableDecoration(getContext()));
            }
        }

        // 每个频道单独请求直播列表，没有直播的频道会被移除
        if (channelList == null || channelList.isEmpty()) {
            channelRecyclerView.setVisibility(View.GONE);
        } else {
            channelRecyclerView.setVisibility(View.VISIBLE);
            // Only the layout manager is set here; the adapter arrives in onChannelLoaded once
            // every channel request has finished.
            channelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            loadChannelLives(channelList);
        }
    }

    /**
     * Opens the preview list page with the full preview list, not the five-item subset shown in
     * the carousels, plus the channel alias when a channel is set.
     */
    private void openPreviewPage() {
        final Bundle bundle = new Bundle();
        if (channelBean != null) {
            bundle.putString("channel_alias", channelBean.getAlias());
        }
        // previewList has to be an ArrayList at runtime for this cast to pass.
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) previewList);
        RouteNavigator.navigateTo("/news/activity/LiveNewPreviewActivity", bundle);
    }

    /**
     * Wires clicks of the compact on-live list to onOnLiveItemClick, which reads from onLiveList
     * by position.
     */
    private LiveOnLiveAdapter getLiveNewOnLiveAdapter() {
        final LiveOnLiveAdapter liveNewOnLiveAdapter = new LiveOnLiveAdapter(onLiveList);
        liveNewOnLiveAdapter.setOnItemClickListener((adapter, view, position) -> onOnLiveItemClick(adapter, view, position));
        return liveNewOnLiveAdapter;
    }

    /**
     * Starts one request per channel at the same time; each result is stored on its channel bean,
     * and a counter shared by all requests lets the last one to finish build the adapter.
     */
    private void loadChannelLives(List<LiveChannelListBean> list) {
        // A new counter per call, so each bind counts its own requests; the list passed in is the
        // channelList field itself.
        AtomicInteger integer = new AtomicInteger();
        for (LiveChannelListBean channel : list) {
            // doFinally runs after completion, error or disposal, so every request advances the
            // counter whatever its outcome, and the request is tied to the context's lifecycle.
            fetchLiveChannelList(channel.getCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToContext(getContext()))
                    .doFinally(() -> onChannelLoaded(integer, list))
                    .subscribe(new Observer<NewsLiveContentResult>() {
                        @Override
                        public void onNext(NewsLiveContentResult liveContentResult) {
                            // A failed fetch has already been turned into an empty
                            // NewsLiveContentResult, so this also stores that result's list, which
                            // isEmptyLiveList then judges.
                            channel.setLocalLiveNewBeans(liveContentResult.getList());
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Only logs; the counter still advances through doFinally, so the
                            // channel list is built anyway.
                            t.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable handle) {
                        }
                    });
        }
    }

    /**
     * Looks up every view, captures the preview padding, sets click handlers and applies the theme
     * tint; it needs the layout already inflated and themeColor already set.
     */
    private void initViews() {
        final ImageView liveImage = (ImageView) findViewById(R.id.iv_live);
        final ImageView previewImage = (ImageView) findViewById(R.id.iv_preview);
        topBannerCarousel = (CarouselView3) findViewById(R.id.top_banner);
        previewLayout1 = (ConstraintLayout) findViewById(R.id.cl_live_preview);
        previewLayout2 = (ConstraintLayout) findViewById(R.id.cl_live_preview2);
        previewLayout3 = (ConstraintLayout) findViewById(R.id.cl_live_preview3);
        onLiveLayout1 = (ConstraintLayout) findViewById(R.id.cl_on_live);
        onLiveLayout2 = (ConstraintLayout) findViewById(R.id.cl_on_live2);
        recommendLayout = (ConstraintLayout) findViewById(R.id.cl_recommend);

        channelRecyclerView = (RecyclerView) findViewById(R.id.rv_live_channel);
        previewCountView1 = (TextView) findViewById(R.id.tv_live_preview_count);
        previewCountView2 = (TextView) findViewById(R.id.tv_live_preview_count2);
        previewCountView3 = (TextView) findViewById(R.id.tv_live_preview_count3);
        onLiveCountView1 = (TextView) findViewById(R.id.tv_on_live_count);
        onLiveCountView2 = (TextView) findViewById(R.id.tv_on_live_count2);
        previewCarousel = (CarouselView3) findViewById(R.id.cv_live_preview);
        preview3Carousel = (CarouselView3) findViewById(R.id.cv_live_preview3);
        preview3Image = (ImageView) findViewById(R.id.rc_preview3);
        onLiveCarousel = (CarouselView3) findViewById(R.id.cv_on_live);
        onLiveRecyclerView = (RecyclerView) findViewById(R.id.rv_on_live2);
        recommendRecyclerView = (RecyclerView) findViewById(R.id.rl_recommend);
        previewRecyclerView = (RecyclerView) findViewById(R.id.rl_preview2);
        // Captured here, before any bind has changed the padding, as the baseline for the fallback
        // preview style.
        previewPaddingLeft = previewRecyclerView.getPaddingLeft();
        previewPaddingTop = previewRecyclerView.getPaddingTop();
        previewPaddingRight = previewRecyclerView.getPaddingRight();
        previewPaddingBottom = previewRecyclerView.getPaddingBottom();
        themeBgView = findViewById(R.id.v_theme_bg);
        themeBg3View = findViewById(R.id.v_theme_bg3);

        playbackTitleView = (TextView) findViewById(R.id.tv_live_playback_title);

        // The live icon opens the preview page too, like the preview icon and all three preview
        // count labels.
        liveImage.setOnClickListener(view -> onLiveIconClick(view));
        previewImage.setOnClickListener(view -> onPreviewIconClick(view));
        previewCountView1.setOnClickListener(view -> onPreviewCountClick(view));
        previewCountView2.setOnClickListener(view -> onPreviewCount2Click(view));
        previewCountView3.setOnClickListener(view -> onPreviewCount3Click(view));
        onLiveCountView1.setOnClickListener(view -> onOnLiveCountClick(view));
        // Review header style 1 shows the plain text with no icon and hides the icon's background;
        // any other style puts a theme-tinted playback icon on the left instead.
        if (AppFeatureConfig.getNewLiveReviewHeaderStyle() == 1) {
            playbackTitleView.setText("看回放");
            playbackTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            findViewById(R.id.iv_live_playback_title_bg).setVisibility(GONE);
        } else {
            final Drawable playbackDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_playback_blue);
            if (playbackDrawable != null) {
                playbackDrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                playbackTitleView.setCompoundDrawablesWithIntrinsicBounds(playbackDrawable, null, null, null);
            }
        }

        // The second preview title, the on-live state and the recommend title each get their left
        // icon tinted with the theme color.
        final TextView previewTitle2 = (TextView) findViewById(R.id.tv_preview2);
        final Drawable previewIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview2);
        if (previewIcon != null) {
            previewIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewTitle2.setCompoundDrawablesWithIntrinsicBounds(previewIcon, null, null, null);
        }
        final TextView tv_on_live_state = (TextView) findViewById(R.id.tv_on_live_state);
        final Drawable on_live_state = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live);
        if (on_live_state != null) {
            on_live_state.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            tv_on_live_state.setCompoundDrawablesWithIntrinsicBounds(on_live_state, null, null, null);
        }
        final TextView tv_recommend_state = (TextView) findViewById(R.id.tv_recommend_state);
        final Drawable recommend_state = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_recommend);
        if (recommend_state != null) {
            recommend_state.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            tv_recommend_state.setCompoundDrawablesWithIntrinsicBounds(recommend_state, null, null, null);
        }
        // 正在直播count
        final Drawable countDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live_count_right);
        if (countDrawable != null) {
            countDrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveCountView1.setCompoundDrawablesWithIntrinsicBounds(null, null, countDrawable, null);
        }
        onLiveCountView1.setTextColor(themeColor);
        onLiveCountView2.setTextColor(themeColor);

        // 精彩预告count
        final Drawable previewCountRightIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (previewCountRightIcon != null) {
            previewCountRightIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCountView1.setCompoundDrawablesWithIntrinsicBounds(null, null, previewCountRightIcon, null);
            // Both count labels share one drawable instance here, so a later tint on it would
            // change both labels.
            previewCountView2.setCompoundDrawablesWithIntrinsicBounds(null, null, previewCountRightIcon, null);
        }
        previewCountView1.setTextColor(themeColor);
        previewCountView2.setTextColor(themeColor);

        // Runs after the theme tinting above so its grey label and reworded title replace those
        // settings rather than being overwritten by them.
        if (AppFeatureConfig.getNewLivePreviewHeaderStyle() == 1) {
            applyPreviewStyle();
        }

        ((ImageView) findViewById(R.id.iv_live_preview2)).setColorFilter(themeColor);// 精彩预告icon
        ((ImageView) findViewById(R.id.iv_on_live_state)).setColorFilter(themeColor);// 正在直播icon
        ((ImageView) findViewById(R.id.iv_on_live_state2)).setColorFilter(themeColor);// 正在直播icon
        ((ImageView) findViewById(R.id.iv_live_playback_title_bg)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_recommend_state)).setColorFilter(themeColor);// 推荐直播icon
        ((ImageView) findViewById(R.id.iv_preview)).setColorFilter(themeColor);// 精彩预告按钮
    }

    private void onLiveIconClick(View view) {
        openPreviewPage();
    }

    private void onPreviewIconClick(View view) {
        openPreviewPage();
    }

    private void onPreviewCountClick(View view) {
        openPreviewPage();
    }

    private void onPreviewCount2Click(View view) {
        openPreviewPage();
    }

    public final void onPreviewCount3Click(View view) {
        openPreviewPage();
    }

    /**
     * Passes the channel, which may be null, and the full on-live list to the on-live list page;
     * onLiveList has to be an ArrayList at runtime for the cast.
     */
    public final void onOnLiveCountClick(View view) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) onLiveList);
        RouteNavigator.navigateTo("/news/activity/LiveNewOnListActivity", bundle);
    }

    /**
     * The clicked item is read from the adapter's own data by position, then handled like any
     * other live item.
     */
    public final void onPreviewVerticalItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(((BaseQuickAdapter<LiveNewBean, ?>) adapter).getItem(position), position);
    }

    public final void onRecommendItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(((BaseQuickAdapter<LiveNewBean, ?>) adapter).getItem(position), position);
    }

    /**
     * Reads onLiveList by position rather than from the adapter; this matches because the compact
     * adapter holds the whole list.
     */
    public final void onOnLiveItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(onLiveList.get(position), position);
    }

    /**
     * Uses the index the page-change callback last selected, so the opened item matches the page
     * currently shown.
     */
    public final void onPreview3ItemClick(LiveNewsAdapter2 preview3Adapter, View view) {
        onItemClick(preview3Adapter.getItem(preview3Adapter.getSelectedIndex()), preview3Adapter.getSelectedIndex());
    }

    public final void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(((BaseQuickAdapter<LiveNewBean, ?>) adapter).getItem(position), position);
    }

    public final void onHorizontalItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(((BaseQuickAdapter<LiveNewBean, ?>) adapter).getItem(position), position);
    }

    public final void onFallbackItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(((BaseQuickAdapter<LiveNewBean, ?>) adapter).getItem(position), position);
    }

    /**
     * Called once per finished request; the first calls only increment, and the call that brings
     * the count to the list size prunes and binds. With three channels, the third call removes
     * those without lives and sets the adapter with the rest.
     */
    public final void onChannelLoaded(AtomicInteger integer, List list) throws Exception {
        integer.addAndGet(1);
        if (integer.get() == list.size()) {
            // removeIf changes the list in place, and that list is the channelList field, so
            // removed channels are gone from the field too.
            list.removeIf((Predicate<LiveChannelListBean>) bean -> isEmptyLiveList(bean));
            final LiveChannelAdapter channelAdapter = new LiveChannelAdapter(list);
            channelRecyclerView.setAdapter(channelAdapter);
        }
    }

    /**
     * Writes the current channel's id and name onto the item itself before opening it, so the bean
     * held in the section's list is changed as well.
     */
    @Override
    public void onItemClick(LiveNewBean item, int position) {
        if (channelBean != null) {
            item.setChannelId(channelBean.getId());
            item.setChannelName(channelBean.getName());
        }
        RouteNavigator.openLiveNewsInfo(getContext(), item);
    }

    /**
     * Does nothing unless preview style 4 turned auto scroll on; meant to pair with
     * pausePreviewScroll from the host's lifecycle.
     */
    public void resumePreviewScroll() {
        if (autoScroll) {
            PreviewScroller.INSTANCE.resumeScroll(previewRecyclerView);
        }
    }

    public void pausePreviewScroll() {
        if (autoScroll) {
            PreviewScroller.INSTANCE.pauseScroll(previewRecyclerView);
        }
    }

    /**
     * Reworks the preview header: the first count label gets a fresh theme-tinted arrow, the title
     * loses its icons and gets new text, and the second count label turns grey.
     */
    public final void applyPreviewStyle() {
        // 右边的...图标
        final Drawable previewCountRightIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (previewCountRightIcon != null) {
            previewCountRightIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCountView1.setCompoundDrawablesWithIntrinsicBounds(null, null, previewCountRightIcon, null);
        }

        // 精彩预告的title
        final TextView previewTitle2 = findViewById(R.id.tv_preview2);
        findViewById(R.id.iv_live_preview2).setVisibility(GONE);// 精彩预告左上角的固定图标
        previewTitle2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        previewTitle2.setText("精彩直播 快来预约");
        int blackP = ContextCompat.getColor(getContext(), R.color.black_p40);
        // The second count label gets its own grey copy, so the first label's arrow keeps the
        // theme color.
        final Drawable previewCountGreyIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (previewCountGreyIcon != null) {
            // mutate gives this drawable its own state, so the grey filter does not spread to
            // other drawables loaded from the same resource.
            previewCountGreyIcon.mutate().setColorFilter(blackP, PorterDuff.Mode.SRC_ATOP);
            previewCountView2.setCompoundDrawablesWithIntrinsicBounds(null, null, previewCountGreyIcon, null);
        }
        previewCountView2.setTextColor(blackP);
    }

    @Override
    public void onAttachedToWindow() {
        // Only passes through to the framework; auto scroll is not started or stopped here.
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 获取频道直播列表
     */
    public final Observable<NewsLiveContentResult> fetchLiveChannelList(String categoryCode) {
        // Asks for the first page of up to ten lives in the given column.
        ChannelLiveListparams listparams = new ChannelLiveListparams();
        listparams.setColumnCode(categoryCode);
        listparams.setPageNum(1);
        listparams.setPageSize(10);
        return NewLivePlatformRetrofitManager
                .getInstance()
                .createService(NewsApi.class)
                .fetchColumnLiveList(listparams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(LiveNewFragmentRecycleViewHeader::emptyOnError);
    }

    /**
     * 错误，返回空
     */
    public static Observable<NewsLiveContentResult> emptyOnError(Throwable throwable) throws Exception {
        // An empty result object, which stands for a channel with no lives once onChannelLoaded
        // prunes the list.
        return Observable.just(new NewsLiveContentResult());
    }

    public static boolean isEmptyLiveList(LiveChannelListBean bean) {
        // A channel counts as empty when its stored list is null or has no items; such channels
        // are removed before the channel adapter is built.
        return bean.getLocalLiveNewBeans() == null || bean.getLocalLiveNewBeans().isEmpty();
    }
}
