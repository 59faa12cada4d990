/*
 * Hosts a swipeable header carousel whose layout, adapter and indicator are chosen by an integer
 * style, and plays a cover video on the page that comes to rest. bindData builds the layout for a
 * new style or reuses the existing adapter for the same style, then wires a PageChangeListener
 * that forwards page events outward as real positions. When scrolling goes idle, prepareVideoPage
 * calls playVideoAt, which attaches a CoverVideoPlayer to the current page and auto-starts it
 * after a delay. The player's state listener then hands paging back and forth between the video
 * and either the carousel's auto play or, for the progress styles, the progress bar.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.ActivityUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import app.pager.SimpleItemAdapter;
import app.pager.CarouselAdapter;

import java.util.ArrayList;
import java.util.List;

import app.player.XYVideoManager;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;
import app.ui.AccessibilityUtils;

import app.carousel.ThumbCarouselAdapter;
import app.carousel.BasicCarouselAdapter;
import app.carousel.SlideCarouselAdapter;
import app.carousel.JiyunCarouselAdapter;
import app.carousel.NormalCarouselAdapter;
import app.carousel.DepthPageTransformer;
import app.carousel.TopImgPzhCarouselAdapter;
import banner.HomeCardCarouselAdapter;
import app.carousel.TopImgPzhCarouselAdapter2;
import app.carousel.SevenCarouselAdapter;
import banner.BannerCarouselAdapter;
import app.carousel.Corner13CarouselAdapter;
import app.carousel.CornerCarouselAdapter;
import app.carousel.TopImgBottomTitleCarouselAdapter;
import banner.IndicatorCarouselAdapter;
import app.carousel.BlurTitleCarouselAdapter;
import app.carousel.RoundCarouselAdapter;
import app.carousel.HomeCarouselAdapter;
import app.carousel.ProgressCarouselAdapter;

/**
 * The view is itself the click listener handed to each adapter, so every page tap goes through
 * onItemClick and is then routed onward.
 */
public class CommonCarouselView<T extends CarouselData> extends FrameLayout implements OnItemClickListener<T> {

    /**
     * Parent that each style's layout is inflated into; only one style layout is kept in it at a
     * time.
     */
    private FrameLayout carouselContainer;
    private CarouselView3 carousel;
    /**
     * Title-and-number strip shown only by the default layout; onPageSelected moves it when the
     * stored style is 1.
     */
    private BottomTitleNumIndicator titleNumIndicator;
    /**
     * Progress strip of styles 9, 107, 110 and 111; it is only assigned by those cases, so it
     * stays null until one of them has been built.
     */
    private ProgressRecyclerView progressRecycler;
    private ImageViewIndicator imageIndicator;
    private FrameLayout floatContainer;

    private SimpleItemAdapter<T> adapter;

    /**
     * The list passed to bindData, kept by reference; pages and video lookups index into it by
     * real position.
     */
    private List<T> dataList;

    /**
     * Most recently built player; releaseVideo detaches it from its page but leaves this field
     * set.
     */
    private CoverVideoPlayer videoPlayer;

    /**
     * Outside callback that receives the events PageChangeListener forwards, with positions
     * already mapped to real list indexes except for the scroll state.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private OnItemClickListener itemClickListener;

    /**
     * Starts at -1 so it never equals a valid style before the first bind; bindData stores values
     * below 1 as 1.
     */
    private int styleType = -1;

    private RelativeLayout titleSixLayout;
    private View titleSixBg;
    private TextView titleSixText;
    private TextView indexSixText;

    private TtsService ttsService;

    /**
     * Zero means unknown: adjustHeight then captures the carousel's measured height as the base on
     * its first call.
     */
    private int originalBannerHeight = 0;

    public CommonCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(@NonNull Context context){
        // Attaching to this view makes the inflated layout its child, so later lookups by id on
        // this view reach the shared containers.
        View rootView = View.inflate(context, R.layout.layout_news_header_carousel, this);
        carouselContainer = findViewById(R.id.carouselContainer);
        titleNumIndicator = rootView.findViewById(R.id.bottom_title_num_indicator);
        // List style 2 drops the backgrounds of the shared container and the title indicator so
        // the page behind shows through.
        if(AppThemeInstance.getInstance().getAppTheme().getListStyle()==2){
            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
            titleNumIndicator.setIndicatorBackground(Color.TRANSPARENT);
        }

        titleSixLayout = rootView.findViewById(R.id.rlTitleStyleSix);
        titleSixBg = rootView.findViewById(R.id.vTitleStyleSixBg);
        titleSixText = rootView.findViewById(R.id.tvTitleStyleSix);
        indexSixText = rootView.findViewById(R.id.tvIndexStyleSix);
        floatContainer = findViewById(R.id.carousel_float);

    }

