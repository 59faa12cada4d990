/*
 * A vertical, full-height short-video player built on the GSYVideoPlayer base classes, with
 * interaction widgets around it: like, comment, share, follow, an expandable description and an
 * optional linked item. Callers fill it through bindNewsItem, setMediaData or bindArticle and then
 * setMediaDetail or bindArticleDetail, which set the praise, comment and share state. User actions
 * are forwarded to an external ViewClickActionInterface, and raw touches go to a TouchCallback.
 * Playback hooks (prepare, surface updates, progress ticks) decide whether to add a centred
 * full-screen button for wide videos and whether to stop a paid video at its preview limit.
 * Progress is mirrored on three bars: the main seek bar, the bottom bar and fullProgressBar. Pay
 * state is copied into the full-screen player on entry and copied back on exit.
 */
package com.dravator.basic.core.widget.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLabelBean;
import com.dravator.basic.dao.model.response.news.NewsLabelNewBean;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import kotlin.Unit;

import moe.codeest.enviews.ENPlayView;

import app.ui.RouteNavigator;
import app.ui.NetworkMonitor;

import app.session.UserManager;

import app.news.comment.HtmlUtils;

import callback.IntCallback;

public class XYVerticalPlayer extends BaseVideoPlayer implements IntCallback {

    public ImageView thumbImage;
    public String coverUrl;
    public int errorImageRes;
    public FrameLayout payLayout;
    public LinearLayout topLayout;
    public CircleFollowButton followButton;
    public FrameLayout mediaLayout;
    public LinearLayout channelHomeLayout;
    public ImageView alreadyPraiseButton;
    public boolean channelHomeVisible = true;
    public boolean alreadyPraiseVisible = true;
    public TextView payButton;
    public RelativeLayout netErrorLayout;
    public LinearLayout rightContentLayout;
    public LinearLayout beforeRightContentLayout;
    public ConstraintLayout bottomContentLayout;
    public Group seekProgressGroup;
    public ImageView startVerticalImage;
    public TextView currentFullText, totalFullText;
    public SeekBar fullProgressBar;
    public ScrollView scrollView;
    public ImageView shareImage;
    public ImageView mediaHeadImage;
    public LinearLayout bottomProgressLayout;
    public TextView commentNumText, shareNumText;
    public LikeButton likeButton;
    public TextView nameText, titleText;
    public View shortVideoBindLayout;
    public ShortVideoBindDataResult shortVideoBindData;
    public ImageView bindImage;
    public TextView bindLinkName;
    public TextView timeText, contentText;
    public TextView expandCollapseText;
    public FolderTextView foldTitleText;
    public View bottomBgView;

    public boolean payRequired;
    public boolean purchased;
    public boolean payShown;
    public String payPrice;
    public int freeDuration;
    public String freeLabel;

    public ViewClickActionInterface viewClickListener;
    public TouchCallback touchCallBack;
    public MediaBean mediaBean;
    public int commentType, commentNum, openPraise;
    public int praiseStatus;
    public String itemId;
    public String authorName;
    public String publishTime;
    public String shareText;

    public boolean fullContainerAdded = false;
    public boolean showFullPlayButton = true;

    public long lastTouchTime;
    public static int doubleClickInterval = 300;
    public int clickCount = 0;
    /**
     * Tells a single tap apart from a double tap on the video surface. onTouch posts message 0 on
     * ACTION_UP when no second tap has been counted; if no new ACTION_DOWN cancels it within
     * doubleClickInterval ms, it becomes a single tap. Message 1 is posted after a counted double
     * tap, and it only resets the counter once the window has passed.
     */
    public Handler clickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A confirmed single tap. The listener's oneClick runs first. For content type 18
                // with cast state 0 or 3 the progress bars are then hidden again, because these
                // items never show seek progress (see startAfterPrepared and setMediaData).
                case 0:
                    if (viewClickListener != null) {
                        viewClickListener.oneClick();
                        if (mediaBean != null && mediaBean.getContentType() == 18 && (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3)) {
                            mBottomProgressBar.setVisibility(GONE);
                            mProgressBar.setVisibility(GONE);
                        }
                    }

