/*
 * A base activity for lists with inline video that ties the shared XYVideoManager playback to this
 * screen, identified by getClassTag. A scroll listener stops playback, outside fullscreen, when
 * the playing position leaves the visible range. onPause pauses and onResume resumes playback, but
 * only when it was playing at pause and is tagged for this screen. onDestroy stops tagged
 * playback, and back presses go to the manager first.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.player.XYVideoManager;

public abstract class BaseListVideoActivity<VB extends ViewBinding> extends BaseRecyclerViewActivity<VB> {

    @Override
    public void initWidgets(@Nullable Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The visible range is recomputed on every scroll, in data positions with headers
            // already subtracted.
            public int firstVisible;
            public int lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                // Header rows shift adapter positions, so the header count is subtracted from the
                // first and last visible indices; e.g. first 5 with 2 headers gives 3.
                int offset = view.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) view.getAdapter()).getHeaderLayoutCount() : 0;

                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                firstVisible = manager.findFirstVisibleItemPosition() - offset;
                lastVisible = manager.findLastVisibleItemPosition() - offset;
                if (XYVideoManager.getInstance().getPlayPosition() >= 0) {
                    // 大于等于0说明有播放
                    int playPosition = XYVideoManager.getInstance().getPlayPosition();
                    // 对应的播放列表TAG
                    if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), getClassTag())) {
                        // 当前播放的位置
                        if ((playPosition < firstVisible || playPosition > lastVisible)) {
                            // 滑出可见区域时，非全屏则停止播放
                            boolean isFull = XYVideoManager.isFullscreen(BaseListVideoActivity.this);
                            // Example: with data positions 3 to 8 visible and playPosition 10,
                            // playback stops unless the activity is fullscreen.
                            if (!isFull) {
                                XYVideoManager.stopNonAudioPlayback();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The play tag is compared against this value, so subclasses that override it decide which
     * playback counts as theirs.
     */
    public String getClassTag() {
        return getClass().getSimpleName();
    }


    @Override
    public void onBackPressed() {
        // When the manager reports that it handled the press, the default back handling is
        // skipped.
        if (XYVideoManager.handleBackPressed(this)) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.getInstance().getPlayTag().equals(getClassTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    public boolean wasPlayingOnPause = false;

    @Override
    public void onPause() {
        super.onPause();

        XYVideoManager videoManager = XYVideoManager.getInstance();
        // The flag records whether anything was playing, whatever its tag. onResume still checks
        // the tag before resuming.
        wasPlayingOnPause = videoManager.isPlaying();
        if (wasPlayingOnPause) {
            if (videoManager.getPlayTag().equals(getClassTag())) {
                XYVideoManager.pauseNonAudio();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (wasPlayingOnPause) {
            if (XYVideoManager.getInstance().getPlayTag().equals(getClassTag())) {
                XYVideoManager.resumeNonAudio();
            }
        }
    }

}
