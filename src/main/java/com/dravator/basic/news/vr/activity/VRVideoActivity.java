/*
 * Plays one news article's video in a 360-degree VR view, with play/pause, seeking, display-mode
 * switching and a praise toggle. init binds the views, reads the article from the "data" intent
 * extra, asks the presenter for its detail and then sets up the player. The VR library built in
 * createVRLibrary hands its Surface to the same VideoPlayer, so decoded frames are drawn on the GL
 * view. A main-looper Handler refreshes the position about once a second through updateProgress,
 * and the tracking flag stops that loop while the user drags the seek bar. Playback only prepares
 * on its own on Wi-Fi or when XYVideoManager reports suspended; otherwise an overlay waits for the
 * network button.
 */
package com.dravator.basic.news.vr.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.news.R;

import app.ui.RouteNavigator;
import app.player.XYVideoManager;
import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import vr.VrModelDialog;
import com.asha.vrlib.MD360Director;
import com.asha.vrlib.MD360DirectorFactory;
import com.asha.vrlib.MDVRLibrary;
import app.media.PlayerRenderer;
import vrplayer.VideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registers the activity with ARouter under this path, so other modules open it by that string
 * rather than by class.
 */
@Route(path = "/news/VRVideoActivity")
public class VRVideoActivity extends BaseVRActivity implements DetailWrapper.View {

    /**
     * The view fields are filled by bindViews; the back, more, play, praise and network button
     * fields point at the same views as the matching icon and text fields.
     */
    public View backButton;
    public View moreButton;
    public ImageView backIcon;
    public ImageView moreIcon;
    public View playButtonView;
    public ImageView playIcon;
    public TextView currentTimeText;
    public TextView allTimeText;
    public SeekBar seekBar;
    public View praiseButton;
    public ImageView praiseIcon;
    public TextView praiseCountText;
    public View networkBtn;
    public FrameLayout networkBgLayout;
    public TextView networkBtnText;

    /**
     * Comes from the "data" intent extra; init reads its id and content type at once, so callers
     * must supply that extra.
     */
    public NewsArticleBean article;
    public DetailWrapper.Presenter presenter;

    /**
     * Built when the activity is constructed; initPlayer calls create() before any other player
     * use.
     */
    public VideoPlayer player = new VideoPlayer();

    /**
     * Read by createVRLibrary when the library is built, and rewritten by changeToglass and
     * changeTo360nor.
     */
    public int viewMode = MDVRLibrary.DISPLAY_MODE_NORMAL;
    /**
     * Passed to VrModelDialog as the current choice; the starting value 3 matches the panorama
     * branch, which uses sphere projection and normal display.
     */
    public int selectedMode = 3;

    /**
     * True while the seek bar is being dragged; updateProgress then returns 0 at once and the
     * progress handler stops rescheduling itself.
     */
    public boolean tracking;

    /**
     * Stay at zero until the player first reports a positive size; after that they keep their
     * values, so the orientation is requested only once.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * When set, the next onPrepared clears it and pauses right away instead of letting playback
     * run.
     */
    public boolean seekPending;