                    // The counter is reset here so that the next tap starts a new sequence.
                    // Without this reset, a later single tap would be treated as the second half
                    // of a double tap.
                    clickCount = 0;
                    break;
                case 1:
                    clickCount = 0;
                    clickHandler.removeCallbacksAndMessages(null);
                    break;
            }

        }
    };

    /**
     * Candidate tilt angles in degrees for the heart that showPraiseAnimation draws. One is chosen
     * at random for each double tap.
     */
    public float[] rotationAngles = new float[]{-30, -20, 0, 20, 30};

    public XYVerticalPlayer(Context context) {
        super(context);
    }

    public XYVerticalPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the vertical-player views and wires them to this player as seek-bar, touch and
     * click listener. It then sets the initial widget state and registers this player with
     * NetworkMonitor, whose callbacks are onNetBack and onNetShare. super.init must run first,
     * because the inherited views such as mStartButton, mTopContainer and mThumbImageViewLayout
     * are read afterwards.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        thumbImage = findViewById(R.id.thumbImage);
        payLayout = findViewById(R.id.pay_layout);
        payButton = findViewById(R.id.video_pay_btn);
        netErrorLayout = findViewById(R.id.rl_net_error);
        rightContentLayout = findViewById(R.id.ll_right_content);
        beforeRightContentLayout = findViewById(R.id.ll_before_right_content);
        bottomContentLayout = findViewById(R.id.cl_bottom_content);
        seekProgressGroup = findViewById(R.id.group_seek_progress);
        currentFullText = findViewById(R.id.current_full);
        totalFullText = findViewById(R.id.total_full);
        scrollView = findViewById(R.id.scroll_view);
        fullProgressBar = findViewById(R.id.progress_full);
        // fullProgressBar uses the same SeekBar callbacks as the main bar. This means dragging it
        // goes through onStartTrackingTouch and onStopTrackingTouch, and through their seek logic.
        fullProgressBar.setOnSeekBarChangeListener(this);

        startVerticalImage = findViewById(R.id.start_vertical);
        startVerticalImage.setOnClickListener(this::onStartClick);

        bottomProgressLayout = findViewById(R.id.layout_bottom_progress);

        // group_view_float is a touch strip used for seeking. It is handled by the first branch of
        // onTouch, which maps the finger's horizontal position to a progress percentage.
        findViewById(R.id.group_view_float).setOnTouchListener(this);

        initViews();

        // This goes through the overridden setViewShowState, which ignores changes to
        // mTopContainer while the player is not full screen.
        setViewShowState(mTopContainer, INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // Shows the cover layout while nothing is playing yet (state -1, normal or error), so the
        // cover is visible until the first frame arrives in onSurfaceUpdated.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == GSYVideoPlayer.CURRENT_STATE_NORMAL
                        || mCurrentState == GSYVideoPlayer.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        bindProgressListener();

        // Registers this player for network-state callbacks. onDetachedFromWindow undoes this, so
        // each attach is paired with an unregister on detach.
        NetworkMonitor.getInstance(mContext).getCallback().setListener(this);

        // The listener does nothing, but setting a click listener makes the error layout
        // clickable. Taps on the error layout are then consumed instead of reaching the video
        // surface below it.
        netErrorLayout.setOnClickListener(v -> {
        });

        scrollView.setOnTouchListener((v, event) -> {
            //允许scrollview滚动和viewpager同时存在
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // On ACTION_UP the parent is allowed to intercept again, so swipes that start outside
            // the description still reach it. Returning false lets the ScrollView scroll the text
            // normally.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * Looks up the overlay widgets and applies the G1 variant layout. It also sets the
     * channel-home and already-praise buttons from their flags, and ends by attaching all click
     * handlers through bindActions.
     */
    private void initViews() {
        topLayout = findViewById(R.id.layout_top);
        mBottomProgressBar.setVisibility(VISIBLE);

        followButton = findViewById(R.id.iv_follow_add);
        mediaLayout = findViewById(R.id.fl_media);
        commentNumText = findViewById(R.id.tv_comment_num);
        shareNumText = findViewById(R.id.tv_share_num);
        nameText = findViewById(R.id.tv_name);
        titleText = findViewById(R.id.tv_title);
        shortVideoBindLayout = findViewById(R.id.layout_short_video_bind_data);
        bindImage = findViewById(R.id.iv_bind_image);
        bindLinkName = findViewById(R.id.tv_bind_link_name);
        contentText = findViewById(R.id.content_tv);
        expandCollapseText = findViewById(R.id.tv_expand_collapse);
        foldTitleText = findViewById(R.id.tv_fold_title);
        timeText = findViewById(R.id.tv_time);
        shareImage = findViewById(R.id.share);
        mediaHeadImage = findViewById(R.id.iv_media_head);
        likeButton = findViewById(R.id.likeBtn);
        bottomBgView = findViewById(R.id.view_bottom_bg);

        // For the G1 variant, the description is shown through foldTitleText instead of the
        // title/expand pair. The time is always visible there, and the main progress bar is
        // collapsed to zero height and made transparent. setViewShowState also keeps the start
        // button and the progress bars hidden for this variant.
        if (SiteConfigHelper.isVariantG1()) {
            timeText.getPaint().setFakeBoldText(true);
            timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p60));
            timeText.setVisibility(VISIBLE);
            timeText.setPadding(0, DensityUtils.dp2px(6f), 0, DensityUtils.dp2px(12f));
            expandCollapseText.setVisibility(GONE);
            titleText.setVisibility(GONE);
            foldTitleText.setVisibility(VISIBLE);

            // The bottom container's params are cast to RelativeLayout.LayoutParams and the
            // progress bar's to ConstraintLayout.LayoutParams. The layout must keep these parent
            // types, or these casts throw.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            lp.bottomMargin = DensityUtils.dp2px(10);
            mBottomContainer.setLayoutParams(lp);
            ConstraintLayout.LayoutParams cp = (ConstraintLayout.LayoutParams) mProgressBar.getLayoutParams();
            cp.height = 0;
            mProgressBar.setLayoutParams(cp);
            mProgressBar.setMinimumHeight(0);
            mProgressBar.setAlpha(0f);

            // A vertical gradient from transparent to 0xCC black. With four of its five stops
            // dark, about the top quarter fades in and the rest is a solid dark mask behind the
            // text.
            GradientDrawable bottomMaskDrawable = new GradientDrawable();
            bottomMaskDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            bottomMaskDrawable.setColors(new int[]{Color.TRANSPARENT, 0xCC000000, 0xCC000000, 0xCC000000, 0xCC000000});
            bottomBgView.setBackground(bottomMaskDrawable);
            bottomBgView.setVisibility(VISIBLE);
        }

        expandCollapseText.setOnClickListener(this::onExpandClick);

        channelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        // The initial visibility comes from the stored flags. setShowChannelHomeBtn and
        // setShowAlreadyPraiseBtn can change it later and keep the flags in sync.
        channelHomeLayout.setVisibility(channelHomeVisible ? VISIBLE : GONE);
        channelHomeLayout.setOnClickListener(this::onChannelHomeClick);

        alreadyPraiseButton = findViewById(R.id.iv_already_praise);
        alreadyPraiseButton.setVisibility(alreadyPraiseVisible ? VISIBLE : GONE);
        alreadyPraiseButton.setOnClickListener(this::onAlreadyPraiseClick);

        // The publish button exists only for the G1 and E2 variants, and it is shown only when the
        // app theme enables publishing.
        if (SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantE2()) {
            ImageView publishButton = findViewById(R.id.iv_publish);
            publishButton.setVisibility(AppThemeInstance.getInstance().isShowPublish() ? VISIBLE : GONE);
            publishButton.setOnClickListener(this::onPublishClick);
        }

        bindActions();
    }

    /**
     * Attaches the handlers for follow, like, share, comment, the linked item, back and the media
     * head. Each handler forwards to viewClickListener, or navigates for the linked item, so the
     * callers own the actual follow, praise and comment logic.
     */
    public final void bindActions() {
        followButton.setOnClickListener(this::onFollowClick);
        likeButton.setOnLikeListener(new LikeButton.OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // For content type 13 where the state is not 3 and the current user owns the
                // media, liking shows a toast instead of calling praiseClick. Otherwise praise is
                // forwarded only when openPraise is 1.
                if (mediaBean != null && mediaBean.getContentType() == 13 && mediaBean.getState() != 3 && UserManager.getInstance().hasMedia(mediaBean.getMediaId())) {
                    ToastUtils2.show(mContext.getResources().getString(R.string.not_support_praise));
                } else if (viewClickListener != null && openPraise == 1) {
                    viewClickListener.praiseClick(likeButton);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unliking does not have the owner check. With openPraise set to 1 it always
                // forwards to praiseClick, and the listener works out the direction from the
                // button.
                if (viewClickListener != null && openPraise == 1) {
                    viewClickListener.praiseClick(likeButton);
                }
            }
        });
        shareImage.setOnClickListener(this::onShareButtonClick);
        commentNumText.setOnClickListener(this::onCommentClick);
        // The linked item opens only when bind data is present and its link is non-empty.
        // setShortVideoBindData hides the layout in the other cases anyway.
        shortVideoBindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shortVideoBindData != null && !TextUtils.isEmpty(shortVideoBindData.getLink())) {
                    RouteNavigator.openLink(mContext, shortVideoBindData.getLink());
                }
            }
        });
        shareNumText.setOnClickListener(this::onShareTextClick);
        getBackButton().setOnClickListener(this::onBackClick);
        mediaHeadImage.setOnClickListener(this::onMediaHeadClick);
    }

    /**
     * Opens the user's subscription list with the search bar hidden, or sends the user to
     * authorization when the profile is incomplete. It returns a Kotlin Unit so that it can be
     * passed as the post-login action in onPublishClick.
     */
    public static Unit openPaiListOrLogin() {
        if (UserManager.getInstance().hasFullProfile()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("hideSearch", true);
            RouteNavigator.navigate("/subscribe/MyPaiListActivity",
                    bundle);
        } else {
            RouteNavigator.toPaiAuth();
        }
        return null;
    }

    /**
     * The WX style uses a separate layout file. Both layouts must contain every id looked up in
     * init and initViews, because those lookups are used without null checks.
     */
    @Override
    public int getLayoutId() {
        if (AppFeatureConfig.isWxStyle()) {
            return R.layout.layout_vertical_video_wx;
        } else {
            return R.layout.layout_vertical_video;
        }
    }

    /**
     * Stores the cover URL and error image so that startWindowFullscreen can load the same cover
     * into the full-screen player. It then loads the bitmap through Glide, cache-only when
     * ImageLoader2 says so, and uses errorImage on failure.
     */
    public void loadCover(String url, int errorImage) {
        coverUrl = url;
        errorImageRes = errorImage;

        Glide.with(mContext).asBitmap().load(url)
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(mContext)))
                .error(errorImageRes)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        // A portrait cover (width less than height) is cropped to fill the view on
                        // the P2 variant. Every other case is letterboxed with FIT_CENTER.
                        if (resource.getWidth() < resource.getHeight() && SiteConfigHelper.isVariantP2()) {
                            thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        thumbImage.setImageBitmap(resource);

                    }
                });
    }

    public void resetDescription() {
        resetExpandState();
    }

    /**
     * Hides the like and comment widgets and puts back the plain share label. setMediaDetail or
     * bindArticleDetail turn the widgets on again with real counts.
     */
    public void resetInteractionState() {
        likeButton.setVisibility(GONE);
        commentNumText.setVisibility(GONE);
        shareNumText.setText(mContext.getString(R.string.audio_detail_share));
    }

    /**
     * Collapses the description and then shows the full-screen button container again if one was
     * added. The order matters, because refreshFullContainer reads contentText's visibility, which
     * collapseText has just set.
     */
    public void resetExpandState() {
        collapseText();
        refreshFullContainer();
    }

    /**
     * The collapsed state: a two-line title, the expand label, and the content and time hidden.
     * The G1 variant keeps a bold white title, while others use a lighter, non-bold white.
     * onExpandClick decides which state it is in by comparing the label text with
     * R.string.string_expand.
     */
    public final void collapseText() {
        expandCollapseText.setText(getContext().getString(R.string.string_expand));
        titleText.setMaxLines(2);
        if (SiteConfigHelper.isVariantG1()) {
            titleText.getPaint().setFakeBoldText(true);
            titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            titleText.getPaint().setFakeBoldText(false);
            titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p80));
        }
        contentText.setVisibility(GONE);
        // The time is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        timeText.setVisibility(View.INVISIBLE);


    }

    /**
     * The expanded state: the full title is bold white and the pack-up label is shown. The content
     * and time become visible only when they have text, so an empty brief adds no blank area.
     */
    public final void expandText() {
        expandCollapseText.setText(getContext().getString(R.string.string_pack_up));
        titleText.setMaxLines(Integer.MAX_VALUE);
        titleText.getPaint().setFakeBoldText(true);
        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // contentText is made visible only when non-empty. If it stays GONE here,
        // refreshFullContainer keeps the full-screen button visible even in the expanded state.
        if (!TextUtils.isEmpty(contentText.getText().toString())) {
            contentText.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(timeText.getText().toString())) {
            timeText.setVisibility(VISIBLE);
        }
    }

    /**
     * At playback end the full-screen button is removed. tryWideFullscreen can add it again at the
     * next surface update or prepare.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        removeFullContainer();
    }

    /**
     * Pairs with the registration in init. The listener is unregistered before the base class
     * detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        NetworkMonitor.getInstance(mContext).unregister();
        super.onDetachedFromWindow();
    }

    /**
     * A network-error back action behaves exactly like pressing the player's back button,
     * including the fast-click guard in onBackClick.
     */
    @Override
    public void onNetBack() {
        getBackButton().performClick();
    }

    /**
     * A network-error share action, sent to the listener with shareImage as the source view. A
     * fast repeat, as judged by ClickUtils, is dropped.
     */
    @Override
    public void onNetShare() {
        if (ClickUtils.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.shareClick(shareImage);
        }
    }

    /**
     * Removes the inflated full-screen button view from base_video_layout by its id and clears the
     * flag. It does nothing if the button was never added.
     */
    public void removeFullContainer() {
        if (fullContainerAdded) {
            ((RelativeLayout) findViewById(R.id.base_video_layout)).removeView(findViewById(R.id.fl_vertical_video_full_container));
            fullContainerAdded = false;
        }
    }

    /**
     * Clears the stored bind data, hides the linked-item row and empties its label and icon. This
     * keeps a recycled player from showing the previous item's link.
     */
    public void clearShortVideoBindData() {
        shortVideoBindData = null;
        shortVideoBindLayout.setVisibility(GONE);
        bindLinkName.setText("");
        bindImage.setImageResource(0);
    }

    /**
     * Installs the progress listener that enforces the paid-preview limit. It is installed again
     * after entering or leaving full screen so that the active player instance keeps checking.
     * setProgressAndTime calls it only while playing.
     */
    public final void bindProgressListener() {
        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            checkPayPreview(progress, secProgress, currentPosition, duration);
        });
    }

    /**
     * Stops a paid, unpurchased video once the position reaches a tenth of its duration. It shows
     * payLayout, records payShown, pauses and hides the controls. freeDuration is stored but is
     * not part of this check.
     */
    public final void checkPayPreview(long progress, long secProgress, long currentPosition, long duration) {
        if (payRequired && !purchased) {
            // For example, with duration 120000 ms the preview ends at currentPosition 12000 or
            // later. The check repeats on every tick, so seeking past that point triggers it
            // again.
            if (currentPosition >= duration * 0.1) {
                payLayout.setVisibility(VISIBLE);
                payShown = true;
                try {
                    onVideoPause();
                    hideAllWidget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the pay parameters. When payment is required it shows the price on the pay button
     * with a yuan sign, for example "¥ 9.9".
     */
    public void setPayInfo(boolean payRequired, boolean purchased, String priceText, int freeDuration, String freeLabel) {
        this.payRequired = payRequired;
        this.purchased = purchased;
        this.payPrice = priceText;
        this.freeDuration = freeDuration;
        this.freeLabel = freeLabel;
        if (payRequired) {
            if (payButton != null) payButton.setText("¥ " + priceText);
        }
    }

    /**
     * Shows or hides the right-hand action column (and the optional column before it) together
     * with the bottom content block, all with the same visibility.
     */
    public void setRightContentVisibility(int visibility) {
        rightContentLayout.setVisibility(visibility);
        if (beforeRightContentLayout != null) {
            beforeRightContentLayout.setVisibility(visibility);
        }
        bottomContentLayout.setVisibility(visibility);
    }

    /**
     * Same as setRightContentVisibility, but the bottom content block gets its own visibility.
     */
    public void setRightContentVisibilities(int visibility, int bottomVisibility) {
        rightContentLayout.setVisibility(visibility);
        if (beforeRightContentLayout != null) {
            beforeRightContentLayout.setVisibility(visibility);
        }
        bottomContentLayout.setVisibility(bottomVisibility);
    }

    /**
     * Keeps the full-screen button and the expanded description from showing at the same time. The
     * container is visible only while contentText is GONE, which is the collapsed state or an
     * expanded state with an empty brief.
     */
    public final void refreshFullContainer() {
        if (fullContainerAdded) {
            FrameLayout container = ((RelativeLayout) findViewById(R.id.base_video_layout)).findViewById(R.id.fl_vertical_video_full_container);
            if (container != null) {
                if (contentText.getVisibility() == GONE) {
                    container.setVisibility(VISIBLE);
                } else {
                    container.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Adds, at most once per flag cycle, a centred full-screen button for a wide video of the
     * given pixel size. The button's final top margin is computed after layout in
     * positionFullButton. The visibility check at the end hides it right away if the description
     * is expanded.
     */
    public final void addFullContainer(int width, int height) {
        if (fullContainerAdded) {
            return;
        }
        fullContainerAdded = true;
        RelativeLayout container = findViewById(R.id.base_video_layout);

        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_vertical_video_full_button, null);
        TextView textView = view.findViewById(R.id.tv_vertical_video_full_screen);
        textView.setOnClickListener(this::onFullscreenClick);
        // The position is set in a posted runnable because it needs textView's measured height,
        // which is zero until the view has been laid out.
        textView.post(() -> positionFullButton(height, width, textView));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // -1 is RelativeLayout.TRUE, so the rule centres the inflated container in
        // base_video_layout.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        container.addView(view, params);

        refreshFullContainer();
    }

    public final void onFullscreenClick(View v) {
        this.startWindowFullscreen(mContext, false, true);
    }

    /**
     * Places the button just below the letterboxed video. The video height at screen width is
     * screenWidth·height/width, and then the button's own height and 24 dp are added. For
     * 1920×1080 on a 1080 px wide screen, videoHeight = 1080·1080/1920 = 607 px.
     */
    public final void positionFullButton(int height, int width, TextView textView) {
        int screenWidth = DisplayUtils.getScreenWidth(mContext);
        int videoHeight = screenWidth * height / width;
        FrameLayout.LayoutParams fLp = (FrameLayout.LayoutParams) textView.getLayoutParams();
        fLp.topMargin = videoHeight + textView.getMeasuredHeight() + DisplayUtils.dp2px(24);
        textView.setLayoutParams(fLp);
        textView.setVisibility(VISIBLE);
    }

    /**
     * Draws a 300 px heart at the touch point and animates it: a pop-in from 0 to 100 ms, a settle
     * from 150 to 200 ms, and from 400 ms a rise of 600 px, a fade and a threefold growth. The
     * image is removed from the layout when the set ends.
     */
    public final void showPraiseAnimation(MotionEvent event) {
        ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(300, 300);
        // The offsets 150 and 230 centre the 300 px image horizontally on the finger and place it
        // somewhat above the touch point.
        params.leftMargin = (int) (event.getX()) - 150;
        params.topMargin = (int) (event.getY()) - 230;
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_praise_red_30));
        imageView.setLayoutParams(params);
        addView(imageView);
        AnimatorSet set = new AnimatorSet();
        // All animators are played together, and each has its own start delay. The rotation
        // animator has zero duration, so it sets the random tilt at once. Overlapping scale
        // animators on the same property take over from each other by start time.
        set.play(createScaleAnimator(imageView, "scaleX", 2, 0.9f, 100, 0)).
                with(createScaleAnimator(imageView, "scaleY", 2, 0.9f, 100, 0)).
                with(createRotationAnimator(imageView, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length - 1)])).
                with(createAlphaAnimator(imageView, 0, 1.f, 100, 0)).
                with(createScaleAnimator(imageView, "scaleX", 0.9f, 1.0f, 50, 150)).
                with(createScaleAnimator(imageView, "scaleY", 0.9f, 1.0f, 50, 150)).
                with(createTranslationYAnimator(imageView, 0, -600.f, 800, 400)).
                with(createAlphaAnimator(imageView, 1.f, 0f, 300, 400)).
                with(createScaleAnimator(imageView, "scaleX", 1.0f, 3.0f, 700, 400)).
                with(createScaleAnimator(imageView, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        // The listener is added after start(), but the end callback still runs because the set
        // lasts well over a frame (the rise ends at 1200 ms).
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                removeViewInLayout(imageView);
            }
        });
    }

    /**
     * Builds a rotation animator. With a single value it animates from the view's current rotation
     * to that value.
     */
    public static ObjectAnimator createRotationAnimator(View target, long duration, long startDelay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        // An identity interpolator, which is linear timing written as a lambda.
        animator.setInterpolator(input -> input);
        return animator;
    }

    /**
     * Builds a linear float animator for the named scale property ("scaleX" or "scaleY") from
     * values1 to values2.
     */
    public static ObjectAnimator createScaleAnimator(View target, String property, float values1, float values2, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, values1, values2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator createAlphaAnimator(View target, float values1, float values2, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", values1, values2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator createTranslationYAnimator(View target, float values1, float values2, long duration, long startDelay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", values1, values2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Following shows the followed state on the button. Unfollowing only makes the button visible
     * again and does not reset its look. setMediaHead calls followButton.reset() for that.
     */
    public void setFollowState(boolean follow) {
        if (follow) {
            followButton.showFollowed();
        } else {
            followButton.setVisibility(VISIBLE);
        }
    }

    /**
     * On auto-complete the full-screen bar is filled to 100 and its current-time label copies the
     * total. Without this, the last progress tick could leave it slightly short of the end.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            if (fullProgressBar != null) {
                fullProgressBar.setProgress(100);
            }

            if (currentFullText != null && totalFullText != null) {
                currentFullText.setText(totalFullText.getText());
            }
        }
    }

    /**
     * Marks the video prepared, notifies the all-callback, and sets the global GSYVideoType show
     * type. It then either starts playback or pauses at once, depending on mStartAfterPrepared.
     */
    @Override
    public void onPrepared() {
        mHadPrepared = true;

        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }

        // GSYVideoType's show type is static and shared by every player. Wide videos (where
        // tryWideFullscreen is true) and all variants other than P2 render at the default size.
        // Only P2 non-wide videos fill the screen.
        if (tryWideFullscreen() || !SiteConfigHelper.isVariantP2()) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        } else {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        }

        if (mStartAfterPrepared) {
            startAfterPrepared();

            // If starting changed the state away from preparing (for example to error), the
            // progress timer and the auto-size check are skipped.
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }

            startProgressTimer();
            checkAutoFullSizeWhenFull();
        } else {
            // When playback should not start after prepare, the state is set to paused and the
            // video is paused right away.
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
        }
    }

    /**
     * Shows the bottom progress bar once playback starts, except for content type 18 with cast
     * state 0 or 3, where it stays hidden.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        if (mediaBean != null && mediaBean.getContentType() == 18 && (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3)) {
            setViewShowState(mBottomProgressBar, GONE);
        } else {
            setViewShowState(mBottomProgressBar, VISIBLE);
        }
    }

    /**
     * Decides whether the video is wide enough to get the centred full-screen button, and adds the
     * button if so. It returns true when the button already exists or was just added. Frames
     * rotated 90° or 270° swap width and height. Otherwise the sample aspect ratio widens the
     * frame, for example 720×576 with SAR 16:15 gives a width of 768.
     */
    public final boolean tryWideFullscreen() {
        if (fullContainerAdded) return true;

        int videoWidth = getCurrentVideoWidth();
        int videoHeight = getCurrentVideoHeight();

        int realWidth = videoWidth;
        int realHeight = videoHeight;

        // The rotation swap reads the dimensions again from the getters, so realWidth becomes the
        // stored height and realHeight the stored width.
        if (mRotate == 90 || mRotate == 270) {
            realWidth = getCurrentVideoHeight();
            realHeight = getCurrentVideoWidth();
        } else {
            // The SAR is applied only when both parts are positive. A zero or unknown ratio leaves
            // the pixel width unchanged.
            int sarNum = getVideoSarNum();
            int sarDen = getVideoSarDen();
            if (sarDen > 0 && sarNum > 0) {
                realWidth = realWidth * sarNum / sarDen;
            }
        }

        // Before the first frame is decoded the size can still be 0. In that case it returns false
        // so that a later surface update can try again.
        if (realWidth == 0 || realHeight == 0) {
            return false;
        }

        boolean isLandscape = realWidth > realHeight;
        // The aspect test: 1280×720 gives 0.5625, which is at most 0.8, so the button is added.
        // 1000×900 gives 0.9, which is too tall, and nothing is added.
        boolean isWideEnough = ((float) realHeight / realWidth) <= 0.8;

        if (isLandscape && isWideEnough) {
            addFullContainer(realWidth, realHeight);
            return true;
        }

        return false;
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * When the UI goes to normal, playing or paused, the large centred play icon
     * (startVerticalImage) is shown only while paused.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (startVerticalImage != null) {
            startVerticalImage.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (startVerticalImage != null) {
            startVerticalImage.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (startVerticalImage != null) {
            startVerticalImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    /**
     * Toggles the side content against the progress widgets while a seek drag is in progress. The
     * G1 variant and full screen are left unchanged. The full-screen button container follows the
     * side content.
     */
    public final void setControlsVisibility(int show, int progressShow) {
        if (SiteConfigHelper.isVariantG1()) {
            return;
        }
        // In full screen the base player's own layout controls these widgets, so nothing is
        // changed here.
        if (isIfCurrentIsFullscreen()) return;
        mProgressBar.setVisibility(progressShow);
        bottomProgressLayout.setVisibility(progressShow);
        setRightContentVisibility(show);
        // The container is looked up by id without a null check. This relies on fullContainerAdded
        // being true only after addFullContainer has inserted it.
        if (fullContainerAdded) {
            FrameLayout frameLayout = ((RelativeLayout) findViewById(R.id.base_video_layout)).findViewById(R.id.fl_vertical_video_full_container);
            frameLayout.setVisibility(show);
        }
    }

    /**
     * Hides the cover once real frames reach the surface, and then tries to add the wide-video
     * button while the player is not full screen and the button is enabled.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // setVisibility is called directly because the overridden setViewShowState refuses to hide
        // mThumbImageViewLayout.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }

        // 画面更新时尝试设置全屏
        if (!mIfCurrentIsFullscreen && showFullPlayButton) {
            tryWideFullscreen();
        }
    }

    /**
     * Latest positive duration seen by getDuration. It is used by touch seeking and the progress
     * labels, and follows the length of the video currently loaded.
     */
    public long totalDuration = -1;

    /**
     * Runs on each progress tick. It forwards the progress to the pay-preview listener while
     * playing and then updates all three bars and the time labels. The labels are not updated
     * while a seek drag is active.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // The listener gets ticks only in the playing state, so the pay limit in checkPayPreview
        // is checked only during playback.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }

        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }

        // While the user drags, the timer's updates are ignored so that they do not fight the
        // finger position.
        if (mHadSeekTouch) {
            return;
        }

        // The main bar keeps its value when progress is 0, unless the update is forced.
        // fullProgressBar is always updated.
        if (!mTouchingProgressBar) {
            if (progress != 0 || forceChange) {
                mProgressBar.setProgress((int) progress);
            }

            if (fullProgressBar != null) {
                fullProgressBar.setProgress((int) progress);
            }
        }

        // The buffered percentage from the manager replaces the passed secondary progress when it
        // is positive. Above 94 the value is rounded up to 100, so 95 is shown as a full buffer.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secProgress = getGSYVideoManager().getBufferedPercentage();
        }
        if (secProgress > 94) secProgress = 100;
        setSecondaryProgress(secProgress);
        totalFullText.setText(CommonUtil.stringForTime(totalTime));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        // The current-time labels update only for positive times. A tick at 0 keeps the last shown
        // value.
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
            if (currentFullText != null) {
                currentFullText.setText(CommonUtil.stringForTime(currentTime));
            }
        }

        // The bottom bar moves only while the state is playing, so a tick during pause or
        // buffering leaves it where it is.
        if (mBottomProgressBar != null) {
            if (progress != 0 || forceChange) {
                if (getCurrentState() == CURRENT_STATE_PLAYING) {
                    mBottomProgressBar.setProgress((int) progress);
                }
            }

            setSecondaryProgress(secProgress);
        }
    }

    /**
     * Reads the duration from the manager and caches it in totalDuration whenever it is positive.
     * If the manager throws, 0 is returned and the cache is left unchanged.
     */
    @Override
    public long getDuration() {
        long duration = 0L;
        try {
            // The value goes through an int cast before it is widened back to long.
            duration = (int) getGSYVideoManager().getDuration();

            if (duration > 0) {
                totalDuration = duration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Sets the buffer level on fullProgressBar as well. This is skipped for 0 and for videos
     * played from a cache file.
     */
    @Override
    public void setSecondaryProgress(long secProgress) {
        super.setSecondaryProgress(secProgress);
        if (fullProgressBar != null) {
            if (secProgress != 0 && !getGSYVideoManager().isCacheFile()) {
                fullProgressBar.setSecondaryProgress((int) secProgress);
            }
        }
    }

    /**
     * At a loop restart, the full-screen bar and current label go back to zero, while the total
     * label keeps the known length.
     */
    @Override
    public void loopSetProgressAndTime() {
        super.loopSetProgressAndTime();
        if (fullProgressBar != null) {
            fullProgressBar.setProgress(0);
            fullProgressBar.setSecondaryProgress(0);
        }

        if (currentFullText != null) {
            currentFullText.setText(CommonUtil.stringForTime(0));
        }
    }

    /**
     * A full reset also clears the total label on the full-screen bar, unlike
     * loopSetProgressAndTime.
     */
    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (fullProgressBar != null) {
            fullProgressBar.setProgress(0);
            fullProgressBar.setSecondaryProgress(0);
        }

        if (currentFullText != null) {
            currentFullText.setText(CommonUtil.stringForTime(0));
        }

        if (totalFullText != null) {
            totalFullText.setText(CommonUtil.stringForTime(0));
        }
    }

    /**
     * Gives the full-screen player's setup access to the inherited progress bar and time labels so
     * it can hide them.
     */
    public View getProgress() {
        return mProgressBar;
    }

    public TextView getCurrent() {
        return this.mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return this.mTotalTimeTextView;
    }

    /**
     * Creates the full-screen player and gives it this player's cover and pay state, and its
     * progress listener. It hides the side content, the float touch strip, share and the
     * wide-video button, and shows the title and top bar. Any exception makes it return null.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVerticalPlayer player = (XYVerticalPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            // The cover must be loaded again because the full-screen instance is a new view with
            // its own thumbImage.
            player.loadCover(coverUrl, errorImageRes);
            player.payRequired = this.payRequired;
            player.purchased = this.purchased;
            player.payShown = this.payShown;
            player.freeDuration = this.freeDuration;
            player.freeLabel = this.freeLabel;
            player.payPrice = this.payPrice;
            // The pay overlay's visibility is copied directly, so a video that is already stopped
            // at its preview limit still shows the overlay in full screen.
            player.payLayout.setVisibility(this.payLayout.getVisibility());
            player.setPayInfo(payRequired, purchased, payPrice, freeDuration, freeLabel);
            player.bindProgressListener();
            player.getProgress().setVisibility(GONE);
            player.getCurrent().setVisibility(GONE);
            player.getTotal().setVisibility(GONE);
            // The flag is copied before removeFullContainer so that the call clears it. The
            // full-screen player never keeps the wide-video button.
            player.fullContainerAdded = this.fullContainerAdded;
            player.removeFullContainer();
            player.rightContentLayout.setVisibility(GONE);
            if (player.beforeRightContentLayout != null) {
                player.beforeRightContentLayout.setVisibility(GONE);
            }
            // Hiding group_view_float turns off the seeking strip in full screen. The player's own
            // seek bar is used there instead.
            player.findViewById(R.id.group_view_float).setVisibility(GONE);
            player.shareImage.setVisibility(GONE);
            player.getTitleTextView().setText(getTitleTextView().getText());

            // 设置全屏 title 可见
            player.getTitleTextView().setVisibility(VISIBLE);
            player.topLayout.setVisibility(VISIBLE);
            player.findViewById(R.id.v_vertical_video_bottom_bg).setVisibility(GONE);
            player.mBottomContainer.setVisibility(VISIBLE);
            // 设置全屏播放器 展开收起文案不可见
            player.expandCollapseText.setVisibility(GONE);
            return player;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * When leaving full screen, the pay state the full-screen player may have changed is copied
     * back, for example payShown after the preview ended. The listener is installed again on this
     * instance. The full-screen player's expand label is made visible again.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            XYVerticalPlayer mediaU3dPlayer = (XYVerticalPlayer) gsyVideoPlayer;
            this.payRequired = mediaU3dPlayer.payRequired;
            this.purchased = mediaU3dPlayer.purchased;
            this.payPrice = mediaU3dPlayer.payPrice;
            this.payShown = mediaU3dPlayer.payShown;
            this.freeDuration = mediaU3dPlayer.freeDuration;
            this.freeLabel = mediaU3dPlayer.freeLabel;
            this.payLayout.setVisibility(mediaU3dPlayer.payLayout.getVisibility());
            // This sets the expand label of the player passed in, not this player's own label.
            mediaU3dPlayer.expandCollapseText.setVisibility(VISIBLE);
            setPayInfo(payRequired, purchased, payPrice, freeDuration, freeLabel);
            bindProgressListener();
        }
    }

    /**
     * Routes touches by view id. The float strip seeks by horizontal finger position once a
     * duration is known. The surface detects single and double taps outside full screen.
     * Everything else goes to the base class.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // Every touch on the video reaches the screen's callback first, whatever the player does
        // with it below.
        if (touchCallBack != null && id == R.id.surface_container) {
            touchCallBack.onTouch(event);
        }
        // The strip works only after getDuration has cached a positive length. Before that,
        // touches on the strip go down to the later branches.
        if (id == R.id.group_view_float && totalDuration > 0) {
            // Each touch reads the duration from the manager again, while onProgressChanged and
            // the release path use the cached totalDuration.
            int totalTimeDuration = (int) getGSYVideoManager().getDuration();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Begins a drag in the same way as the seek bar, which swaps the side content
                    // for the progress widgets through setControlsVisibility.
                    onStartTrackingTouch(mProgressBar);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The percentage comes from the raw screen X. On a 1080 px screen, rawX 540
                    // gives 50. With a 60000 ms video the label shows 30000 ms, which is 00:30.
                    int mProgress = (int) ((event.getRawX() * 100) / DensityUtils.getScreenWidth(mContext));
                    mCurrentTimeTextView.setText(CommonUtil.stringForTime(totalTimeDuration * mProgress / 100));
                    // 同时更新seekBar
                    mProgressBar.setProgress(mProgress);
                    // onProgressChanged is called directly because setting progress in code does
                    // not count as a user change.
                    onProgressChanged(mProgressBar, mProgress, true);
                    // 同时更新底部Bar
                    mBottomProgressBar.setProgress(mProgress);
                    break;
                case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like lift, so an interrupted gesture still seeks to the last
                // finger position and restores the side content.
                case MotionEvent.ACTION_UP:
                    int mProgressOnUp = (int) ((event.getRawX() * 100) / DensityUtils.getScreenWidth(mContext));
                    mProgressBar.setProgress(mProgressOnUp);
                    onStopTrackingTouch(mProgressBar);
                    break;
                default:
                    break;
            }
            // Strip touches are always consumed, so the base class never sees them as taps on the
            // video.
            return true;
        } else if (id == R.id.surface_container && (!mIfCurrentIsFullscreen)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new press cancels any pending single-tap or reset message. This is how a
                    // second tap within the interval cancels the first tap's oneClick.
                    clickHandler.removeCallbacksAndMessages(null);
                    long currentTime = System.currentTimeMillis();
                    // Two presses less than doubleClickInterval (300 ms) apart count as a double
                    // tap, but only when praise is open. For example, presses at 0 and 200 ms
                    // animate a heart. Without open praise they remain two single taps that
                    // combine into one oneClick.
                    if (currentTime - lastTouchTime < doubleClickInterval && openPraise == 1) {
                        clickCount++;
                        showPraiseAnimation(event);
                        // A double tap always animates, but it likes only when not yet liked. It
                        // never unlikes.
                        if (praiseStatus == 0) {
                            likeButton.performClick();
                        }
                    }
                    lastTouchTime = currentTime;
                    break;
                case MotionEvent.ACTION_UP:
                    // With no double tap counted, the release schedules the single-tap message.
                    // After a double tap it schedules only the counter reset.
                    if (clickCount == 0) {
                        clickHandler.sendEmptyMessageDelayed(0, doubleClickInterval);
                    } else {
                        clickHandler.sendEmptyMessageDelayed(1, doubleClickInterval);
                    }
                    break;
            }
            return true;
        }
        return super.onTouch(v, event);
    }

    /**
     * Lets the hosting screen see raw surface touches and find out when the controls were hidden,
     * for example to sync its own overlays.
     */
    public interface TouchCallback {
        /** The player hid its controls (after the idle delay or a tap that toggles them off). */
        void onHideControls();

        void onTouch(MotionEvent motionEvent);
    }

    /**
     * Callbacks through which the player hands user actions to the hosting screen. Each method
     * receives the view that was tapped. The tracking methods bracket a seek drag, and
     * afterReleaseStopTracking gets the target time in milliseconds when playback is not running
     * after release.
     */
    public interface ViewClickActionInterface {
        void backClick(View view);

        void mediaClick(View view);

        void commentClick(View view);

        void shareClick(View view);

        void followClick(View view);

        void praiseClick(View view);

        void stopTracking();

        void startTracking();

        void afterReleaseStopTracking(long value);

        void oneClick();

        /**
         * The default implementations do nothing, so hosts without a channel-home or
         * already-praise button do not need to implement them.
         */
        default void videoChannelHomeClick(View view) {

        }

        default void videoAlreadyPraiseClick(View view) {

        }
    }

    public void setViewClickActionInterface(ViewClickActionInterface listener) {
        this.viewClickListener = listener;
    }

    public void setTouchCallBack(TouchCallback touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    /**
     * After the base class hides the controls, the touch callback is told about it.
     */
    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        if (touchCallBack != null) {
            touchCallBack.onHideControls();
        }
    }

    public TextView getTvTotalTime() {
        return mTotalTimeTextView;
    }

    /**
     * Turns the automatic wide-video full-screen button on or off for later surface updates. A
     * button that has already been added is not removed.
     */
    public void setShowFullPlayButton(boolean show) {
        showFullPlayButton = show;
    }

    /**
     * Filters the base class's visibility requests. The cover can only be shown here, never
     * hidden, and the loading spinner is never shown. Outside full screen, the top container is
     * left alone. The bottom container and progress bars get variant rules: G1 forces them, and
     * other variants ignore some requests.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        // Hiding the cover is done only by onSurfaceUpdated's direct setVisibility, so the base
        // class cannot hide it before the first frame.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        if (view == mLoadingProgressBar && visibility == VISIBLE) {
            return;
        }
        // G1 outside full screen keeps the start button and both progress bars GONE and the bottom
        // container always VISIBLE, whatever was requested.
        if (SiteConfigHelper.isVariantG1()) {
            if (!mIfCurrentIsFullscreen) {
                if (view == mStartButton || view == mBottomProgressBar || view == mProgressBar) {
                    visibility = GONE;
                } else if (view == mBottomContainer) {
                    visibility = VISIBLE;
                }
            }
        } else {
            // For other variants outside full screen, requests to show the bottom container are
            // dropped and the bottom progress bar is not touched at all. setControlsVisibility and
            // startAfterPrepared manage those directly.
            if (view == mBottomContainer && visibility == VISIBLE && !mIfCurrentIsFullscreen) {
                return;
            }
            if (view == mBottomProgressBar && !mIfCurrentIsFullscreen) {
                return;
            }
        }
        if (view == mTopContainer && !mIfCurrentIsFullscreen) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Sets the start button to match the state. An ENPlayView animates between play and pause over
     * 500 ms, and an ImageView switches between stop and start icons. Every state other than
     * playing shows the start look.
     */
    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_play_start);
            } else {
                imageView.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    @Override
    public boolean performClick() {
        return super.performClick();

    }

    /**
     * When full screen is locked, a tap only shows the lock button, so the other controls cannot
     * be brought back until the screen is unlocked.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle(e);
    }

    /**
     * The base class updates first, and then the current-time label is set again from the cached
     * totalDuration. For example, 25% of 200000 ms shows 50000 ms.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);

        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * totalDuration / 100)));
        }
    }

    /**
     * At the start of a drag, the side content is hidden and the progress widgets are shown before
     * the base class records the drag. The listener is then told through startTracking.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        setControlsVisibility(GONE, VISIBLE);
        super.onStartTrackingTouch(seekBar);

        if (viewClickListener != null) {
            viewClickListener.startTracking();
        }
    }

    /**
     * Ends a drag. It restores the side content, hides the main bar and notifies the seek-bar
     * callbacks. It seeks to the chosen percentage, clears mHadSeekTouch so that ticks update the
     * UI again, and reports to the listener.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        setControlsVisibility(VISIBLE, GONE);
        // setControlsVisibility is skipped for G1 and in full screen, so the main bar is hidden
        // here directly in every case.
        mProgressBar.setVisibility(GONE);

        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        // Seeking happens only once playback has begun. A drag before the first play changes the
        // bar but not the position.
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                // The target is progress·duration/100. For example, 40 on a 90000 ms video seeks
                // to 36000 ms.
                long time = seekBar.getProgress() * getDuration() / 100;
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }
        mHadSeekTouch = false;

        // If the video is paused after the seek, the start-icon callback fires and the listener
        // gets the target time from the cached totalDuration, for example 40·90000/100 = 36000.
        if (!getGSYVideoManager().isPlaying()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            if (viewClickListener != null) {
                viewClickListener.afterReleaseStopTracking(totalDuration * seekBar.getProgress() / 100);
            }
        }

        if (viewClickListener != null) {
            viewClickListener.stopTracking();
        }

    }

    /**
     * While the user drags, both current-time labels show the time under the thumb. This uses the
     * live duration from getDuration, which also refreshes the cache.
     */
    @Override
    public void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        if (fromUser && isShowDragProgressTextOnSeekBar) {
            long duration = getDuration();
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            }

            if (currentFullText != null) {
                currentFullText.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            }
        }
    }

    /**
     * The large centred play icon passes its taps to the standard start button, so both share the
     * base player's start and pause handling.
     */
    public final void onStartClick(View v) {
        mStartButton.performClick();
    }

    /**
     * A logged-in user with a full profile goes to their subscription list with search hidden, and
     * a user without one goes to authorization. A logged-out user logs in first and then goes
     * through the same check in openPaiListOrLogin.
     */
    public final void onPublishClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("hideSearch", true);
                RouteNavigator.navigate("/subscribe/MyPaiListActivity", bundle);
            } else {
                RouteNavigator.toPaiAuth();
            }
        } else {
            RouteNavigator.loginThen(getContext(), () -> openPaiListOrLogin());
        }
    }

    /**
     * Following needs a login. Logged-out users are sent to the login screen and the listener is
     * not called.
     */
    public final void onFollowClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (UserManager.getInstance().isLoggedIn()) {
            if (viewClickListener != null) {
                viewClickListener.followClick(followButton);
            }
        } else {
            RouteNavigator.toLogin(getContext());
        }

    }

    public final void onShareButtonClick(View v) {
        if (ClickUtils.isFastClick()) return;

        if (viewClickListener != null) {
            viewClickListener.shareClick(shareImage);
        }
    }

    public final void onCommentClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.commentClick(commentNumText);
        }
    }

    public final void onShareTextClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.shareClick(shareNumText);
        }
    }

    /**
     * Back is forwarded to the listener and is never handled by the player itself. onNetBack also
     * comes here through performClick.
     */
    public final void onBackClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (viewClickListener != null) {
            viewClickListener.backClick(getBackButton());
        }
    }

    /**
     * Unlike the other handlers, media-head taps have no fast-click guard.
     */
    public final void onMediaHeadClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.mediaClick(mediaHeadImage);
        }
    }

    /**
     * The state is inferred from the label text, expand or pack-up, and the other state is
     * applied. The full-screen button container is then shown or hidden to match.
     */
    public final void onExpandClick(View v) {
        if (TextUtils.equals(expandCollapseText.getText().toString(), getContext().getString(R.string.string_expand))) {
            expandText();
        } else {
            collapseText();
        }
        refreshFullContainer();
    }

    public final void onChannelHomeClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.videoChannelHomeClick(v);
        }
    }

    public final void onAlreadyPraiseClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.videoAlreadyPraiseClick(v);
        }
    }

    /**
     * Applies the like count and state. Content type 18 always hides the button. When openPraise
     * is 0 the button is hidden and praiseStatus is left as it was, otherwise praiseStatus becomes
     * flag and the formatted count is shown.
     */
    public void setPraiseState(int praises, int flag) {
        if (mediaBean != null && mediaBean.getContentType() == 18) {
            likeButton.setVisibility(GONE);
            return;
        }
        // flag 1 means liked. Only the drawable for the current state is set, liked or unliked,
        // and the style decides which icon set is used.
        likeButton.setLiked(flag == 1);
        if (flag == 1) {
            likeButton.setLikeDrawableRes(AppFeatureConfig.isWxStyle() ? R.drawable.ic_praise_red : R.drawable.ic_praise_red_30);
        } else {
            likeButton.setUnlikeDrawableRes(AppFeatureConfig.isWxStyle() ? R.drawable.ic_unpraise_line : R.drawable.ic_unpraise_white_30);
        }
        if (openPraise == 0) {
            likeButton.setVisibility(GONE);
        } else {
            this.praiseStatus = flag;
            likeButton.setText(NumberFormatUtils.formatCount(praises, mContext.getResources().getString(R.string.praise)));
            likeButton.setVisibility(VISIBLE);

        }
    }

    /**
     * Shows the share count formatted with the share label by NumberFormatUtils.
     */
    public void setShareCount(int shareCount) {
        shareNumText.setText(NumberFormatUtils.formatCount(shareCount, mContext.getString(R.string.audio_detail_share)));
    }

    /**
     * Sets up the comment entry. type 0 shows a live count, and any other type shows the plain
     * comment label. The entry is hidden only when isShowInput is 0 and type is 1.
     */
    public void setCommentState(int commentCount, int isShowInput, int type) {
        // A global comment switch overrides both inputs, which always takes the hidden path with
        // the plain label.
        if (AppThemeInstance.getInstance().isCommentDisabled()) {
            isShowInput = 0;
            type = 1;
        }
        commentType = type;
        if (isShowInput == 0 && type == 1) {
            commentNumText.setVisibility(GONE);
        } else {
            commentNumText.setVisibility(VISIBLE);
        }
        if (type == 0) {
            setCommentCount(commentCount);
        } else {
            commentNumText.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * The count is always stored for getCommentNum, but the text changes only in count mode
     * (commentType 0). This lets callers update after a new comment without checking the mode.
     */
    public void setCommentCount(int count) {
        commentNum = count;
        if (commentType == 0) {
            commentNumText.setText(NumberFormatUtils.formatCount(count, mContext.getString(R.string.string_comment)));
        }
    }

    /**
     * Fills the overlay from a subscription media item: the title, the media head and follow
     * state, the author line, the share text and the description. Paid items hide sharing. Content
     * type 18 hides comments, and with cast state 0 or 3 also the seek group. Type 13 in state 5
     * hides the side content.
     */
    public void setMediaData(MediaBean data) {
        this.mediaBean = data;

        setTitle(mediaBean.getTitle());
        mediaLayout.setVisibility(VISIBLE);

        // Paid items, with a price above 0, get no share button or share count.
        if (mediaBean.getPrice() > 0) {
            shareNumText.setVisibility(GONE);
            shareImage.setVisibility(GONE);
        } else {
            shareNumText.setVisibility(VISIBLE);
            shareImage.setVisibility(VISIBLE);
        }

        // The seek group is hidden only for content type 18 with cast state 0 or 3. Any other
        // combination shows it.
        if (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3) {
            if (mediaBean.getContentType() == 18) {
                seekProgressGroup.setVisibility(GONE);
            } else {
                seekProgressGroup.setVisibility(VISIBLE);
            }
        } else {
            seekProgressGroup.setVisibility(VISIBLE);
        }

        // The media is treated as followed when getIsSubScribe returns 1, and setMediaHead then
        // hides the follow button.
        setMediaHead(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
        if (AppFeatureConfig.useSourceNameAsAuthor()) {
            String sourceName = mediaBean.getSourceName();
            String author = "";
            if (!TextUtils.isEmpty(sourceName)) {
                if (AppFeatureConfig.addAtPrefix()) {
                    author = String.format("%s%s", "@", sourceName);
                } else {
                    author = sourceName;
                }
            }
            authorName = author;
        } else {
            String mediaName = mediaBean.getMediaName();
            String author = "";
            // The T1 variant never shows the media name as author. With the at-prefix option, a
            // name "News" becomes "@News".
            if (!SiteConfigHelper.isVariantT1() && !TextUtils.isEmpty(mediaName)) {
                if (AppFeatureConfig.addAtPrefix()) {
                    author = String.format("%s%s", "@", mediaName);
                } else {
                    author = mediaName;
                }
            }
            authorName = author;
        }
        // The share text is the long title and the description on separate lines. A missing part
        // is written out through string concatenation.
        shareText = mediaBean.getLongTitle() + "\n" + mediaBean.getDescription();
        // The creation time is used when no publish time is set.
        publishTime = TextUtils.isEmpty(mediaBean.getPublishTime()) ? mediaBean.getCreatetime() : mediaBean.getPublishTime();
        setDetailText(authorName, mediaBean.getLongTitle(), mediaBean.getDescription());
        if (mediaBean.getContentType() == 18) {
            commentNumText.setVisibility(GONE);
        }
        if (mediaBean.getState() == 5 && mediaBean.getContentType() == 13) {
            rightContentLayout.setVisibility(GONE);
            if (beforeRightContentLayout != null) {
                beforeRightContentLayout.setVisibility(GONE);
            }
        }
        // The content id and title are passed to the base player once the overlay is filled.
        setContentId(data.getId());
        setContentTitle(data.getTitle());
    }

    /**
     * Applies the interaction data from a media detail. openPraise must be set before
     * setPraiseState, which reads it to decide visibility.
     */
    public void setMediaDetail(MediaBean detail) {
        openPraise = detail.getOpenPraise();
        setPraiseState(detail.getPraiseCount(), detail.getIsPraise());
        setCommentState(detail.getCommentCount(), detail.getIsComment(), detail.getIsShield());
        setShareCount(detail.getShareCount());
    }

    /**
     * The article-detail counterpart of setMediaDetail. It also builds the description from the
     * credits. A null detail leaves everything unchanged.
     */
    public void bindArticleDetail(ArticleDetailResult articleDetail) {
        if (articleDetail == null) {
            return;
        }
        openPraise = articleDetail.getOpenPraise();
        setPraiseState(articleDetail.getPraiseCount(), articleDetail.getIsPraise());
        setCommentState(articleDetail.getCommentCount(), articleDetail.getIsComment(), articleDetail.getIsShield());
        setShareCount(articleDetail.getShareCount());
        buildDescription(articleDetail);
    }

    /**
     * Builds the expanded description as the intro followed by a credits line. I2 and the X, A0
     * and M2 variants compose labelled names in a fixed order from the old label map. Every other
     * variant lists the new extended labels, one "name:value" per line, sorted by key.
     */
    public final void buildDescription(ArticleDetailResult articleDetail) {
        String intro = articleDetail.getDescription();
        String description;
        // The I2 credits order is reporters, messenger, author, editor, the two extracted labels,
        // and then the remaining attributes.
        if (SiteConfigHelper.isVariantI2()) {
            StringBuilder reporterName = new StringBuilder();
            List<ReporterArrBean> reporters = articleDetail.getReporterArr();
            // Reporter names are joined with "、". Names A and B give "记者:A、B " once the trailing
            // separator is removed.
            if (reporters != null && !reporters.isEmpty()) {
                for (ReporterArrBean bean : reporters) {
                    if (!TextUtils.isEmpty(bean.getReporterName())) {
                        reporterName.append(bean.getReporterName()).append("、");
                    }
                }
            }
            // The last character, the trailing "、", is cut before the prefix is added. This runs
            // only when at least one name was appended.
            if (!TextUtils.isEmpty(reporterName)) {
                reporterName = new StringBuilder("记者:" + reporterName.substring(0, reporterName.length() - 1) + " ");
            }
            // Each part is either empty or ends in a space, so parts can be concatenated directly
            // and one trim at the end removes the trailing space.
            String messenger = TextUtils.isEmpty(articleDetail.getMessenger()) ? "" : "通讯员:" + articleDetail.getMessenger() + " ";
            String author = TextUtils.isEmpty(articleDetail.getAuthor()) ? "" : "作者:" + articleDetail.getAuthor() + " ";
            String userName = TextUtils.isEmpty(articleDetail.getUserName()) ? "" : "编辑:" + articleDetail.getUserName() + " ";
            String duty = "";
            String review = "";
            String others = "";
            StringBuilder addIn = new StringBuilder();
            NewsLabelBean lables = articleDetail.getLables();
            if (lables != null) {
                Map<String, String> extendedAttributes = lables.getEXTENDED_ATTRIBUTES();
                if (extendedAttributes != null) {
                    if (!extendedAttributes.isEmpty()) {
                        // A TreeMap sorts the remaining labels by key, so the order of the
                        // "others" part does not depend on the order of the incoming map.
                        TreeMap<String, String> sortedMap = new TreeMap<>(extendedAttributes);
                        // The two named labels are taken out of the sorted map before the loop, so
                        // they are not also listed again among the others.
                        duty = extractLabel(sortedMap, "责编");
                        review = extractLabel(sortedMap, "审编");
                        if (!sortedMap.isEmpty()) {
                            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                                if (!TextUtils.isEmpty(entry.getValue())) {
                                    addIn.append(entry.getKey()).append(":").append(entry.getValue()).append(" ");
                                }
                            }
                            // The loop leaves a trailing space, which is cut here. An empty
                            // builder is left unchanged.
                            if (!TextUtils.isEmpty(addIn)) {
                                addIn = new StringBuilder(addIn.substring(0, addIn.length() - 1));
                            }
                        }
                    }
                }
            }
            // 拼接字段顺序 记者 通讯员 作者 编辑 责编 审编 其他
            others = addIn.toString();
            // Empty parts drop out. When every part is empty, description is "", and with an intro
            // the result becomes the intro plus a newline.
            description = (reporterName + messenger + author + userName + duty + review + others).trim();
            if (!TextUtils.isEmpty(intro)) {
                description = intro + "\n" + description;
            }
        } else if (!SiteConfigHelper.isVariantX() && !SiteConfigHelper.isVariantA0() && !SiteConfigHelper.isVariantM2()) {
            StringBuilder addIn = new StringBuilder();
            NewsLabelNewBean lables = articleDetail.getLablesNew();
            if (lables != null) {
                Map<String, NewsLabelNewBean.LabelExtendedBean> extendedAttributes = lables.getEXTENDED_ATTRIBUTES();
                if (extendedAttributes != null && !extendedAttributes.isEmpty()) {
                    List<Map.Entry<String, NewsLabelNewBean.LabelExtendedBean>> list = new ArrayList<>(extendedAttributes.entrySet());
                    // The entries are sorted by map key, not by display name, so the lines follow
                    // the key order.
                    list.sort(Map.Entry.comparingByKey());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Map.Entry<String, NewsLabelNewBean.LabelExtendedBean> entry = list.get(i);
                        String name = entry.getValue().getLabelExtendedName();
                        String value = entry.getValue().getLabelExtendedCodeInfo();
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(name)) {
                            addIn.append(name).append(":").append(value);
                            // The newline separator depends on the index, not on whether the next
                            // entry is printed.
                            if (i != size - 1) {
                                addIn.append("\n");
                            }
                        }
                    }
                }
            }
            // With no intro, the description is just the label lines. Otherwise the intro comes
            // first, followed by a newline.
            if (TextUtils.isEmpty(intro)) {
                description = String.valueOf(addIn);
            } else {
                description = intro + "\n" + addIn;
            }
        } else {
            // The X, A0 and M2 branch uses the same reporter and label handling as I2. Here four
            // labels are extracted and ordered as the existing comment below lists.
            StringBuilder reporterName = new StringBuilder();
            List<ReporterArrBean> reporters = articleDetail.getReporterArr();
            if (reporters != null && !reporters.isEmpty()) {
                for (ReporterArrBean bean : reporters) {
                    if (!TextUtils.isEmpty(bean.getReporterName())) {
                        reporterName.append(bean.getReporterName()).append("、");
                    }
                }
            }
            if (!TextUtils.isEmpty(reporterName)) {
                reporterName = new StringBuilder("记者:" + reporterName.substring(0, reporterName.length() - 1) + " ");
            }
            String messenger = TextUtils.isEmpty(articleDetail.getMessenger()) ? "" : "通讯员:" + articleDetail.getMessenger() + " ";
            String userName = TextUtils.isEmpty(articleDetail.getUserName()) ? "" : "编辑:" + articleDetail.getUserName() + " ";
            String producer = "";
            String material = "";
            String supervise = "";
            String review = "";
            String others = "";
            StringBuilder addIn = new StringBuilder();
            NewsLabelBean lables = articleDetail.getLables();
            if (lables != null) {
                Map<String, String> extendedAttributes = lables.getEXTENDED_ATTRIBUTES();
                if (extendedAttributes != null) {
                    if (!extendedAttributes.isEmpty()) {
                        TreeMap<String, String> sortedMap = new TreeMap<>(extendedAttributes);
                        producer = extractLabel(sortedMap, "制图");
                        material = extractLabel(sortedMap, "素材来源");
                        supervise = extractLabel(sortedMap, "监制");
                        review = extractLabel(sortedMap, "审核");
                        if (!sortedMap.isEmpty()) {
                            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                                if (!TextUtils.isEmpty(entry.getValue())) {
                                    addIn.append(entry.getKey()).append(":").append(entry.getValue()).append(" ");
                                }
                            }
                            if (!TextUtils.isEmpty(addIn)) {
                                addIn = new StringBuilder(addIn.substring(0, addIn.length() - 1));
                            }
                        }
                    }
                }
            }
            // 拼接字段顺序 制图 素材来源 记者 通讯员 编辑 审核 监制 其他
            others = addIn.toString();
            // The producer and material credits come before the reporters, and review comes before
            // supervise, which differs from the I2 order.
            description = (producer + material + reporterName + messenger + userName + review + supervise + others).trim();
            if (!TextUtils.isEmpty(intro)) {
                description = intro + "\n" + description;
            }
        }

        contentText.setText(description);
    }

    /**
     * Returns "key:value " for a non-empty value, and "" otherwise.
     */
    private String extractLabel(Map<String, String> sortedMap, String key) {
        String label = "";
        if (sortedMap.containsKey(key)) {
            String value = sortedMap.get(key);
            if (!TextUtils.isEmpty(value)) {
                label = key + ":" + value + " ";
            }
            // The key is removed even when its value is empty, so an extracted label never shows
            // up again in the caller's "others" loop.
            sortedMap.remove(key);
        }
        return label;
    }

    /**
     * Fills the overlay from a plain article: the title, share visibility by pay amount, the
     * author line, share text, publish time and description. The media header is hidden, and
     * bindNewsItem turns it on again when the item also carries a media bean.
     */
    public void bindArticle(NewsArticleBean articleBean) {
        if (articleBean == null) {
            return;
        }

        setTitle(articleBean.getTitle());
        if (articleBean.getPayAmount() > 0) {
            shareNumText.setVisibility(GONE);
            shareImage.setVisibility(GONE);
        } else {
            shareNumText.setVisibility(VISIBLE);
            shareImage.setVisibility(VISIBLE);
        }
        // Articles hide the media header by default.
        mediaLayout.setVisibility(GONE);
        if (AppFeatureConfig.useSourceNameAsAuthor()) {
            String sourceName = articleBean.getSourceName();
            String author = "";
            if (!TextUtils.isEmpty(sourceName)) {
                if (AppFeatureConfig.addAtPrefix()) {
                    author = String.format("%s%s", "@", sourceName);
                } else {
                    author = sourceName;
                }
            }
            authorName = author;

        } else {
            String userName = articleBean.getUserName();
            String author = "";
            if (!SiteConfigHelper.isVariantT1() && !TextUtils.isEmpty(userName)) {
                if (AppFeatureConfig.addAtPrefix()) {
                    author = String.format("%s%s", "@", userName);
                } else {
                    author = userName;
                }
            }
            authorName = author;
        }
        shareText = articleBean.getLongTitle() + "\n" + articleBean.getDescription();
        publishTime = TextUtils.isEmpty(articleBean.getPublishTime()) ? articleBean.getCreatetime() : articleBean.getPublishTime();
        setDetailText(authorName, articleBean.getLongTitle(), articleBean.getDescription());
        setContentId(articleBean.getId());
        setContentTitle(articleBean.getTitle());
    }

    /**
     * Collapses the description and then fills the player from a feed item. The content type
     * decides between the media path and the article path. On the article path, an attached media
     * bean still sets the media head and follow button.
     */
    public void bindNewsItem(NewsItemBean item) {
        resetDescription();
        if (NewsItemBean.isSubscribe(item.getContentType())) {
            setMediaData(item.getMediaBean());
        } else {
            bindArticle(item.getArticleBean());
            // mediaBean is replaced even when it is null, so checks in setDetailText and
            // setPraiseState never see a previous item's media.
            mediaBean = item.getMediaBean();
            if (mediaBean != null) {
                mediaLayout.setVisibility(VISIBLE);
                setMediaHead(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
            }
        }
    }

    /**
     * Loads the author avatar, or shows a placeholder when the URL is empty. The follow button is
     * hidden when the user owns the media or already follows it. Otherwise the button is reset and
     * shown.
     */
    public void setMediaHead(String mediaHeadUrl, boolean isFollow) {
        if (TextUtils.isEmpty(mediaHeadUrl)) {
            mediaHeadImage.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader2.loadImage(6, mContext, mediaHeadImage, mediaHeadUrl);
        }
        // The && binds tighter than ||, so the test reads as (mediaBean present and owned by the
        // user) or isFollow.
        if (mediaBean != null && UserManager.getInstance().hasMedia(mediaBean.getMediaId()) || isFollow) {
            followButton.setVisibility(GONE);
        } else {
            followButton.reset();
            followButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the linked-item row only for bind data with a non-empty link. The icon is optional.
     * Any other input clears the row and the stored data.
     */
    public void setShortVideoBindData(ShortVideoBindDataResult bindData) {
        this.shortVideoBindData = bindData;
        // The null check on the field comes first. If bindData is null, the && stops before
        // bindData.getLink() is called.
        if (this.shortVideoBindData != null && !TextUtils.isEmpty(bindData.getLink())) {
            bindLinkName.setText(this.shortVideoBindData.getLinkName());
            if (TextUtils.isEmpty(this.shortVideoBindData.getIcon())) {
                bindImage.setVisibility(View.GONE);
            } else {
                bindImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(0, getContext(), bindImage, this.shortVideoBindData.getIcon());
            }
            shortVideoBindLayout.setVisibility(VISIBLE);
        } else {
            clearShortVideoBindData();
        }
    }

    /**
     * The IntCallback value is ignored by this player.
     */
    @Override
    public void onValue(int value) {

    }

    public LinearLayout getTopLayout() {
        return topLayout;
    }

    public Group getGroupSeekProgress() {
        return seekProgressGroup;
    }

    public ConstraintLayout getClBottomContent() {
        return bottomContentLayout;
    }

    public ViewClickActionInterface getViewClickActionInterface() {
        return viewClickListener;
    }

    public String getItemId() {
        return itemId;
    }

    public TextView getTvExpandCollapse() {
        return expandCollapseText;
    }

    /**
     * Stores the flag for initViews and applies it at once. The view is looked up if this runs
     * before initViews has assigned it.
     */
    public void setShowChannelHomeBtn(boolean isShow) {
        channelHomeVisible = isShow;
        if (channelHomeLayout == null) {
            channelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        }
        channelHomeLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShowAlreadyPraiseBtn(boolean isShow) {
        alreadyPraiseVisible = isShow;
        if (alreadyPraiseButton == null) {
            alreadyPraiseButton = findViewById(R.id.iv_already_praise);
        }
        alreadyPraiseButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Sets the title, brief, time and author line. G1 joins the title and brief with a blank line
     * into the foldable text, while other variants put the title in titleText and keep the brief
     * in contentText for expandText. The author line can be hidden by config. For G1 it is hidden
     * when empty, and elsewhere it carries a verification badge for VIP-authenticated media.
     */
    public void setDetailText(String authorName, String title, String brief) {
        if (SiteConfigHelper.isVariantG1()) {
            if (!TextUtils.isEmpty(brief)) {
                // For example, a title "A" with brief "B" becomes "A\n\nB" before HTML parsing. An
                // empty brief leaves the title unchanged.
                title = title + "\n\n" + brief;
            }
            foldTitleText.setText(HtmlUtils.fromHtml(title));
        } else {
            titleText.setText(HtmlUtils.fromHtml(title));
        }
        contentText.setText(brief);
        timeText.setText(publishTime);

        // The config switch hides the author name in every variant.
        if (AppFeatureConfig.hideAuthorName()) {
            nameText.setVisibility(GONE);
        } else {
            if (SiteConfigHelper.isVariantG1()) {
                if (!TextUtils.isEmpty(authorName)) {
                    nameText.setVisibility(VISIBLE);
                    nameText.setText(authorName);
                } else {
                    nameText.setVisibility(GONE);
                }
            } else {
                nameText.setVisibility(VISIBLE);
                nameText.setText(authorName);
                // The badge drawable needs explicit bounds, because setCompoundDrawables does not
                // size drawables. Without a badge, all compound drawables are cleared so that a
                // reused view drops the previous item's badge.
                if (mediaBean != null && mediaBean.getIsVipAuthentication() == 1) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_v);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    nameText.setCompoundDrawablePadding(5);
                    nameText.setCompoundDrawables(null, null, drawable, null);
                } else {
                    nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        }

    }

    /**
     * A non-empty title is parsed as HTML into the base title view. An empty or null title is set
     * as-is.
     */
    public void setTitle(String titleStr) {
        if (!TextUtils.isEmpty(titleStr)) {
            mTitleTextView.setText(Html.fromHtml(titleStr));
        } else {
            mTitleTextView.setText(titleStr);
        }
    }
}
