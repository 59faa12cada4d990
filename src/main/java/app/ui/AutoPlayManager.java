/*
 * Picks a video player inside a RecyclerView to start on its own once scrolling stops, and can
 * scroll an item to the middle of the list. The caller reports the first and last visible adapter
 * positions through setVisibleRange. onScrollIdle then scans those positions, looks up the view
 * with videoViewId in each item, and keeps the first player that is at least half shown, unless a
 * player in the range is already playing. The chosen player goes to a PlayRunnable posted 100 ms
 * later, which starts it only if its vertical center on screen lies between topOffset and
 * bottomOffset at that moment. Only one play request is pending at a time, because each new pick
 * cancels the earlier one.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

import app.player.XYVideoManager;

public class AutoPlayManager {
    /**
     * Created by centerItem on first use and reused for every later smooth scroll.
     */
    public DecelerateInterpolator interpolator;
    /**
     * topOffset and bottomOffset are absolute screen y values in pixels, compared against
     * getLocationOnScreen in PlayRunnable; the band they bound is inclusive at both ends.
     */
    public int topOffset;
    public int bottomOffset;
    public int videoViewId;
 
    public AutoPlayManager(int videoViewId, int topOffset, int bottomOffset) {
        this.videoViewId = videoViewId;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    public static int getTopOffset(AutoPlayManager autoPlayManager) {
        return autoPlayManager.topOffset;
    }

    public static int getBottomOffset(AutoPlayManager autoPlayManager) {
        return autoPlayManager.bottomOffset;
    }

    /**
     * Uses the same selection and scheduling as autoPlayVisibleVideo, but scans every adapter
     * position instead of the stored visible range. Positions with no laid-out view give null from
     * findVideoPlayer, so only attached items can be picked. Returns the chosen player, or null
     * when no player qualifies or one is already playing.
     */
    public XYVideoPlayer getPlayableVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        XYVideoPlayer videoPlayer = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }

        for (int i = 0; i <= adapter.getItemCount() - 1; i++) {
            XYVideoPlayer findVideoPlayer = findVideoPlayer(recyclerView, i, videoViewId);
            if (findVideoPlayer != null) {
                Rect rect = new Rect();
                findVideoPlayer.getLocalVisibleRect(rect);
                int height = findVideoPlayer.getHeight();
                // A player qualifies when its top edge is not clipped or its visible part reaches
                // half its height. Example: a 400 px player with its top 150 px scrolled off has
                // rect 150..400, and 400 >= 200 passes. A player showing only its top 150 px has
                // rect 0..150 and passes on top == 0.
                if (rect.top == 0 || rect.bottom >= height / 2) {
                    Logger2.log("autoPlayVideo: playerRect:" + rect);
                    Logger2.log("autoPlayVideo: playerHeight:" + height);
                    // A player that is already playing clears the pick and ends the scan, so the
                    // current playback is left alone. Otherwise the earliest qualifying player is
                    // kept.
                    if (findVideoPlayer.isInPlayingState()) {
                        videoPlayer = null;
                        break;
                    } else if (videoPlayer == null) {
                        videoPlayer = findVideoPlayer;
                    }
                }
            }
        }

        if (videoPlayer != null) {
            // Cancels the pending request first. If it targeted this same player and that player
            // is already playing, nothing new is posted.
            if (pendingPlay != null) {

                GSYVideoView gsyVideoView = pendingPlay.player;
                handler.removeCallbacks(pendingPlay);
                pendingPlay = null;
                if (gsyVideoView == videoPlayer && gsyVideoView.isInPlayingState()) {
                    return videoPlayer;
                }
            }
            pendingPlay = new PlayRunnable(videoPlayer);
            handler.postDelayed(pendingPlay, 100L);
        }

        return videoPlayer;
    }

    /**
     * Maps the adapter position to its laid-out view, then to its view holder, then finds viewId
     * in the holder's itemView. Returns null when there is no layout manager, no view at that
     * position, no holder, or no view with that id. A view with that id that is not an
     * XYVideoPlayer throws ClassCastException at the cast.
     */
    public XYVideoPlayer findVideoPlayer(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        View findViewByPosition = layoutManager.findViewByPosition(position);
        if (findViewByPosition == null) {
            return null;
        }
        RecyclerView.ViewHolder findContainingViewHolder = recyclerView.findContainingViewHolder(findViewByPosition);
        if (findContainingViewHolder == null) {
            return null;
        }
        return (XYVideoPlayer) findContainingViewHolder.itemView.findViewById(viewId);
    }

    /**
     * Holds the player chosen when the request was posted; pendingPlay points at the live instance
     * so a later pick can cancel it through the handler.
     */
    public class PlayRunnable implements Runnable {
        public XYVideoPlayer player;

        public PlayRunnable(XYVideoPlayer videoPlayer) {
            this.player = videoPlayer;
        }

        @Override
        public void run() {
            View view = (View) this.player;
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Example: a player 300 px tall whose top is at screen y 500 has center 650. With
                // topOffset 200 and bottomOffset 1200 it starts; if the list moved it out of that
                // band during the delay, it is not started.
                int center = (this.player.getHeight() / 2) + location[1];
                // Start only when the player's vertical center lies within the configured offsets
                if (center >= getTopOffset(AutoPlayManager.this) && center <= getBottomOffset(AutoPlayManager.this)) {
                    startPlay(this.player);
                }
            }
        }
    }

    public PlayRunnable pendingPlay;
    /**
     * Inclusive adapter positions from the last setVisibleRange call; both start at 0, so until
     * the first report only position 0 is scanned.
     */
    public int firstVisible = 0;
    public int lastVisible = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the manager, so
     * construction needs a Looper thread, and PlayRunnable runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Ignored while both positions are unchanged.
     */
    public void setVisibleRange(int first, int end) {
        if (firstVisible == first && lastVisible == end) {
            return;
        }
        firstVisible = first;
        lastVisible = end;
    }

    /**
     * Acts only on SCROLL_STATE_IDLE, where it runs auto-play and then returns whether more items
     * should be loaded; every other state returns false.
     */
    public boolean onScrollIdle(RecyclerView recyclerView, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            autoPlayVisibleVideo(recyclerView);
            return shouldLoadMore(recyclerView);
        }
        return false;
    }

    public void autoPlayVisibleVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        Logger2.log("autoPlayVideo: firstVisible:" + firstVisible);
        Logger2.log("autoPlayVideo: lastVisible:" + lastVisible);
        XYVideoPlayer videoPlayer = null;
        // Same selection as getPlayableVideo over the inclusive reported range; if first is
        // greater than last the loop does not run and nothing is scheduled.
        for (int i = firstVisible; i <= lastVisible; i++) {
            XYVideoPlayer findVideoPlayer = findVideoPlayer(recyclerView, i, videoViewId);
            if (findVideoPlayer != null) {
                Rect rect = new Rect();
                findVideoPlayer.getLocalVisibleRect(rect);
                int height = findVideoPlayer.getHeight();
                if (rect.top == 0 || rect.bottom >= height / 2) {
                    Logger2.log("autoPlayVideo: playerRect:" + rect);
                    Logger2.log("autoPlayVideo: playerHeight:" + height);
                    if (findVideoPlayer.isInPlayingState()) {
                        videoPlayer = null;
                        break;
                    } else if (videoPlayer == null) {
                        videoPlayer = findVideoPlayer;
                    }
                }
            }
        }

        if (videoPlayer != null) {
            if (pendingPlay != null) {
                GSYVideoView gsyVideoView = pendingPlay.player;
                handler.removeCallbacks(pendingPlay);
                pendingPlay = null;
                if (gsyVideoView == videoPlayer && gsyVideoView.isInPlayingState()) {
                    return;
                }
            }
            pendingPlay = new PlayRunnable(videoPlayer);
            handler.postDelayed(pendingPlay, 100L);
        }
    }

    /**
     * Scrolls so that the item's center reaches half the list's visible height. Example: a visible
     * rect 1000 px tall gives 500; an item spanning 800..1200 has center 1000, so the list scrolls
     * by 500. A layout manager that is not a LinearLayoutManager throws ClassCastException.
     */
    public void centerItem(RecyclerView recyclerView, int position) {
        Rect rect = new Rect();
        recyclerView.getGlobalVisibleRect(rect);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            View findViewByPosition = linearLayoutManager.findViewByPosition(position);
            if (findViewByPosition != null) {
                int top = findViewByPosition.getTop();
                int bottom = findViewByPosition.getBottom();
                int halfVisibleHeight = (rect.bottom - rect.top) / 2;
                int distance = (((bottom - top) / 2) + top) - halfVisibleHeight;
                if (this.interpolator == null) {
                    this.interpolator = new DecelerateInterpolator();
                }
                recyclerView.smoothScrollBy(0, distance, this.interpolator);
            }
        }
    }

    /**
     * True when fewer than 4 items lie past lastVisible. Example: 20 items with lastVisible 17
     * gives 3, which is true; lastVisible 16 gives 4, which is false.
     */
    public final boolean shouldLoadMore(RecyclerView recyclerView) {
        return recyclerView != null
                && recyclerView.getAdapter() != null
                && recyclerView.getAdapter().getItemCount() - lastVisible < 4;
    }

    /**
     * Sets the auto-play flag before the start, so it is already set when startPlayLogic runs.
     */
    public void startPlay(XYVideoPlayer videoPlayer) {
        XYVideoManager.getInstance().setAutoPlay(true);
        videoPlayer.startPlayLogic();
    }
}