    /**
     * The seek bar works on a 0 to 1000 scale set in init, so progress is a per-mille fraction of
     * the duration.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            long duration = player.getMediaPlayer().getDuration();
            // For example, a duration of 200000 ms and progress 250 give 50000 ms, shown as
            // "00:50"; the math runs in double and is truncated to int.
            int newPosition = (int) (duration * progress * 1.0 / 1000);
            String time = formatTime(newPosition);
            currentTimeText.setText(time);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Pausing and dropping the pending tick keeps the periodic update from overwriting the
            // time label that onProgressChanged shows during the drag.
            tracking = true; player.pause(); progressHandler.removeMessages(1);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to the released position, clears tracking before restarting the tick chain 100
            // ms later, and then resumes playback.
            long duration = player.getMediaPlayer().getDuration();
            int position = (int) (duration * seekBar.getProgress() * 1.0 / 1000);
            player.getMediaPlayer().seekTo(position);
            tracking = false;
            progressHandler.sendEmptyMessageDelayed(1, 100);
            player.start();
        }
    };


    /**
     * Message 1 is the progress tick; each tick updates the UI and queues the next one unless a
     * drag is in progress.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            long position = 0;
            switch (msg.what) {
                case 1:
                    position = updateProgress();
                    if (!tracking) {
                        Message message = obtainMessage(1);
                        // Aligns the next tick to the next whole second of playback: at position
                        // 3400 ms the delay is 600 ms, so the label changes close to 4000 ms.
                        sendMessageDelayed(message, 1000 - position % 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Whole seconds only, with hours shown only when nonzero: 3725000 ms becomes "01:02:05", and
     * 125000 ms becomes "02:05".
     */
    private String formatTime(long position) {
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Needs bindViews to have run, since the listeners and the Wi-Fi branch touch networkBgLayout
     * and playIcon; it registers the player callbacks, then either prepares the source or shows
     * the network overlay.
     */
    public final void initPlayer() {
        player.create();
        player.getMediaPlayer().setLooping(true);
        player.setPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                cancelBusy();
                // Tells the VR library the player is ready, but only when getVRLibrary returns an
                // instance.
                if (getVRLibrary() != null){
                    getVRLibrary().notifyPlayerChanged();
                }
                if (seekPending) {
                    seekPending = false;
                    player.pause();
                }
            }
        });
        player.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                String msg = String.format("Play Error what=%d extra=%d", what, extra);
                Toast.makeText(VRVideoActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled after the toast shows the what and
                // extra codes.
                return true;
            }
        });
        player.getMediaPlayer().setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {

                // Resizes the VR texture to the decoded frame size so the projection maps the
                // whole picture.
                getVRLibrary().onTextureResize( width, height);
            }
        });

        if (article != null && !TextUtils.isEmpty(article.getPlayUrl())) {
            player.setDataSource(article.getPlayUrl());
            // Without Wi-Fi and without the suspended flag, the data source stays set but
            // unprepared; tapping the network button later calls prepare.
            if (CommonUtil.isWifiConnected(this) || XYVideoManager.getInstance().isSuspended()) {
                busy();
                player.prepare();
            }else {
                networkBgLayout.setVisibility(View.VISIBLE);
                //伪暂停
                cancelBusy();
            }
        }

        // Stores the buffered percentage, which updateProgress shows as the seek bar's secondary
        // progress.
        player.getMediaPlayer().setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                mCurrentBufferPercentage = percent;
            }
        });
        // Stops the player and shows the play icon; the next play tap then goes through the state
        // check in onClick.
        player.getMediaPlayer().setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                player.stop();
                playIcon.setImageResource(R.drawable.news_vr_play);
            }
        });

        networkBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费点击，防止穿透到下层视图
            }
        });
    }

    /**
     * Stores the mode in viewMode before applying it, so viewMode keeps matching the library's
     * display mode.
     */
    public void changeToglass(){
        viewMode = MDVRLibrary.DISPLAY_MODE_GLASS;
        getVRLibrary().switchDisplayMode(VRVideoActivity.this, viewMode);
    }

    public void changeTo360nor(){
        viewMode = MDVRLibrary.DISPLAY_MODE_NORMAL;
        getVRLibrary().switchDisplayMode(VRVideoActivity.this, viewMode);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final long updateProgress() {
        if (tracking) {
            return 0;
        }
        long position = player.getMediaPlayer().getCurrentPosition();
        long duration = player.getMediaPlayer().getDuration();

        if (seekBar != null) {
            // Skips the progress update while the duration is still unknown or zero, which avoids
            // a division by zero.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                seekBar.setProgress((int) pos);
            }
            int percent = mCurrentBufferPercentage;
            seekBar.setSecondaryProgress(percent * 10);


        }

        currentTimeText.setText(formatTime(position));
        allTimeText.setText(formatTime(duration));

        // Wider than tall requests landscape; square or taller requests portrait, and nothing is
        // requested while the player still reports a zero size.
        if (videoWidth <= 0 && videoHeight <= 0) {
            this.videoWidth = player.getMediaPlayer().getVideoWidth();
            this.videoHeight = player.getMediaPlayer().getVideoHeight();
            if (this.videoWidth > 0 && this.videoHeight > 0) {
                if (this.videoWidth > this.videoHeight) {
                    //请求横屏显示
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    //请求竖首屏幕显示
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
        return position;
    }


    /**
     * Looks each view up on the activity's own content view; every click listener goes through
     * onClick, which chooses the action from the view id.
     */
    private void bindViews(View view) {
        backIcon = (ImageView) findViewById(R.id.back);
        moreIcon = (ImageView) findViewById(R.id.more);
        playIcon = (ImageView) findViewById(R.id.vr_play_btn);
        currentTimeText = (TextView) findViewById(R.id.currentTimeTv);
        allTimeText = (TextView) findViewById(R.id.allTimeTv);
        seekBar = (SeekBar) findViewById(R.id.seekbar_play_video);
        praiseIcon = (ImageView) findViewById(R.id.iv_praise);
        praiseCountText = (TextView) findViewById(R.id.vr_praise_number);
        networkBgLayout = (FrameLayout) findViewById(R.id.rl_network_bg);
        networkBtnText = (TextView) findViewById(R.id.tv_network_btn);

        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);
        playButtonView = findViewById(R.id.vr_play_btn);
        praiseButton = findViewById(R.id.iv_praise);
        networkBtn = findViewById(R.id.tv_network_btn);

        backButton.setOnClickListener(v -> onBackClick(v));
        moreButton.setOnClickListener(v -> onMoreClick(v));
        playButtonView.setOnClickListener(v -> onPlayClick(v));
        praiseButton.setOnClickListener(v -> onPraiseClick(v));
        networkBtn.setOnClickListener(v -> onNetworkClick(v));
    }

    private void onBackClick(View view) {
        onClick(view);
    }

    private void onMoreClick(View view) {
        onClick(view);
    }

    private void onPlayClick(View view) {
        onClick(view);
    }

    private void onPraiseClick(View view) {
        onClick(view);
    }

    private void onNetworkClick(View view) {
        onClick(view);
    }

    /**
     * Handles the back, more, play, praise and network-retry buttons, using the id of the view
     * that was clicked.
     */
    private void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();

        } else if (i == R.id.more) {

            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The dialog opens with selectedMode marked, and its listener applies the chosen
                // projection or display mode to mVRLibrary.
                VrModelDialog newInstance = VrModelDialog.newInstance(selectedMode);
                newInstance.show(getSupportFragmentManager(), "VRLandscapeDialog");
                newInstance.setListener(new VrModelDialog.OnModelSelectedListener() {
                    @Override
                    public void onModelSelected(int modetype) {
                        // Recorded before the switch, so every choice becomes the next
                        // preselection in the dialog, including the unsupported 5 to 7.
                        selectedMode = modetype;
                        switch (modetype) {
                            case 0:
                                delPlanetMoudle();
                                // Case 0 switches projection to PROJECTION_MODE_SPHERE first, resets
                                // the display mode to DISPLAY_MODE_NORMAL, then applies
                                // PROJECTION_MODE_PLANE_FULL; the order of these calls is kept as written.
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, MDVRLibrary.PROJECTION_MODE_SPHERE);
                                changeTo360nor();
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, MDVRLibrary.PROJECTION_MODE_PLANE_FULL);
                                break;

                            case 1://eye

                                // Switches to glass display straight on the library without
                                // updating viewMode, unlike changeToglass.
                                mVRLibrary.switchDisplayMode(VRVideoActivity.this, MDVRLibrary.DISPLAY_MODE_GLASS);

                                break;

                            case 2://小星星

                                addPlanetMoudle();

                                break;

                            case 3://全景
                                mVRLibrary.switchProjectionMode(VRVideoActivity.this, MDVRLibrary.PROJECTION_MODE_SPHERE);
                                changeTo360nor();
                                break;

                            case 4://VR
                                // Passes the display-mode value 2 to the library as it stands.
                                mVRLibrary.switchDisplayMode(VRVideoActivity.this, 2);

                                break;
                            case 5:
                                ToastUtils2.show("暂不支持");
                                break;
                            case 6:
                                ToastUtils2.show("暂不支持");
                                break;
                            case 7:
                                ToastUtils2.show("暂不支持");
                                break;

                        }
                    }
                });

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.e("ssssssss", "当前是竖屏");
            }

        } else if (i == R.id.vr_play_btn) {
            // Toggles playback; the icon shows the action the next tap will do, so news_vr_play
            // appears while paused.
            if (player.isPlaying()) {
                playIcon.setImageResource(R.drawable.news_vr_play);
                player.pause();
            } else {
                playIcon.setImageResource(R.drawable.news_vr_stop);
                // In player state 5 the player is rebuilt from the article URL instead of resumed:
                // release, create, reset tracking, set the source and restart the tick loop. The
                // same Wi-Fi or suspended rule as initPlayer then decides whether to prepare.
                if (player.state == 5) {
                    player.pause();
                    player.release();
                    player.create();
                    tracking = false;
                    player.setDataSource(article.getPlayUrl());
                    progressHandler.sendEmptyMessageDelayed(1, 100);
                    if (CommonUtil.isWifiConnected(VRVideoActivity.this) || XYVideoManager.getInstance().isSuspended()){
                        busy();
                        player.prepare();
                    }else {
                        //伪暂停
                        networkBgLayout.setVisibility(View.VISIBLE);
                        cancelBusy();
                    }
                }else {
                    player.start();
                }
            }
        } else if (i == R.id.iv_praise) {

            // Stops here when the user is not logged in, so the praise state does not change.
            if (RouteNavigator.checkNotLoggedIn()){ //未登录的处理
                return;
            }
            if (article == null) {
                return;
            }
            NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
            newsAddPraiseParams.setId(article.getId());

            // An isPraise of 0 means not yet praised. The tap sends the request and changes the
            // icon, count and bean at once, so a count of 7 becomes 8 and the next tap brings it
            // back to 7. handleAddPraise and handleCancelPraise do nothing, so this local state is
            // what the screen keeps.
            if (article.getIsPraise() == 0) {
                presenter.addPraise(newsAddPraiseParams);
                praiseIcon.setImageResource(R.drawable.vc_praise_selected);
                int praiseCt = article.getPraiseCount() + 1;
                praiseCountText.setText("" + praiseCt);
                article.setPraiseCount(praiseCt);
                article.setIsPraise(1);
            } else {
                presenter.cancelPraise(newsAddPraiseParams);
                praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                int praiseCt = article.getPraiseCount() - 1;
                praiseCountText.setText("" + praiseCt);
                article.setPraiseCount(praiseCt);
                article.setIsPraise(0);
            }

        } else if (i == R.id.tv_network_btn) {
            // Starts preparing only when the article has a URL; the busy indicator shows until
            // onPrepared calls cancelBusy.
            if (article != null && !TextUtils.isEmpty(article.getPlayUrl())) {
                if (player != null) {
                    player.prepare();
                }
                busy();
                networkBgLayout.setVisibility(View.GONE);//隐藏提示流量 图层
            }


        }
    }



    @Override
    public int layoutId() {
        return R.layout.activity_vr;
    }

    @Override
    public MDVRLibrary createVRLibrary() {

        return MDVRLibrary.with(this)
                .displayMode(viewMode)
                .interactiveMode(MDVRLibrary.INTERACTIVE_MODE_CARDBORAD_MOTION_WITH_TOUCH)
                .asVideo(new MDVRLibrary.IOnSurfaceReadyCallback() {
                    @Override
                    public void onSurfaceReady(Surface surface) {
                        // The library's surface becomes the player's output, which links video
                        // decoding to GL rendering.
                        player.setSurface(surface);
                    }
                })
                .ifNotSupport(new MDVRLibrary.INotSupportCallback() {
                    @Override
                    public void onNotSupport(int mode) {
                        // Names the motion mode when that mode is the one not supported; other
                        // modes are shown by their number.
                        String tip = mode == MDVRLibrary.INTERACTIVE_MODE_MOTION
                                ? "onNotSupport:MOTION" : "onNotSupport:" + String.valueOf(mode);
                        Toast.makeText(VRVideoActivity.this, tip, Toast.LENGTH_SHORT).show();
                    }
                })
                .pinchConfig(new MDPinchConfig().setMin(1.f).setMax(8f).setDefaultValue(.1f))
                .pinchEnabled(true)
                .directorFactory(new MD360DirectorFactory() {
                    @Override
                    public MD360Director createDirector(int index) {
                        return MD360Director.builder().setAngle(90.0F).build();
                    }
                })
                .projectionFactory(new PlayerRenderer())
                .listenGesture(new MDVRLibrary.IGestureListener() {//点击事件定义
                    @Override
                    public void onClick(MotionEvent e) {
                        player.getMediaPlayer().isPlaying();
                        // A tap on the GL view sends an immediate progress tick, so the time
                        // labels and seek bar refresh at once.
                        progressHandler.sendEmptyMessage(1);

                    }
                })
                .barrelDistortionConfig(new BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
                .build((GLSurfaceView) findViewById(R.id.gl_view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the play icon while paused; onResume restarts playback without checking the state
        // it had before the pause.
        playIcon.setImageResource(R.drawable.news_vr_play);
        player.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        player.start();
    }

    @Override
    public void finish() {
        // Clears every queued tick before releasing the player, so no handler message asks a
        // released player for its position.
        progressHandler.removeCallbacksAndMessages(null);
        player.release();
        super.finish();

    }

    @Override
    public void init() {
        // bindViews must run before initPlayer, which uses the overlay and icons, and article must
        // be read before the detail request uses its id.
        bindViews(null);
        article = (NewsArticleBean) getIntent().getParcelableExtra("data");

        presenter = new NewsDetailPresenter(this, this);
        NewsDetailParams newsDetailParams = new NewsDetailParams();
        newsDetailParams.setId(article.getId());
        newsDetailParams.setContentType(article.getContentType());
        presenter.requestNewsDetailResult(newsDetailParams);
        initPlayer();

        // 1000 is the per-mille scale that updateProgress and the seek listener convert with.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // Starts the once-a-second tick chain described in progressHandler.
        progressHandler.sendEmptyMessage(1);

        // The first rendered frame and the end of buffering show the pause icon, and the start of
        // buffering shows the busy indicator; returning false leaves other info handling to the
        // player.
        player.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                Log.e("IIIIIIIIII", "what=>" + what);
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:

                        playIcon.setImageResource(R.drawable.news_vr_stop);

                        break;

                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        Log.e("==》","开始缓冲");
                        busy();

                        break;

                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:

                        cancelBusy();
                        playIcon.setImageResource(R.drawable.news_vr_stop);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Ignored, since init assigns the presenter field itself.
     */
    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isRefresh, String errorMsg, int loadFlag, String msg) {

    }

    /**
     * Copies the server's praise count and praised flag into the bean, so later praise taps toggle
     * from that state. The count label shows the number only when it is above zero; otherwise it
     * shows the placeholder text.
     */
    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {

        if (article != null && newsDetailResult != null && newsDetailResult.getArticleDetailResult() != null) {
            ArticleDetailResult newsDetailResult1 = newsDetailResult.getArticleDetailResult();
            article.setPraiseCount(newsDetailResult1.getPraiseCount());
            article.setIsPraise(newsDetailResult1.getIsPraise());
            if (article != null) {

                if (article.getIsPraise() == 0) {
                    praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                } else {
                    praiseIcon.setImageResource(R.drawable.vc_praise_selected);
                }

                if (article.getPraiseCount() > 0) {
                    praiseCountText.setText(article.getPraiseCount() + "");
                } else {
                    praiseCountText.setText("赞");
                }

            } else {
                praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                praiseCountText.setText("赞");
            }

        }
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsAddPraiseBean) {

    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsCancelPraiseBean) {

    }

    @Override
    public void handleRelatedContent(NewsContentResult newsContentResult) {

    }

    @Override
    public void handleAddCollect(NewsCollectBean newsAddCollectBean) {

    }

    @Override
    public void handleCancelCollect(NewsCollectBean newsCancelCollectBean) {

    }
}