    /**
     * Jumps without animation to the indicator's position; auto play is stopped first and
     * restarted after, so the timer counts a full interval from the new page.
     */
    private void scrollToPage(int position){
        carousel.stopAutoPlay();
        final ViewPager2 viewPager = carousel.findViewById(R.id.viewPager2_carousel);
        viewPager.setCurrentItem(position, false);
        carousel.startAutoPlay();
    }

    @Override
    public void onItemClick(T item, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        } else if (item instanceof NewsItemBean) {
            RouteNavigator.openNewsItem(getContext(), (NewsItemBean) item);
        }
    }

    /**
     * Kept as one instance so releaseVideo can detach it and so a later player can reuse it.
     */
    private final GSYStateUiListener videoStateListener = new GSYStateUiListener() {
        @Override
        public void onStateChanged(int currentState) {
            // State changes can arrive after the carousel is torn down, so the handler bails out
            // until one exists.
            if (carousel == null) {
                return;
            }
            switch (currentState) {
                // video stopped: hand paging back to the carousel
                case GSYVideoView.CURRENT_STATE_AUTO_COMPLETE:
                case GSYVideoView.CURRENT_STATE_ERROR:
                case GSYVideoView.CURRENT_STATE_PAUSE:
                    // Progress styles just drop the player and let the progress strip move on;
                    // other styles restore a 5000 ms auto-play interval and step straight to the
                    // next page.
                    if(isProgressMode()){
                        releaseVideo();
                    }else {
                        carousel.stopAutoPlay();
                        carousel.setPlayDuration(5000);
                        carousel.startAutoPlay();
                        carousel.scrollToNext();
                    }
                    // The item at the player's position is refreshed with payload 0 when the video
                    // stops and 1 when it plays, letting the adapter redraw only the
                    // state-dependent parts.
                    adapter.notifyItemChanged(videoPlayer.getPlayPosition(), 0);
                    break;
                // video playing: keep the carousel on the current page
                case GSYVideoView.CURRENT_STATE_PLAYING:
                    if(!isProgressMode()){
                        carousel.stopAutoPlay();
                        // An interval of Integer.MAX_VALUE keeps auto play running in name while
                        // never reaching the next page during playback.
                        carousel.setPlayDuration(Integer.MAX_VALUE);
                        carousel.startAutoPlay();
                    }
                    adapter.notifyItemChanged(videoPlayer.getPlayPosition(), 1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Same set of styles as isAutoScrollStyle; used wherever the video handlers need to choose
     * between the progress strip and the carousel timer.
     */
    private boolean isProgressMode() {
        return isAutoScrollStyle();
    }

    // Only sets up the video once scrolling has come to rest
    private void prepareVideoPage(int state, int position) {
        // Only the idle state counts; dragging and settling states are ignored so a player is
        // never built for a page that is still moving past.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (carousel == null) {
                return;
            }
            // The position here is the raw adapter position; playVideoAt maps it to a list index
            // itself.
            playVideoAt(carousel.findViewById(R.id.viewPager2_carousel), position);
        }
    }

    /**
     * Clicking the start button triggers the lazy setup made by setUpLazy; playVideoAt posts this
     * one second after building the player.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoPlayer != null) {
                videoPlayer.getStartButton().performClick();
            }
        }
    };

    /**
     * Clears old players, skips when other audio or video is active, then builds a player for the
     * resting page if its item has a video URL.
     */
    public void playVideoAt(@NonNull ViewPager2 viewPager, int position) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // With infinite paging the adapter position can exceed the list size, so it is mapped back
        // before indexing dataList.
        int realPosition = adapter.toRealPosition(position);
        T data = dataList.get(realPosition);
        String carouselImg = data.getCarouselImg();
        String carouselVideo = data.getCarouselVideo();
        // For each visible direct child of the pager, the first video container found beneath it
        // is emptied, removing any player left from an earlier page.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            ViewGroup videoPlayerContainer = child.findViewById(R.id.video_player_container);
            if (videoPlayerContainer != null) {
                videoPlayerContainer.removeAllViews();
            }

        }
        // A video already playing through either manager, or the TTS service reporting state 1
        // while an audio player exists, blocks a new video so two sources never play together.
        if (XYVideoManager.getInstance().isPlaying()) {
            return;
        }
        if (GSYVideoManager.instance().isPlaying()) {
            return;
        }
        if (XYVideoManager.getInstance().getAudioPlayer() != null && getTtsService() != null && (getTtsService().getState() == 1)) {
            return;
        }
        // Items without a video URL get no player, leaving the page as a plain image after the
        // clearing above.
        if (!TextUtils.isEmpty(carouselVideo)) {
            // The container is looked up on the pager's current item rather than the passed
            // position; if that page has not been laid out yet nothing is built.
            ViewGroup videoPlayerContainer = (ViewGroup) findPageItemView((RecyclerView) viewPager.getChildAt(0), viewPager.getCurrentItem(), R.id.video_player_container);
            if (videoPlayerContainer == null) {
                return;
            }
            videoPlayer = new CoverVideoPlayer(getContext());
            videoPlayerContainer.addView(videoPlayer);
            videoPlayer.loadCover(getContext(), carouselImg);
            // Taps on the cover and on the playing surface both behave like a tap on the page, so
            // the video never swallows the item click.
            videoPlayer.getThumbImage().setOnClickListener(v -> onCoverClick(data, realPosition, v));
            videoPlayer.getSurface_container().setOnClickListener(v -> onSurfaceClick(data, realPosition, v));
            videoPlayer.setUpLazy(carouselVideo, true, null, null, "");
            videoPlayer.setGSYStateUiListener(videoStateListener);
            // The one-second delay lets the cover show before playback starts; releaseVideo
            // removes this callback if the page changes first.
            videoPlayer.postDelayed(autoPlayRunnable, 1000);
        }
    }

    private void onCoverClick(T item, int position, View v) {
        onItemClick(item, position);
    }

    private void onSurfaceClick(T item, int position, View v) {
        onItemClick(item, position);
    }

    /**
     * Lets a caller supply the base height used by adjustHeight instead of having it measured on
     * first use.
     */
    public void setOriginalBannerHeight(int originalBannerHeight) {
        this.originalBannerHeight = originalBannerHeight;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback pageChangeCallback) {
        this.pageChangeCallback = pageChangeCallback;
    }

    /**
     * Convenience entry that binds with indicator color 0, which the style cases using
     * indicatorColor then receive as is.
     */
    public void setData(@NonNull Context context, List<T> dataList, int styleType) {
        bindData(context, dataList, styleType, 0);
    }

    public void bindData(@NonNull Context context, List<T> dataList, int styleType, int indicatorColor) {
        // An empty or null list hides the whole view and leaves the previous carousel, adapter and
        // data untouched.
        if (dataList == null || dataList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.dataList = dataList;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is rebuilt only when the style changes or nothing has been built yet; the
        // same style with new data takes the reuse branch below.
        if (this.styleType != styleType || carousel == null) {
            this.styleType = styleType;
            // The stored style is clamped to 1 while the switch below reads the parameter, so any
            // value with no case of its own, clamped ones included, takes the default layout.
            if(this.styleType < 1){
                this.styleType = 1;
            }
            if (carousel != null) {
                carousel.stopAutoPlay();
                View oldRoot = carousel;
                // Each style layout is attached whole, so the walk climbs from the carousel to the
                // child of carouselContainer and removes that root; if the carousel is itself that
                // child, it is removed directly.
                while (oldRoot.getParent() instanceof View && oldRoot.getParent() != carouselContainer) {
                    oldRoot = (View) oldRoot.getParent();
                }
                // Removal must come before inflating the new style, because the lookups below
                // search the container for the first view with the carousel id and would otherwise
                // find the old one.
                carouselContainer.removeView(oldRoot);
            }
            // Both shared title overlays are hidden before the switch so that only styles 6 and
            // the default turn their own back on.
            titleSixLayout.setVisibility(View.GONE);
            titleNumIndicator.setVisibility(View.GONE);

            switch (styleType) {
                case 2:
                    // Inflating with carouselContainer as root returns the container itself, so
                    // findViewById searches the freshly attached layout.
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel2, carouselContainer).findViewById(R.id.carousel);
                    adapter = new NormalCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    break;
                case 3:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel3, carouselContainer).findViewById(R.id.carousel);
                    // Under list style 2 this style uses a 12-unit side margin and gap, no top or
                    // bottom margin, and a separate 16:9 corner item layout.
                    if(AppThemeInstance.getInstance().getAppTheme().getListStyle()==2){
                        carousel.setMarginToParent(12f);
                        carousel.setItemInterval(12f);
                        carousel.setCarouselTopMargin(0);
                        carousel.setCarouselBottomMargin(0);
                        carousel.setIndicatorsBottomMargin(8);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        adapter = new CornerCarouselAdapter<>(R.layout.layout_carousel_corner_16_9,dataList);
                    }else {
                        adapter = new CornerCarouselAdapter<>(dataList);
                    }
                    carousel.setPages(adapter);
                    if(SiteConfigHelper.isVariantP1()){
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    }
                    // This site variant moves the indicators to the bottom start corner with
                    // 20-unit margins and swaps in pill-shaped drawables tinted white and the
                    // given color.
                    if(SiteConfigHelper.isVariantF()){
                        carousel.setIndicatorsGravity(Gravity.START | Gravity.BOTTOM);
                        carousel.setIndicatorsLeftMargin(20);
                        carousel.setIndicatorsBottomMargin(20);
                        carousel.setIndicatorDrawables(R.drawable.indicator_4_4_circle,
                                R.drawable.indicator_4_12_circle);
                        carousel.setIndicatorColors(
                                Color.WHITE,
                                indicatorColor
                        );
                    }
                    break;
                case 4:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel4, carouselContainer).findViewById(R.id.carousel);
                    adapter = new CornerCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    if(SiteConfigHelper.isVariantO1()){
                        ((CornerCarouselAdapter<?>) adapter).setTitleLines(1);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    }
                    break;
                case 5:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel5, carouselContainer).findViewById(R.id.carousel);
                    adapter = new CornerCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    // Depth transformer animates page changes; the inactive indicator is a fixed
                    // grey while the active one uses the caller's color.
                    carousel.setPageTransformers(new DepthPageTransformer());
                    carousel.setIndicatorColors(
                            Color.parseColor("#A8A8A8"),
                            indicatorColor
                    );
                    break;
                case 6:
                    titleSixLayout.setVisibility(View.VISIBLE);
                    // Style 6 shows its own title bar, filled here with the first item and a
                    // 1-of-N counter; onPageSelected keeps it in step afterwards.
                    titleSixText.setText(dataList.get(0).getCarouselTitle());
                    indexSixText.setText(context.getString(R.string.carousel_six_index, 1, dataList.size()));
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel6, carouselContainer).findViewById(R.id.carousel);
                    adapter = new NormalCarouselAdapter<>(dataList, false);
                    carousel.setPages(adapter);
                    break;
                case 7:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel7, carouselContainer).findViewById(R.id.carousel);
                    adapter = new SevenCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    // The inactive indicator is the active color at 40 percent alpha; for example
                    // 0xFF3366CC becomes 0x663366CC.
                    carousel.setIndicatorColors(
                            withAlpha(0.4f, indicatorColor),
                            indicatorColor
                    );
                    break;
                case 8:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel8, carouselContainer).findViewById(R.id.carousel);
                    adapter = new CornerCarouselAdapter<>(dataList);
                    ((CornerCarouselAdapter<?>) adapter).setTitleLines(1);
                    carousel.setPages(adapter);
                    break;
                case 9:
                    View view = layoutInflater.inflate(R.layout.layout_news_header_carousel9, carouselContainer);
                    // The style 9 layout gets 4 dp of padding above and below inside the
                    // container.
                    view.findViewById(R.id.cl_container).setPadding(0, DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4));
                    carousel = view.findViewById(R.id.carousel);
                    adapter = new ThumbCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    carousel.setIndicatorsVisibility(View.GONE);
                    progressRecycler = view.findViewById(R.id.prlv_progress);
                    // The carousel's own dots are hidden and the progress strip is given the item
                    // count and the carousel it drives.
                    progressRecycler.setData(dataList.size(), carousel, 48, 5);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 10:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel10, carouselContainer).findViewById(R.id.carousel);
                    adapter = new CornerCarouselAdapter<>(dataList);
                    ((CornerCarouselAdapter<?>) adapter).setTitleLines(2);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 11:
                    View rootView11 = layoutInflater.inflate(R.layout.layout_news_header_carousel11, carouselContainer);
                    carousel = rootView11.findViewById(R.id.carousel);
                    adapter = new NormalCarouselAdapter<>(dataList, false);
                    carousel.setPages(adapter);
                    imageIndicator = rootView11.findViewById(R.id.iv_carousel_indicator);
                    // Style 11 uses thumbnails of every item's image as its indicator; tapping one
                    // jumps to that page through scrollToPage.
                    List<String> data = new ArrayList<>();
                    for (T datum : dataList) {
                        data.add(datum.getCarouselImg());
                    }
                    imageIndicator.setImageUrlList(data);
                    imageIndicator.setOnClickListener((ImageViewIndicator.ItemClickListener) position -> {
                        scrollToPage(position);
                    });
                    break;
                case 12:
                    // Styles 12 and 106 share one layout and differ only in adapter.
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel106, carouselContainer).findViewById(R.id.carousel);
                    adapter = new BlurTitleCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 13:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel13, carouselContainer).findViewById(R.id.carousel);
                    adapter = new Corner13CarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    if(AppThemeInstance.getInstance().getAppTheme().getListStyle()==2){
                        carousel.setCarouselTopMargin(0);
                    }else {
                        carousel.setCarouselTopMargin(4);
                    }
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 100:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel100, carouselContainer).findViewById(R.id.carousel);
                    adapter = new BannerCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 101:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel1, carouselContainer).findViewById(R.id.carousel);
                    adapter = new BasicCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 102:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel102, carouselContainer).findViewById(R.id.carousel);
                    adapter = new SlideCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 103:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel1, carouselContainer).findViewById(R.id.carousel);
                    adapter = new HomeCardCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 104:
                    View viewRound = layoutInflater.inflate(R.layout.layout_news_header_carousel104, carouselContainer);
                    carousel = viewRound.findViewById(R.id.carousel);
                    // The more button opens a fixed virtual channel through
                    // openMoreVirtualChannel.
                    viewRound.findViewById(R.id.iv_more).setOnClickListener(v -> openMoreVirtualChannel(context, v));
                    adapter = new RoundCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    carousel.setIndicatorsVisibility(View.GONE);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 105:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel105, carouselContainer).findViewById(R.id.carousel);
                    adapter = new IndicatorCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    break;
                case 106:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel106, carouselContainer).findViewById(R.id.carousel);
                    adapter = new ProgressCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 107:
                    View progressView = layoutInflater.inflate(R.layout.layout_news_header_carousel_pzh, carouselContainer);
                    carousel = progressView.findViewById(R.id.carousel);
                    adapter = new TopImgPzhCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    carousel.setIndicatorsVisibility(View.GONE);
                    progressRecycler = progressView.findViewById(R.id.prlv_progress);
                    progressRecycler.setData(dataList.size(), carousel, 32, 5);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 108:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel107, carouselContainer).findViewById(R.id.carousel);
                    adapter = new HomeCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 110:
                    View immersiveView = layoutInflater.inflate(R.layout.layout_news_header_carousel_jy, carouselContainer);
                    carousel = immersiveView.findViewById(R.id.carousel);
                    adapter = new JiyunCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    carousel.setIndicatorsVisibility(View.GONE);
                    // Status bar height plus two fixed bar dimensions bound the page above and
                    // below the image area.
                    int top = StatusBarHelper.getStatusBarHeight(context);
                    int bottom = (int) (context.getResources().getDimension(R.dimen.dimen49) + context.getResources().getDimension(R.dimen.dimen40));
                    // 375:211 image area plus status bar and the bars below it
                    int height = (int) (top + 211 * DensityUtils.getScreenWidth(context) / 375f + bottom);
                    // With a 1080 px screen, a 63 px status bar and 250 px for the two bars, the
                    // height is 63 + 211 × 1080 / 375 + 250 = 920.68, cast to 920.
                    ViewGroup.LayoutParams layoutParams = carousel.getLayoutParams();
                    layoutParams.height = height;
                    carousel.setLayoutParams(layoutParams);
                    progressRecycler = immersiveView.findViewById(R.id.prlv_progress);
                    progressRecycler.setData(dataList.size(), carousel, 32, 5);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                case 111:
                    View moreView = layoutInflater.inflate(R.layout.layout_news_header_carousel_sjz, carouselContainer);
                    carousel = moreView.findViewById(R.id.carousel);
                    // The more link opens a fixed link channel through openMoreLinkChannel.
                    moreView.<TextView>findViewById(R.id.tv_more).setOnClickListener(v -> openMoreLinkChannel(context, v));
                    adapter = new TopImgPzhCarouselAdapter2<>(dataList);
                    carousel.setPages(adapter);
                    carousel.setIndicatorsVisibility(View.GONE);
                    progressRecycler = moreView.findViewById(R.id.prlv_progress);
                    progressRecycler.setData(dataList.size(), carousel, 32, 5);
                    findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                    break;
                default:
                    carousel = layoutInflater.inflate(R.layout.layout_news_header_carousel1, carouselContainer).findViewById(R.id.carousel);
                    adapter = new TopImgBottomTitleCarouselAdapter<>(dataList);
                    carousel.setPages(adapter);
                    // The title-and-number strip is registered as the fake-drag view, so the
                    // carousel receives drags made on the strip, and is filled with every item's
                    // title.
                    carousel.setFakeDragView(titleNumIndicator);
                    titleNumIndicator.setVisibility(View.VISIBLE);
                    List<String> titles = new ArrayList<>();
                    for (T datum : dataList) {
                        titles.add(datum.getCarouselTitle());
                    }
                    titleNumIndicator.setIndicatorColor(indicatorColor);
                    titleNumIndicator.setDataList(titles);
                    break;
            }

            // These hookups run once per rebuilt layout; the reuse branch keeps the existing
            // adapter and listener, so callbacks are never added twice.
            adapter.setOnItemClickListener(this);
            carousel.addPageChangeCallback(new PageChangeListener());
            ViewPager2 viewPager2 = carousel.findViewById(R.id.viewPager2_carousel);
            // ViewPager2 keeps its pages in an inner RecyclerView as child 0; disabling nested
            // scrolling stops page swipes from being passed as nested scroll to an enclosing
            // scroller.
            RecyclerView recyclerView1 = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView1.setNestedScrollingEnabled(false);
            // The pager itself is kept out of the accessibility tree.
            viewPager2.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            // Same style: the adapter swaps its data and is set again, and the style's indicators
            // get the new titles, images or item count.
            adapter.setData(dataList);
            carousel.setPages(adapter);
            if (adapter instanceof TopImgBottomTitleCarouselAdapter) {
                List<String> titles = new ArrayList<>();
                for (T datum : dataList) {
                    titles.add(datum.getCarouselTitle());
                }
                titleNumIndicator.setDataList(titles);
            } else if (styleType == 11 && imageIndicator != null) {
                List<String> images = new ArrayList<>();
                for (T datum : dataList) {
                    images.add(datum.getCarouselImg());
                }
                imageIndicator.setImageUrlList(images);
            }
            if (isAutoScrollStyle()
                    && progressRecycler != null) {
                // The first value is overwritten in both branches; 107, 110 and 111 get 32 and
                // style 9 gets 48.
                int size = 32;
                if (styleType == 107
                        || styleType == 110
                        || styleType == 111) {
                    size = 32;
                } else {
                    size = 48;
                }
                // The progress strip is reset to the new item count with the style's size value.
                progressRecycler.setData(dataList.size(), carousel, size, 5);
            }
        }
        // Dot indicators are shown only for the listed styles and only with more than one item; a
        // single page or any other style hides them.
        if (styleType == 2 || styleType == 3 || styleType == 5 || styleType == 10 || styleType == 102
                || styleType == 108 || styleType == 7 || styleType == 8 || styleType == 12|| styleType == 13 || styleType == 105 || styleType == 106) {
            carousel.setIndicatorsVisibility(dataList.size() > 1 ? View.VISIBLE : View.GONE);
        } else {
            carousel.setIndicatorsVisibility(View.GONE);
        }
        // Style 5 is made infinite even with one item; the carousel timer runs only when
        // accessibility is off and the style is not paged by the progress strip.
        if (dataList.size() > 1 || styleType == 5) {
            if(!AccessibilityUtils.isAccessibilityEnabled(context)
                    && !isAutoScrollStyle()){
                carousel.startAutoPlay();
            }
            carousel.setInfinite(true);
        } else {
            carousel.setInfinite(false);
            if (isAutoScrollStyle()
                    && progressRecycler != null) {
                // With one item the progress strip would have nothing to advance through, so it is
                // hidden.
                progressRecycler.setVisibility(View.GONE);
            }
        }
        // Posted so the first page's title state and video setup run after layout, when
        // findPageItemView can find the page views.
        carousel.post(new Runnable() {
            @Override
            public void run() {
                onPageSelected(0);
                prepareVideoPage(0, 0);
            }
        });
    }

    // Styles paged by the progress bar instead of the carousel's own auto play
    private boolean isAutoScrollStyle(){
        // Styles 9, 107, 110 and 111; for these the progress strip advances pages and the carousel
        // timer is left off.
        return styleType == 9
                || styleType == 107
                || styleType == 110
                || styleType == 111;
    }

    /**
     * Takes a real list index, brings overlays in line with it, and tells the outside callback.
     */
    private void onPageSelected(int position) {
        if (carousel == null) {
            return;
        }
        // A video playing at the moment of the switch has left the carousel on its
        // Integer.MAX_VALUE interval, so normal paging is restored before the player is dropped.
        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
            resumePlay();
        }
        releaseVideo();
        if (styleType == 1) {
            titleNumIndicator.setPosition(position);
        }else if(styleType == 6){
            // Each item can hide the style 6 title and its background; the counter is 1-based, so
            // index 2 of 5 items reads as 3 of 5.
            titleSixBg.setVisibility(dataList.get(position).isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
            titleSixText.setVisibility(dataList.get(position).isNotShowCarouseTitle() ?  View.GONE : View.VISIBLE);
            titleSixText.setText(dataList.get(position).getCarouselTitle());
            indexSixText.setText(getContext().getString(R.string.carousel_six_index, position + 1, dataList.size()));
        }
        if (pageChangeCallback != null) {
            pageChangeCallback.onPageSelected(position);
        }
    }

    /**
     * Opens the link channel with a fixed key; the view argument only matches the click listener's
     * shape.
     */
    public static void openMoreLinkChannel(Context context, View rootView){
        RouteNavigator.openLinkChannel(context,"zdnews");
    }

    /**
     * Opens the virtual channel with empty first two arguments and a fixed key.
     */
    public static void openMoreVirtualChannel(Context context, View rootView){
        RouteNavigator.openVirtualChannel(context, "", "", "gy_jzzz");
    }

    public void releaseVideo() {
        if (videoPlayer != null) {
            // The pending auto-start and the state listener are removed first, so a delayed click
            // cannot restart the player and states raised by release are not handled here.
            videoPlayer.removeCallbacks(autoPlayRunnable);
            videoPlayer.setGSYStateUiListener(null);
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.release();
            }
            // The player is detached from whatever page holds it, so a recycled page does not show
            // a stale player.
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
        }
    }

    /**
     * The offset is added to the base height, so a negative offset shrinks the carousel; with a
     * base of 600 px, an offset of -100 sets 500 px.
     */
    public void adjustHeight(int reduceOffset) {
        if(carousel != null){
            // The first call captures the current height as base, so later calls keep adjusting
            // from the same value instead of compounding.
            if(originalBannerHeight == 0){
                originalBannerHeight = carousel.getHeight();
            }
            int newHeight = originalBannerHeight + reduceOffset;
            ViewGroup.LayoutParams params = carousel.getLayoutParams();
            params.height = newHeight;
            carousel.setLayoutParams(params);
        }
    }

    /**
     * Shows the float container if hidden and paints it with a top-to-bottom gradient from the
     * given color to fully transparent.
     */
    public void setGradientBackground(int color) {
        if (floatContainer.getVisibility() == View.GONE) {
            floatContainer.setVisibility(View.VISIBLE);
        }
        GradientDrawable gradient = ActivityUtils.createGradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, color, 0);
        floatContainer.setBackground(gradient);
    }

    public void startEnlargeAnimation() {
        // Finds the current page's image through the pager's inner RecyclerView and scales it with
        // the enlarge animation.
        ViewPager2 viewPager = carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int currentPosition = viewPager.getCurrentItem();
        ImageView imageView = (ImageView) findPageItemView(recyclerView, currentPosition, R.id.ivImg);
        if (imageView != null) {
            // The image is drawn on a hardware layer during the animation, and fill-after keeps it
            // at the enlarged size when the animation ends.
            imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            Animation enlarge = AnimationUtils.loadAnimation(getContext(), R.anim.enlarge);
            enlarge.setFillAfter(true);
            imageView.startAnimation(enlarge);
        }
    }

    /**
     * Progress styles restart the progress on the selected item; other styles restart the carousel
     * timer at 5000 ms, undoing the interval set while a video plays.
     */
    public void resumePlay() {
        if (isAutoScrollStyle()) {
            if (progressRecycler != null) {
                progressRecycler.refreshSelectedItem();
            }
        } else {
            if (carousel != null) {
                carousel.stopAutoPlay();
                carousel.setPlayDuration(5000);
                carousel.startAutoPlay();
            }
        }
    }

    /**
     * Stops whichever mechanism pages the view and also drops any video player, so nothing plays
     * or advances while paused.
     */
    public void pausePlay() {
        if (isAutoScrollStyle()) {
            if (progressRecycler != null) {
                progressRecycler.stopProgress();
            }
        }
        if (carousel != null && carousel.isAutoPlaying()) {
            carousel.stopAutoPlay();
        }
        releaseVideo();
    }

    /**
     * Looks the service up through ARouter on first use and caches it; a null result is looked up
     * again on the next call.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (carousel != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                carousel.post(this::resumePlay);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                carousel.post(this::pausePlay);
            }
        }
    }

    // Replaces the alpha channel of color with alphaFraction (0..1)
    public static int withAlpha(float alphaFraction, int color) {
        // The fraction is scaled to 0..255 and clamped, so 1.5 gives 255 and -0.2 gives 0, then
        // placed in the top byte while the RGB bits are kept.
        int alpha = Math.min(255, Math.max(0, (int) (alphaFraction * 255)));
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /**
     * Empties the adapter and sets it on the carousel again, leaving the style layout in place for
     * a later bindData.
     */
    public void refreshPages() {
        CarouselAdapter<T> adapter = (CarouselAdapter<T>) this.adapter;
        if (adapter != null) {
            if (carousel != null) {
                adapter.setData(new ArrayList<>());
                carousel.setPages(this.adapter);
            }
        }
    }

    /**
     * Looks up a view inside the page at an adapter position; returns null whenever the layout
     * manager is missing or that page is not currently laid out.
     */
    public View findPageItemView(RecyclerView recyclerView, int currentPosition, int resId) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        View layoutManagerChildView = layoutManager.findViewByPosition(currentPosition);
        if (layoutManagerChildView == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(layoutManagerChildView);
        if (viewHolder == null) {
            return null;
        }
        return viewHolder.itemView.findViewById(resId);
    }

    /**
     * Bridges raw pager events to the outer view, converting positions to list indexes for page
     * selection and scrolling.
     */
    private class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * Last selected raw adapter position, used when scrolling goes idle to pick the page for
         * video setup.
         */
        int currentPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Every scroll state is passed on, but prepareVideoPage acts only when the state is
            // idle.
            prepareVideoPage(state, currentPosition);
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (pageChangeCallback != null) {
                // Scrolled positions go out as real indexes, while the offset values are forwarded
                // unchanged.
                pageChangeCallback.onPageScrolled(adapter.toRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            int realPosition = adapter.toRealPosition(position);
            CommonCarouselView.this.onPageSelected(realPosition);
            if (progressRecycler != null
                    && isAutoScrollStyle()) {
                // The progress strip is moved to the new item after a 500 ms delay rather than
                // right away.
                carousel.postDelayed(() -> updateProgressSelection(realPosition),500);
            }
            if (imageIndicator != null && styleType == 11) {
                // The thumbnail indicator is updated after a 50 ms delay.
                carousel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageIndicator.setSelectedPosition(realPosition);
                    }
                }, 50);
            }
        }

        private void updateProgressSelection(int realPosition) {
            progressRecycler.setSelectedPosition(realPosition);
        }
    }
}
