/*
 * Extends the GSY video manager as a process-wide singleton that also tracks a list audio player,
 * a record player and a suspended flag, and decides which media may keep playing when another
 * starts. The static helpers act on the singleton and stop, pause or resume the current media only
 * when its play tag does not start with the audio or voice media type name, so list audio keeps
 * going while video is interrupted. start releases the list audio player when non-audio media
 * starts and releases the radio float view unless the tag is "XYRadioPlayer", then runs the base
 * start. The play methods dismiss any shown float window and reuse or create the list audio
 * player. copyWithListener makes extra managers carrying the singleton's settings.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravator.gsyplayer.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

import app.jsbridge.PlayerManager;

public class XYVideoManager extends GSYVideoBaseManager {

    public final static int smallId = R.id.small_id;

    /**
     * handleBackPressed and isFullscreen detect fullscreen by finding a view with this id in the
     * activity's content view.
     */
    public final static int fullId = R.id.full_id;

    /**
     * Created lazily by getInstance; the lint suppression covers a static field holding an object
     * that keeps a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static XYVideoManager instance;

    public ListAudioPlayer audioPlayer;

    public XYRecordPlayer recordPlayer;

    /**
     * Starts false and is changed through setSuspended.
     */
    public boolean suspended;

    public static String TAG = "XYVideoManager";

    public List<NewsItemBean> newsItems = new ArrayList<>();

    public XYVideoManager() {
        suspended = false;
        init();
    }

    /**
     * Synchronized so two threads cannot each create a singleton; the constructor stays public, so
     * copyWithListener and other callers can still make separate managers.
     */
    public static synchronized XYVideoManager getInstance() {
        if (instance == null) {
            instance = new XYVideoManager();
        }
        return instance;
    }

    /**
     * Builds a new manager that copies the singleton's state (made here if no player has made it
     * yet) but reports to its own listener.
     */
    public static synchronized XYVideoManager copyWithListener(GSYMediaPlayerListener videoAllCallBack) {
        XYVideoManager customManager = new XYVideoManager();
        // Called only to make sure instance exists before its fields are read below.
        getInstance();
        customManager.timeOut = XYVideoManager.instance.timeOut;
        customManager.playPosition = XYVideoManager.instance.playPosition;
        customManager.playTag = XYVideoManager.instance.playTag;
        customManager.currentVideoWidth = XYVideoManager.instance.currentVideoWidth;
        customManager.currentVideoHeight = XYVideoManager.instance.currentVideoHeight;
        customManager.context = XYVideoManager.instance.context;
        customManager.lastState = XYVideoManager.instance.lastState;
        customManager.bufferPoint = XYVideoManager.instance.bufferPoint;
        customManager.needMute = XYVideoManager.instance.needMute;
        customManager.looping = XYVideoManager.instance.looping;
        customManager.speed = XYVideoManager.instance.speed;
        // Only the listener differs from the singleton; the settings and context are the
        // singleton's values at the moment of the copy.
        customManager.setListener(videoAllCallBack);
        return customManager;
    }

    public static void releaseAll() {
        // The current listener hears onCompletion before the media player is released.
        if (XYVideoManager.getInstance().listener() != null) {
            XYVideoManager.getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();

        // The list audio player is released and dropped too, so the next playArticleAudio or
        // playAudioList creates a fresh one and asks for the float window again.
        ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
        if (audioPlayer != null) {
            audioPlayer.release();
            XYVideoManager.getInstance().setAudioPlayer(null);
        }
    }

    public static void releaseRecordPlayer() {
        if (XYVideoManager.getInstance().listener() != null) {
            XYVideoManager.getInstance().listener().onCompletion();
        }
        // Only drops the record player reference; unlike releaseAll it does not release the media
        // player.
        XYVideoManager.getInstance().setRecordPlayer(null);
    }

    public static void stopNonAudioPlayback() {
        // getPlayTag returns an empty string rather than null when no tag is set, so the checks
        // below need no null test.
        final String tag = XYVideoManager.getInstance().getPlayTag();
        // JS 播放器的视频交给 PlayerManager 处理
        if (TextUtils.equals(tag, "Js-Video")) {
            PlayerManager.getInstance().release();
            return;
        }
        // Example: a tag "voice7" or "audio_3" keeps playing, while an empty tag or "video1" makes
        // the listener complete and the media player release.
        if (TextUtils.isEmpty(tag) ||
                !tag.startsWith(MediaType.audio.name()) &&
                        !tag.startsWith(MediaType.voice.name())) {
            if (XYVideoManager.getInstance().listener() != null) {
                XYVideoManager.getInstance().listener().onCompletion();
            }
            getInstance().releaseMediaPlayer();
        }
    }

    public static void pauseNonAudio() {
        final String tag = XYVideoManager.getInstance().getPlayTag();
        if (TextUtils.isEmpty(tag) ||
                !tag.startsWith(MediaType.audio.name()) &&
                        !tag.startsWith(MediaType.voice.name())) {
            // Only the listener is told to pause; the media player is not touched here.
            if (XYVideoManager.getInstance().listener() != null) {
                XYVideoManager.getInstance().listener().onVideoPause();
            }
        }
    }

    public static void resumeNonAudio() {
        final String tag = XYVideoManager.getInstance().getPlayTag();
        if (TextUtils.isEmpty(tag) ||
                !tag.startsWith(MediaType.audio.name()) &&
                        !tag.startsWith(MediaType.voice.name())) {
            if (XYVideoManager.getInstance().listener() != null) {
                // Mirrors pauseNonAudio with onVideoResume, using the same tag test.
                XYVideoManager.getInstance().listener().onVideoResume();
            }
        }
    }


    /**
     * 处理返回键
     *
     * @return 该返回键是否被全屏消费掉
     */
    public static boolean handleBackPressed(Context context) {
        boolean backFullscreen = false;
        ViewGroup vp = (CommonUtil.scanForActivity(context)).findViewById(Window.ID_ANDROID_CONTENT);
        // When no view with fullId is present, false is returned and the back press is left to the
        // caller.
        final View full = vp.findViewById(fullId);
        if (full != null) {
            CommonUtil.hideNavKey(context);
            // The back event goes to lastListener, not listener, and the navigation keys are
            // hidden first.
            if (XYVideoManager.getInstance().lastListener() != null) {
                XYVideoManager.getInstance().lastListener().onBackFullscreen();
            }
            backFullscreen = true;
        }
        return backFullscreen;
    }

    public static boolean isFullscreen(Activity activity) {
        ViewGroup vp = (CommonUtil.scanForActivity(activity)).findViewById(Window.ID_ANDROID_CONTENT);
        final View full = vp.findViewById(fullId);
        GSYVideoPlayer gsyVideoPlayer = null;
        // The cast throws ClassCastException if a view with fullId is not a GSYVideoPlayer;
        // otherwise the result is whether that view exists.
        if (full != null) {
            gsyVideoPlayer = (GSYVideoPlayer) full;
        }
        if (gsyVideoPlayer != null) {
            return true;
        }
        return false;
    }

    /**
     * Set by a player on this manager once its media is prepared (advert and cover players).
     */
    public boolean prepared;

    /**
     * Set when the list's auto-play, not a tap, starts the next video.
     */
    public boolean autoPlay;

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAudioPlayer(ListAudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setRecordPlayer(XYRecordPlayer recordPlayer) {
        this.recordPlayer = recordPlayer;
    }

    @Override
    public String getPlayTag() {
        return playTag == null ? "" : playTag;
    }

    public ListAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    @Override
    public void start() {
        // Any exception from the release steps or from the base start is caught and printed, so it
        // does not reach the caller.
        try {
            // Reads the raw playTag, so a null tag counts as empty and also releases the list
            // audio player.
            if (TextUtils.isEmpty(playTag) ||
                    !playTag.startsWith(MediaType.audio.name()) &&
                            !playTag.startsWith(MediaType.voice.name())) {
                if (XYVideoManager.getInstance().getAudioPlayer() != null) {
                    XYVideoManager.getInstance().getAudioPlayer().releaseVideos();
                    XYVideoManager.getInstance().setAudioPlayer(null);
                }
            }
            RadioPlayerHolder radioPlayerHolder = RadioPlayerHolder.INSTANCE;
            if (radioPlayerHolder.getFloatView() != null) {
                // The radio float view survives only when the tag equals "XYRadioPlayer" exactly.
                if (!TextUtils.equals("XYRadioPlayer", playTag)) {
                    radioPlayerHolder.getFloatView().release();
                }
            }
            super.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSuspended() {
        return suspended;
    }

    /**
     * Plays the article at playIndex, which must be a valid index into list; an item without an
     * article bean does nothing beyond dismissing the float window.
     */
    public void playArticleAudio(BaseActivity<?> context, int pageIdentityHashCode, List<NewsItemBean> list, int playIndex) {
        //关闭已显示的小窗
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        NewsArticleBean newsArticleBean = list.get(playIndex).getArticleBean();
        if (newsArticleBean != null) {
            MediaType mediaType;
            // An empty broadcast audio field selects voice playback; otherwise the broadcast audio
            // is played from the list.
            if (TextUtils.isEmpty(newsArticleBean.getBroadcastAudio())) {
                mediaType = MediaType.voice;
            } else {
                mediaType = MediaType.audio;
            }
            ListAudioPlayer audioPlayer = getAudioPlayer();
            // A new player is registered and the activity is asked to show its float window; an
            // existing one is reused without that call.
            if (audioPlayer == null) {
                audioPlayer = new ListAudioPlayer(context);
                setAudioPlayer(audioPlayer);
                context.showFloatWindowDelay();
            }
            audioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            audioPlayer.setMediaTypeAndTag(mediaType, list.get(playIndex).getId());
            audioPlayer.setPlayArticleAudio(true);
            // Audio mode loads the whole list and plays from playIndex; voice mode hands the list
            // and index to playVoiceAt.
            if (mediaType == MediaType.audio) {
                audioPlayer.setPlayList(list, playIndex);
                audioPlayer.playAt(playIndex);
            } else {
                audioPlayer.playVoiceAt(list, playIndex);
            }
        }
    }

    /**
     * Both branches set the page hash, the audio type with the chosen item's id, and the play list
     * before playing at playIndex; only the new-player branch registers the player and calls
     * showFloatWindowDelay.
     */
    public void playAudioList(BaseActivity context, String des, int pageIdentityHashCode, List<NewsItemBean> newsItemBeanList, int playIndex) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        if (getAudioPlayer() != null) {
            ListAudioPlayer audioPlayer = getAudioPlayer();
            audioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            audioPlayer.setMediaTypeAndTag(MediaType.audio, newsItemBeanList.get(playIndex).getId());
            audioPlayer.setPlayList(newsItemBeanList, playIndex);
            audioPlayer.playAt(playIndex);
        } else {
            ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
            audioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            audioPlayer.setMediaTypeAndTag(MediaType.audio, newsItemBeanList.get(playIndex).getId());
            audioPlayer.setPlayList(newsItemBeanList, playIndex);
            audioPlayer.playAt(playIndex);
            setAudioPlayer(audioPlayer);
            context.showFloatWindowDelay();
        }
    }

    /**
     * Works like playAudioList but in voice mode, handing the list and index to playVoiceAt
     * without a separate setPlayList call.
     */
    public void playVoiceList(BaseActivity context, int pageIdentityHashCode, List<NewsItemBean> newsItemBeanList, int playIndex) {
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        if (getAudioPlayer() != null) {
            ListAudioPlayer audioPlayer = getAudioPlayer();
            audioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            audioPlayer.setMediaTypeAndTag(MediaType.voice, newsItemBeanList.get(playIndex).getId());
            audioPlayer.playVoiceAt(newsItemBeanList, playIndex);
        } else {
            ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
            audioPlayer.setPageIdentityHashCode(pageIdentityHashCode);
            audioPlayer.setMediaTypeAndTag(MediaType.voice, newsItemBeanList.get(playIndex).getId());
            audioPlayer.playVoiceAt(newsItemBeanList, playIndex);
            setAudioPlayer(audioPlayer);
            context.showFloatWindowDelay();
        }
    }
}
