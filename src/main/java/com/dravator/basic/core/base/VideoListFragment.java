/*
 * Video list base that ties the shared video player to this fragment's lifecycle. Player calls
 * apply only when the player's tag equals getVideoPlayerTag, so other screens' playback is left
 * alone. Pause and resume remember whether video was playing. Refresh, destroy and scrolling the
 * playing row out of view stop playback. The scroll listener is attached 1 second after setup and
 * whenever the screen returns to portrait, and it is detached in landscape.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.player.XYVideoManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.viewbinding.ViewBinding;

public abstract class VideoListFragment<VB extends ViewBinding> extends BaseRecyclerFragment<VB> {

    /**
     * Captured in onPause and read in onResume, so playback resumes only if it was running when
     * the fragment paused.
     */
    private boolean isPlaying = false;
    private RecyclerView.OnScrollListener onScrollVideoPlayListener;
    private Runnable addScrollRunnable;

    /**
     * Instances of the same class share one tag, so each can act on the other's playback.
     */
    public String getVideoPlayerTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        addScrollVideoPlayListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //监听配置方向的改变
        int orientation = newConfig.orientation;
        // In landscape the listener is removed, so scrolling cannot stop a video that is being
        // watched in that orientation.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切到竖屏
            addScrollVideoPlayListener();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切到横屏
            removeScrollVideoPlayListener();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // super resets paging first, then any video this fragment is playing stops, because its
        // row is about to be replaced.
        super.onRefresh(refreshLayout);
        XYVideoManager videoPlayerManager = XYVideoManager.getInstance();
        if (videoPlayerManager.isPlaying() && videoPlayerManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager videoPlayerManager = XYVideoManager.getInstance();
        isPlaying = videoPlayerManager.isPlaying();
        if (isPlaying && videoPlayerManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.pauseNonAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPlaying && XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.resumeNonAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //如果正在播放，停止
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The player gets the back press first; if it consumes it, the fragment does not handle
        // it.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    private void addScrollVideoPlayListener() {
        // The listener is built once and reused until removeScrollVideoPlayListener clears it.
        if (this.onScrollVideoPlayListener == null) {
            this.onScrollVideoPlayListener = new RecyclerView.OnScrollListener() {
                public int firstVisiblePosition, lastVisiblePosition;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    // Layout positions include header rows while the play position does not, so
                    // the header count is subtracted. With one header and first visible layout
                    // position 3, the first visible data index is 2.
                    int headerLayoutCount = 0;
                    if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                        headerLayoutCount = ((BaseQuickAdapter) recyclerView.getAdapter()).getHeaderLayoutCount();
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition() - headerLayoutCount;//一级视图索引
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition() - headerLayoutCount;
                    //如果正在播放，则判断playPosition是否在显示内容之内，不是的话，停止播放。
                    int playPosition = XYVideoManager.getInstance().getPlayPosition();
                    String playTag = XYVideoManager.getInstance().getPlayTag();
                    // A negative play position or another screen's tag means there is nothing here
                    // to stop.
                    if (playPosition >= 0 && TextUtils.equals(playTag, getVideoPlayerTag())) {
                        if ((playPosition < firstVisiblePosition || playPosition > lastVisiblePosition)) {
                            // A video shown in fullscreen keeps playing even when its row is off
                            // screen.
                            if (!XYVideoManager.isFullscreen((Activity) context)) {
                                XYVideoManager.stopNonAudioPlayback();
                            }
                        }
                    }
                }
            };
        }
        if (this.addScrollRunnable == null) {
            this.addScrollRunnable = () -> recyclerView.addOnScrollListener(onScrollVideoPlayListener);
        }
        // The listener is attached 1 second later through a stored runnable, so
        // removeScrollVideoPlayListener can cancel an attach that has not run yet.
        recyclerView.postDelayed(this.addScrollRunnable, 1000);
    }

    private void removeScrollVideoPlayListener() {
        // The pending attach is cancelled before the listener is detached, so it cannot be added
        // back after removal; both fields are cleared so the next add builds fresh ones.
        if (this.addScrollRunnable != null) {
            recyclerView.removeCallbacks(this.addScrollRunnable);
            this.addScrollRunnable = null;
        }
        if (this.onScrollVideoPlayListener != null) {
            recyclerView.removeOnScrollListener(onScrollVideoPlayListener);
            this.onScrollVideoPlayListener = null;
        }
    }
}
