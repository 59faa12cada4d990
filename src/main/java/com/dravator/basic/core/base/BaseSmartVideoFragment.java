/*
 * Adds control of the shared XYVideoManager player to the refresh list. A scroll listener stops
 * non-audio playback when the playing item leaves the visible range, unless the player is
 * fullscreen. Playback is treated as belonging to this list only when the player's play tag equals
 * getVideoPlayerTag(), and pause, resume, refresh and destroy act only on a matching tag. onPause
 * records whether anything was playing so that onResume can resume it.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.presenter.BasePresenter;

import app.player.XYVideoManager;

public abstract class BaseSmartVideoFragment<P extends BasePresenter> extends BaseSmartRefreshFragment<P> {
    /**
     * Set in onPause from isPlaying() before the tag is compared, so it can be true while another
     * list's video was playing; onResume checks the tag again.
     */
    public boolean wasPlayingOnPause = false;


    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int firstVisible;
            public int lastVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are
                // handled; other layouts skip tracking.
                if (!(lm instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                // A negative play position means nothing in a list is playing.
                if (XYVideoManager.getInstance().getPlayPosition() < 0) {
                    return;
                }
                //当前播放的位置
                int position = XYVideoManager.getInstance().getPlayPosition() + adapter.getHeaderLayoutCount();
                //对应的播放列表TAG
                if (!TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), getVideoPlayerTag())) {
                    return;
                }
                //滑出屏幕销毁
                if (position < firstVisible || position > lastVisible) {
                    // Fullscreen playback is left running even after its item scrolls away.
                    if (XYVideoManager.isFullscreen((Activity) context)) {
                        return;
                    }
                    XYVideoManager.stopNonAudioPlayback();
                }
            }

        });
    }

    public String getVideoPlayerTag() {
        // Defaults to the class simple name; override it when two lists of the same class must not
        // control each other's playback.
        return getClass().getSimpleName();
    }


    @Override
    public boolean onBackPressed() {
        // If the player does not take the back press, super runs the same check again and then
        // returns false.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager currentPlayer = XYVideoManager.getInstance();
        // The assignment inside the condition stores isPlaying() first, and the pause happens only
        // when the tag also matches.
        if ((wasPlayingOnPause = currentPlayer.isPlaying()) && currentPlayer.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.pauseNonAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlayingOnPause) {
            if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.resumeNonAudio();
            }
        }

    }

    @Override
    public void onRefresh() {
        // super resets paging first; the list's own playing video is then stopped because its
        // items are about to be reloaded.
        super.onRefresh();
        XYVideoManager currentPlayer = XYVideoManager.getInstance();
        if (currentPlayer.isPlaying()) {
            if (currentPlayer.getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.stopNonAudioPlayback();
            }
        }
    }

}
