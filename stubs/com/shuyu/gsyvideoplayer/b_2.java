// Stands in for GSYVideoPlayer's playback manager base (GSYVideoBaseManager) under its R8 name
// com.shuyu.gsyvideoplayer.b_2 (not served). Holds one engine from PlayerFactory, plays through it and reports
// its events to the registered GSYMediaPlayerListener (the player view that owns the playback).
// R8 field names kept because callers copy them: a context, f play position, g play tag, j/k video width and
// height, l last state, m buffer percent, n time-out, o mute, p looping, q speed.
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

public class b_2 implements GSYVideoViewBridge, IPlayerManager.Listener {

    public Context a;
    public int f = -22;
    public String g = "";
    public int j;
    public int k;
    public int l;
    public int m;
    public int n = 8000;
    public boolean o;
    public boolean p;
    public float q = 1f;

    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected IPlayerManager playerManager;
    protected ICacheManager cacheManager;
    protected boolean cacheFile;
    protected Surface surface;
    protected Handler mainHandler;

    /** Sets up the main-thread handler; subclasses call it from their constructor. */
    public void h() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void i(Context context) {
        a = context.getApplicationContext();
    }

    public void initContext(Context context) {
        i(context);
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
        if (a == null && listener instanceof android.view.View) {
            // a manager nobody initialised takes the context of the first player view that uses it
            i(((android.view.View) listener).getContext());
        }
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return g;
    }

    @Override
    public void setPlayTag(String playTag) {
        g = playTag;
    }

    @Override
    public int getPlayPosition() {
        return f;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        f = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath) {
        if (url == null || url.isEmpty()) {
            onError(-1, -1);
            return;
        }
        releaseEngine();
        j = 0;
        k = 0;
        m = 0;
        p = loop;
        q = speed;
        String playUrl = url;
        cacheFile = false;
        if (cache && a != null) {
            cacheManager = CacheFactory.getCacheManager();
            cacheFile = cacheManager.hadCached(a, cachePath, url);
            playUrl = cacheManager.playUrl(a, cachePath, url);
        }
        playerManager = PlayerFactory.getPlayManager();
        try {
            playerManager.initVideoPlayer(a, playUrl, mapHeadData, loop, speed, this);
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
        m = 0;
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
        q = speed;
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        o = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    public boolean isNeedMute() {
        return o;
    }

    public boolean isMute() {
        return o;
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
        return playerManager != null ? playerManager.getBufferedPercentage() : m;
    }

    @Override
    public int getCurrentVideoWidth() {
        return j;
    }

    @Override
    public int getCurrentVideoHeight() {
        return k;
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
        return l;
    }

    @Override
    public void setLastState(int lastState) {
        l = lastState;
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
            h();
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
        m = percent;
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
        j = width;
        k = height;
        post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onVideoSizeChanged();
            }
        });
    }
}
