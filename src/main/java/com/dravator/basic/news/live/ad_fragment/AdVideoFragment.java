/*
 * Plays a video ad in a looping embedded player with progress widgets hidden, and can open the
 * ad's detail page from a floating image. initView reads the ADDetailResponse from the arguments,
 * and setupVideo configures and starts the player. It seeks to the application's stored position
 * when the application's content id equals the video path. Tapping the float image pauses
 * playback, sets hasJumped and routes to the detail activity with the ad. onResume resumes
 * playback only when hasJumped is set, while onPause always pauses and a back press stops
 * playback.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.player.XYVideoManager;

/**
 * @类描述 : 视频广告
 */
public class AdVideoFragment extends BasePresenterFragment<AdDetailPresenter> {


    public String videoUrl;
    /**
     * Point to the same views as leftButton and floatImage; these View handles carry the click
     * listeners.
     */
    public View leftButtonView, floatView;
    public FloatImageView floatImage;
    public XYVideoPlayer videoPlayer;
    public ImageButton leftButton;
    public ADDetailResponse adDetail;
    /**
     * Set when the float image opens the detail page and cleared in onResume after resuming, so
     * returning from that page restarts playback but other resumes do not.
     */
    public boolean hasJumped;

    public static AdVideoFragment getInstance(ADDetailResponse adDetailResponse) {
        final AdVideoFragment fragment = new AdVideoFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetailResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        bindViews(rootView);
        if (getArguments() != null) {
            ADDetailResponse adDetailResponse = getArguments().getParcelable(ADDetailResponse.class.getName());
            // Without arguments or a parcel the player is never set up.
            if (adDetailResponse != null) {
                adDetail = adDetailResponse;
                setupVideo();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    private void onLeftClick(View view) {
        handleClick(view);
    }

    /**
     * 绑定View
     */
    private void bindViews(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_view);
        leftButton = rootView.findViewById(R.id.left_btn);
        floatImage = rootView.findViewById(R.id.iv_float);

        leftButtonView = rootView.findViewById(R.id.left_btn);
        floatView = rootView.findViewById(R.id.iv_float);
        leftButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick(v);
            }
        });
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFloatClick(v);
            }
        });
    }

    /**
     * 处理左边按钮点击事件
     */
    private void handleClick(View view) {
        // Shared by both click listeners and dispatches on the view id.
        int vId = view.getId();
        if (vId == R.id.left_btn) {
            getActivity().finish();
        } else if (vId == R.id.iv_float) {
            XYVideoManager.pauseNonAudio();
            hasJumped = true;
            // adDetail is changed in place, so this fragment's copy keeps the new type after the
            // user comes back.
            adDetail.setAdType(4);
            Postcard adDetailActivity = ARouter.getInstance().build("/news/AdDetailActivity");
            // Passed under the literal key "ADDetailResponse", not the full class name used for
            // this fragment's own arguments.
            adDetailActivity.withParcelable("ADDetailResponse", adDetail);
            adDetailActivity.navigation();
        }
    }

    /**
     * 视频一些设置
     */
    private void setupVideo() {
        // A missing or empty video path only shows a toast; the float image, listeners and player
        // stay unconfigured.
        if (adDetail == null || TextUtils.isEmpty(adDetail.getVideoPath())) {
            ToastUtils2.show(R.string.invalid_video_url);
            return;
        }
        videoUrl = adDetail.getVideoPath();
        // The float image is shown only when the ad has a link URL, so the jump to the detail page
        // can only happen then.
        floatImage.setVisibility(TextUtils.isEmpty(adDetail.getLinkUrl()) ? View.GONE : View.VISIBLE);
        videoPlayer.getVoiceIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceIconClick(v);
            }
        });
        videoPlayer.setUpLazy(videoUrl, true, null, null, null);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getIvFull().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFullscreenClick(v);
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);

        videoPlayer.hideProgressWidgets();
        videoPlayer.setLooping(true);
        videoPlayer.setTouch(true);
        videoPlayer.setShowSmall(false);
        videoPlayer.setVoiceVisibility(true);
        videoPlayer.findViewById(R.id.v_replace).setVisibility(View.VISIBLE);
        videoPlayer.findViewById(R.id.bottom_progressbar).setVisibility(View.GONE);
        videoPlayer.findViewById(R.id.layout_bottom).setVisibility(View.INVISIBLE);
        videoPlayer.setHideBottomProgress(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);

        // The seek is issued before startPlayLogic, so playback starts from the stored position
        // rather than from the beginning.
        if (videoUrl.equals(CoreApplication.instance().getContentId())) {
            videoPlayer.seekTo(CoreApplication.instance().getCurrentPosition());
        }
        videoPlayer.startPlayLogic();
        videoPlayer.getStartButton().setVisibility(View.GONE);
        // Enter/quit fullscreen swaps the icon, and on prepare the voice is toggled once.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                videoPlayer.getIvFull().setImageResource(R.drawable.video_shrink);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                videoPlayer.getIvFull().setImageResource(R.drawable.video_enlarge);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                videoPlayer.toggleVoice(videoPlayer.getVoiceIcon());
            }
        });
    }

    /**
     * Uses the same toggle that onPrepared applies once when the video is ready.
     */
    public final void onVoiceIconClick(View view) {
        videoPlayer.toggleVoice(videoPlayer.getVoiceIcon());
    }

    private void onFloatClick(View view) {
        handleClick(view);
    }

    public final void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(activity, false, true);
    }

    @Override
    public boolean onBackPressed() {
        // Stops non-audio playback whenever back is pressed, before returning false.
        XYVideoManager.stopNonAudioPlayback();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses on every onPause, including the one that follows a float-image jump, which has
        // already paused.
        XYVideoManager.pauseNonAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasJumped) {
            XYVideoManager.resumeNonAudio();
            hasJumped = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
