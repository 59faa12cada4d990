/*
 * Shows a list of news items in a full-screen carousel, first playing a one-shot intro GIF whose
 * end fills the carousel, and keeps a blurred background, date and page counter in step with the
 * selected page. Items can be read aloud through the ListAudioPlayer held by XYVideoManager. This
 * page claims the player by stamping its hashCode on it, and pause, toggle and page-change actions
 * reach the TTS service only while that stamp matches. Player callbacks and the binder's pause and
 * toggle actions set item state numbers and refresh the carousel adapter, with position as the
 * shared index into newsList.
 */
package app.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentLettersDetailBinding;
import com.dravator.carousel.CarouselView;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnPageChangeListener;

import com.dravator.basic.common.utils.BlurTransformation;
import app.news.adapter2.LettersDetailBinder;
import app.pager.CarouselAdapter;
import app.player.XYVideoManager;
import app.ui.DateUtils2;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import java.util.ArrayList;
import java.util.List;

//寄语
public class LettersDetailFragment extends
        BaseViewBindingFragment<FragmentLettersDetailBinding> implements
        OnPageChangeListener, LettersDetailBinder.PlayActionListener,
        View.OnClickListener {
    /**
     * Set in bindViews, so it is null until initWidget has run.
     */
    public CarouselView carouselView;

    /**
     * Index into newsList of the page last handled by onPageSelected. It starts from the bundle's
     * mPosition and is then corrected by locatePosition.
     */
    public int position;
    public String contentId;

    /**
     * Each callback asks the shared player which news id it is on and what state its TTS service
     * reports, and pushes both into the carousel items via updatePlayState. It is attached in
     * startAutoPlay and onResume and detached in onDestroyView.
     */
    public ListAudioPlayer.PlaybackListener playerListener = new ListAudioPlayer.PlaybackListener() {
        @Override
        public void onPlaybackStopped() {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            // The player is global and may not exist yet, so each callback checks it for null
            // before reading it.
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer
                        .getTtsService().getState());
            }
        }

        @Override
        public void onPlaybackFinished() {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer
                        .getTtsService().getState());
            }
        }

        @Override
        public void onPlaybackStarted() {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer
                        .getTtsService().getState());
            }
        }

        @Override
        public void onPause() {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer
                        .getTtsService().getState());
            }
        }

        @Override
        public void onStart() {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer
                        .getTtsService().getState());
            }
        }
    };
    /**
     * Taken from the carousel's inner RecyclerView in showCarousel and null before then;
     * updatePlayState and onResume check for that.
     */
    public CarouselAdapter adapter;
    /**
     * Cut to its first ten items by locatePosition when a contentId is passed.
     */
    public List<NewsItemBean> newsList;
    public ImageView backView;
    public ImageView moreView;
    public ImageView gifView;
    public ImageView bgView;
    public TextView timeMdView;
    public TextView timeYView;
    public TextView numView;
    public TextView numAllView;
    /**
     * True while auto play is switched on. togglePlay always clears it, so a manual play or pause
     * ends auto play.
     */
    public boolean autoPlaying;

    /**
     * Only stores the bundle; its keys are read later in initBundle.
     */
    public static LettersDetailFragment newInstance(Bundle bundle) {
        LettersDetailFragment fragment = new LettersDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public LettersDetailFragment() {
    }

    /**
     * Returns the TTS service only when the shared player was last claimed by this instance
     * through setPageIdentityHashCode in startAutoPlay. While another page owns the player this
     * gives null, so this page leaves that playback alone.
     */
    @Nullable
    private TtsService getTtsService() {
        ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                .getAudioPlayer();
        if (audioPlayer != null
                && audioPlayer.getPageIdentityHashCode() == hashCode()) {
            return audioPlayer.getTtsService();
        }
        return null;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (null != bundle) {
            newsList = bundle.getParcelableArrayList("KEY_DATA");
            //进入此页面时显示的newsbean
            position = bundle.getInt("mPosition");
            //进入此页面传递过来的newsbean的id
            contentId = bundle.getString("contentId");
            // Called after both newsList and contentId are set, because it reads both.
            locatePosition();
        }
    }

    /**
     * 查询newsbean在集合中准确的位置
     */
    public final void locatePosition() {
        // Without a contentId the bundle's mPosition is kept and the list is not cut.
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (null != newsList && !newsList.isEmpty()) {
            // Reset to 0 so an id that is not found lands on the first page. The cut to ten
            // happens before the search, so with 15 items and a match at index 12 the match is
            // gone and position stays 0.
            position = 0;
            if (newsList.size() > 10) {
                newsList = newsList.subList(0, 10);
            }
            for (NewsItemBean newsItemBean : newsList) {
                if (TextUtils.equals(contentId, newsItemBean.getId())) {
                    // The loop breaks at the first item whose id matches, so duplicate ids resolve
                    // to the earliest one.
                    position = newsList.indexOf(newsItemBean);
                    break;
                }
            }
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Views must be bound first, because the listener below and the GIF callbacks use
        // carouselView and gifView.
        bindViews();
        carouselView.setOnPageChangeListener(this);
        // The carousel is filled only from this GIF's end callback, not directly in initWidget.
        Glide.with(context).asGif()
                .load(R.drawable.splash_letters_detail).into(new CustomTarget<GifDrawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                //设置显示的gif开始播放
                gifView.setImageDrawable(resource);
                //不循环播放
                resource.setLoopCount(1);
                //gif开始播放
                resource.start();
                // The end callback registered here starts the fade, and the fade's start action
                // builds the carousel.
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationStart(@Nullable Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(@Nullable Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        //隐藏这个view用的动画
                        gifView.animate().alpha(0).setDuration(200).setInterpolator(new AccelerateInterpolator()).withStartAction(new Runnable() {
                            @Override
                            public void run() {
                                //动画开始执行前开始加载轮播图
                                if (newsList != null && !newsList.isEmpty()) {
                                    showCarousel(newsList);
                                }
                            }
                        }).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                //动画结束了就可以把这个view隐藏了
                                gifView.setVisibility(View.GONE);
                            }
                        }).start();
                    }
                });
            }
        });

    }

    /**
     * 查找到所有的view
     */
    public final void bindViews() {
        // Each click listener set here goes to onClick, which dispatches by view id.
        backView = viewBinding.ivBack;
        backView.setOnClickListener(this);
        moreView = viewBinding.ivMore;
        moreView.setOnClickListener(this);
        gifView = viewBinding.ivGif;
        bgView = viewBinding.ivBg;
        autoPlayView = viewBinding.ivAutoPlay;
        autoPlayView.setOnClickListener(this);
        timeMdView = viewBinding.tvTimeMd;
        timeYView = viewBinding.tvTimeY;
        carouselView = viewBinding.carouselView;
        numView = viewBinding.tvNum;
        numAllView = viewBinding.tvNumAll;
    }


    /**
     * Puts a blurred bitmap into bgView. An empty uri loads the default drawable. Otherwise the
     * uri is loaded, and the default drawable is loaded instead if that fails. Every branch
     * applies the same BlurTransformation(20, 4).
     */
    public void loadBackground(String uri, Context ctx) {
        if (TextUtils.isEmpty(uri)) {
            Glide.with(ctx).asBitmap().load(R.drawable.default_bg_letters_detail).apply(
                    RequestOptions.bitmapTransform(new BlurTransformation(20, 4))).into(
                    new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setBackground(resource);
                        }
                    });
        } else {
            Glide.with(ctx)
                    .asBitmap()
                    .load(uri)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 4)))
                    .addListener(new RequestListener<Bitmap>() {
                        // The fallback is a separate request into its own target. Returning false
                        // leaves Glide's normal failure handling for the first target in place.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                            Glide.with(ctx)
                                    .asBitmap()
                                    .load(R.drawable.default_bg_letters_detail)
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 4)))
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            setBackground(resource);
                                        }
                                    });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Bitmap resource, Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap reach the target below, which sets
                            // it as the background.
                            return false;
                        }
                    }).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    setBackground(resource);
                }
            });
        }
    }

    /**
     * Parses timeStr with the pattern yyyy-MM-dd HH:mm:ss, formats it with the given pattern, and
     * drops one leading zero. For example, a month of 03 becomes 3 while 10 stays 10. An empty
     * input gives an empty string.
     */
    public final String formatTime(String timeStr, String type) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        String format = DateUtils2.formatDate(DateUtils2.parseDate(timeStr, "yyyy-MM-dd HH:mm:ss"), type);
        if (!TextUtils.isEmpty(format) && format.startsWith("0")) {
            format = format.substring(1);
        }
        return format;
    }

    /**
     * Sets the total counter, binds the items through a LettersDetailBinder that reports play
     * actions to this fragment, routes item clicks to openNews, caches the adapter and moves to
     * position.
     */
    public final void showCarousel(List<NewsItemBean> mDatas) {
        //这里写寄语二级页面的展示逻辑
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        if (isAdded()) {
            // getString needs the fragment to be attached, hence the isAdded check. The total
            // comes from newsList, not from mDatas.
            numAllView.setText(getString(R.string.read_letter_order, newsList.size()));
        }
        LettersDetailBinder letterBinder = new LettersDetailBinder(context);
        letterBinder.setListener(this);
        carouselView.bindData(letterBinder,mDatas);
        carouselView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int index) {
                if (item instanceof NewsItemBean) {
                    openNews((NewsItemBean) item);
                }
            }
        });

        // The adapter is reached through the carousel's inner RecyclerView by id. The play-state
        // code depends on it being set here.
        RecyclerView rv = carouselView.findViewById(R.id.recyclerView_carousel);
        adapter = (CarouselAdapter) rv.getAdapter();
        // onPageSelected is also called directly so that the counter, date, background and
        // auto-play checks run for the opening page.
        carouselView.setCurrentItem(position);
        //模拟第一次进入的时候手动选择第一个
        onPageSelected(position);
    }

    /**
     * With no network, auto play is turned off (flag and icon) before the item is opened; the item
     * opens either way.
     */
    public void openNews(NewsItemBean newsItemBean) {
        if (!NetWorkUtil.isAvailable()) {
            if (autoPlaying) {
                autoPlaying = false;
                autoPlayView.setImageResource(R.drawable.ic_letters_auto_play);
            }
        }
        RouteNavigator.openNewsItem(context, newsItemBean);
    }

    /**
     * Shares the item at position. A media bean takes precedence over the article bean.
     */
    public void shareCurrent() {
        NewsItemBean newsItemBean = newsList.get(position);
        if (null == newsItemBean || activity == null) {
            return;
        }
        NewsArticleBean articleBean = newsItemBean.getArticleBean();
        MediaBean mediaBean = newsItemBean.getMediaBean();
        if (mediaBean != null) {
            ShareHelper2.getInstance().showShareSheet(activity,
                    ShareInfo.getShareInfo(mediaBean));
        } else {
            ShareHelper2.getInstance().showShareSheet(activity,
                    ShareInfo.getShareInfo(articleBean));
        }
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int
            positionOffsetPixels) {
        OnPageChangeListener.super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // The parameter is the new page, while this.position still holds the previous page until
        // one of the branches below updates it. That lets the pause branch mark the old item.
        NewsItemBean newsItemBean = newsList.get(position);
        numView.setText(String.valueOf(position + 1));
        String publishTime = newsItemBean.getPublishTime();
        // Month and day fill the read_time string and the year gets its own view. Each piece goes
        // through formatTime, so leading zeros are dropped.
        timeMdView.setText(getString(R.string.read_time, formatTime(publishTime, "MM"), formatTime(publishTime, "dd")));
        timeYView.setText(formatTime(publishTime, "yyyy"));
        loadBackground(newsItemBean.getMCoverImg_s(), context);
        // Once pendingAutoPlay and autoPlaying are both set, every newly selected page starts
        // playing its own item.
        if (pendingAutoPlay && autoPlaying) {
            this.position = position;
            startAutoPlay(newsItemBean);
        } else {
            // If this page's TTS service reports state 1, changing pages pauses it and sets the
            // previous item to state 3. The adapter refresh is posted 100 ms later on the
            // carousel.
            if (getTtsService() != null && getTtsService().getState() == 1) {
                getTtsService().pause();
                NewsItemBean item = (NewsItemBean) adapter.getItem(this.position);
                if (item != null) {
                    item.setState(3);
                    carouselView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            // Position is updated here after the pause; when auto play starts, it is updated
            // before playback begins.
            this.position = position;
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Back finishes the activity, more opens the share sheet, and the auto-play button switches
     * auto play on or off.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.iv_auto_play) {
            if (autoPlaying) {
                //关闭自动播放
                autoPlaying = false;
                autoPlayView.setImageResource(R.drawable.ic_letters_auto_play);
                // Turning auto play off while the TTS state is 1 calls togglePlay with play false.
                // That resumes the service at speech rate 2 and sets the current item to state 2.
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    togglePlay(newsList.get(position), false);
                }
            } else {
                //准备进行自动播放
                pendingAutoPlay = true;
                autoPlaying = true;
                autoPlayView.setImageResource(R.drawable.ic_letters_playing);
                // Turning auto play on while the TTS state is 1 only releases the service through
                // pause. Otherwise onPageSelected runs again for the current page and, with both
                // flags now set, starts playing it.
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    //如果当前页面在播放，就需要先手动停止，然后切换图标
                    pause(newsList.get(position));
                } else {
                    onPageSelected(position);
                }
            }
        } else if (id == R.id.iv_more) {
            shareCurrent();
        }
    }

    public void setBackground(Bitmap resource) {
        //执行背景图
        bgView.setImageBitmap(resource);
    }

    /**
     * Called through the listener set on LettersDetailBinder. It releases this page's TTS service
     * rather than pausing it, sets the item to state 1 and refreshes the adapter at once.
     */
    @Override
    public void pause(NewsItemBean item) {
        //如果从播放状态切换到暂停状态
        if (getTtsService() != null) {
            getTtsService().release();
        }
        item.setState(1);
        adapter.notifyDataSetChanged();
    }

    public boolean pendingAutoPlay;

    public ImageView autoPlayView;

    /**
     * Manual play or pause from the binder; it always switches auto play off first. With play true
     * it pauses the service, sets speech rate 3 and item state 3. With play false it resumes the
     * service, sets rate 2 and state 2.
     */
    @Override
    public void togglePlay(NewsItemBean item, boolean play) {
        //自动播放将要进行中
        //如果正在自动播放又要手动播放的时候就将自动播放关闭，优先进行手动播放
        autoPlaying = false;
        autoPlayView.setImageResource(R.drawable.ic_letters_auto_play);

        if (play) {
            if (getTtsService() != null) {
                getTtsService().pause();
                getTtsService().setSpeechRate(3);
            }
            item.setState(3);
        } else {
            if (getTtsService() != null) {
                getTtsService().resume();
                getTtsService().setSpeechRate(2);
            }
            item.setState(2);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Plays the item through startAutoPlay and sets pendingAutoPlay; autoPlaying is left as it
     * was.
     */
    @Override
    public void resume(NewsItemBean item) {
        //也就是从暂停坐到了播放
        pendingAutoPlay = true;
        startAutoPlay(item);
    }

    /**
     * Plays only items of content type 1 whose article bean has link type 0 and pay amount 0, or
     * of content type 11 whose media bean has link type 0 and price 0. Any other item is ignored
     * without feedback. For a playable item it reuses the shared player or creates one on the
     * application context, claims it with this instance's hashCode, plays a one-item list from
     * index 0, and stores the player back in XYVideoManager.
     */
    public void startAutoPlay(NewsItemBean item) {
        //从不播放的状态往播放走
        List<NewsItemBean> list = new ArrayList<>();

        if ((item.getContentType() == 1 &&
                item.getArticleBean() != null &&
                item.getArticleBean().getLinkType() == 0 &&
                item.getArticleBean().getPayAmount() == 0) ||

                (item.getContentType() == 11 &&
                        item.getMediaBean() != null &&
                        item.getMediaBean().getLinkType() == 0 &&
                        item.getMediaBean().getPrice() == 0)) {
            list.add(item);
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                    .getAudioPlayer();
            if (audioPlayer == null) {
                audioPlayer = new ListAudioPlayer(context.getApplicationContext());
            }
            // The listener and the ownership stamp are set before playVoiceAt, so this page
            // receives the player's callbacks for this item and getTtsService accepts the player.
            audioPlayer.setListener(playerListener);
            audioPlayer.setPageIdentityHashCode(hashCode());
            audioPlayer.playVoiceAt(list, 0);
            audioPlayer.setMediaTypeAndTag(MediaType.voice, item.getId());
            XYVideoManager.getInstance().setAudioPlayer(audioPlayer);
        }

    }

    /**
     * On return, if the shared player's current news id matches the item at position, the item
     * states are refreshed and the listener is attached again. onDestroyView may have detached it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                .getAudioPlayer();
        if (adapter != null && audioPlayer != null) {
            NewsItemBean item = (NewsItemBean) adapter.getItem(position);
            if (item != null) {
                if (TextUtils.equals(audioPlayer.getPlayNewsId(), item.getId())) {
                    updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer
                            .getTtsService().getState());
                    audioPlayer.setListener(playerListener);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener only when this instance owns the player, so another page's
        // listener stays in place.
        ListAudioPlayer audioPlayer = XYVideoManager.getInstance()
                .getAudioPlayer();
        if (audioPlayer != null
                && audioPlayer.getPageIdentityHashCode() == hashCode()) {
            audioPlayer.setListener(null);
        }
        super.onDestroyView();
    }

    /**
     * 更新轮播子项状态
     */
    public final void updatePlayState(String id, int state) {
        if (adapter != null) {
            List<NewsItemBean> data = (List<NewsItemBean>) adapter.getData();
            for (NewsItemBean newsItemBean : data) {
                if (TextUtils.equals(newsItemBean.getId(), id)) {
                    newsItemBean.setState(state);
                } else {
                    newsItemBean.setState(3);
                }
            }
            carouselView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 100);
        }
    }
}
