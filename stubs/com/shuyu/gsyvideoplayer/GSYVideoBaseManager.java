// Stands in for GSYVideoPlayer's playback manager base com.shuyu.gsyvideoplayer.GSYVideoBaseManager (not served).
// Holds one engine from PlayerFactory, plays through it and reports its events to the registered
// GSYMediaPlayerListener (the player view that owns the playback).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYVideoBaseManager implements GSYVideoViewBridge, IPlayerManager.Listener {

    public Context context;
    public int playPosition = -22;
    public String playTag = "";
    public int currentVideoWidth;
    public int currentVideoHeight;
    public int lastState;
    public int bufferPoint;
    /**
     * Nothing in this stub reads timeOut, so a stalled load raises no error, unlike the library,
     * which reports a buffering timeout after this many milliseconds.
     */
    public int timeOut = 8000;
    public boolean needMute;
    public boolean looping;
    public float speed = 1f;

    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected IPlayerManager playerManager;
    protected ICacheManager cacheManager;
    protected boolean cacheFile;
    protected Surface surface;
    protected Handler mainHandler;

    /** Sets up the main-thread handler; subclasses call it from their constructor. */
    public void init() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
        if (context == null && listener instanceof android.view.View) {
            // a manager nobody initialised takes the context of the first player view that uses it
            initContext(((android.view.View) listener).getContext());
        }
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * In this stub the engine is released and set up at once on the calling thread, unlike the
     * library, which hands prepare and release to its own worker thread.
     */
    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath) {
        if (url == null || url.isEmpty()) {
            onError(-1, -1);
            return;
        }
        releaseEngine();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        bufferPoint = 0;
        looping = loop;
        this.speed = speed;
        String playUrl = url;
        cacheFile = false;
        if (cache && context != null) {
            cacheManager = CacheFactory.getCacheManager();
            cacheFile = cacheManager.hadCached(context, cachePath, url);
            playUrl = cacheManager.playUrl(context, cachePath, url);
        }
        playerManager = PlayerFactory.getPlayManager();
        try {
            playerManager.initVideoPlayer(context, playUrl, mapHeadData, loop, speed, this);
            if (surface != null) {
                playerManager.showDisplay(surface);
            }
        } catch (Exception e) {
            releaseEngine();
            onError(-1, -1);
        }
    }

    private void releaseEngine() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public void releaseMediaPlayer() {
        releaseEngine();
        bufferPoint = 0;
        cacheFile = false;
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (surface != null && surface == this.surface) {
            setDisplay(null);
        }
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public boolean isMute() {
        return needMute;
    }

    public void setMute(boolean mute) {
        setNeedMute(mute);
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void stop() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return playerManager != null ? playerManager.getBufferedPercentage() : bufferPoint;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public int getVideoSarNum() {
        return playerManager != null ? playerManager.getVideoSarNum() : 0;
    }

    @Override
    public int getVideoSarDen() {
        return playerManager != null ? playerManager.getVideoSarDen() : 0;
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    @Override
    public boolean isCacheFile() {
        return cacheFile;
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        ICacheManager manager = cacheManager != null ? cacheManager : CacheFactory.getCacheManager();
        return manager.hadCached(context, cacheDir, url);
    }

    public IPlayerManager getPlayer() {
        return playerManager;
    }

    // Engine events, handed on to the listening player view on the main thread.

    private void post(Runnable r) {
        if (mainHandler == null) {
            init();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    @Override
    public void onPrepared() {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion() {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(int percent) {
        bufferPoint = percent;
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onBufferingUpdate(percent);
            }
        });
    }

    @Override
    public void onSeekComplete() {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onSeekComplete();
            }
        });
    }

    @Override
    public void onError(int what, int extra) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onError(what, extra);
            }
        });
    }

    @Override
    public void onInfo(int what, int extra) {
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onInfo(what, extra);
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        currentVideoWidth = width;
        currentVideoHeight = height;
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onVideoSizeChanged();
            }
        });
    }
}
