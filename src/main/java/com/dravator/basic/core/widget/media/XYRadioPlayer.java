package com.dravator.basic.core.widget.media;

import android.content.Context;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.List;

import app.player.XYVideoManager;

/**
 * The radio player: the app's video player (cover, audio mode, play button) with a manager of its own (RadioPlayerHolder gives it one, so
 * the radio is not stopped by the shared video player) and a channel list it steps through. The
 * page that owns the list is asked to play a chosen channel; a float view follows its state.
 */
public class XYRadioPlayer extends XYVideoPlayer {

    public XYVideoManager videoManager;
    public List<RTFLiveBean> radioPlayList;
    public int radioPlayPosition;
    public RadioPlayListener radioPlayListener;
    public FloatPlayListener floatPlayListener;

    public XYRadioPlayer(Context context) {
        super(context);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (videoManager == null) {
            return super.getGSYVideoManager();
        }
        videoManager.initContext(getContext().getApplicationContext());
        return videoManager;
    }

    public void setRadioPlayList(List<RTFLiveBean> radioPlayList) {
        this.radioPlayList = radioPlayList;
        notifyFloatState();
    }

    public void setRadioPlayPosition(int radioPlayPosition) {
        this.radioPlayPosition = radioPlayPosition;
        notifyFloatState();
    }

    public void setRadioPlayListener(RadioPlayListener radioPlayListener) {
        this.radioPlayListener = radioPlayListener;
    }

    /** Replaces the float view's listener; it is told the current state at once. */
    public void setFloatPlayListener(FloatPlayListener floatPlayListener) {
        this.floatPlayListener = floatPlayListener;
        notifyFloatState();
    }

    public boolean hasPrevious() {
        return radioPlayList != null && radioPlayPosition > 0 && radioPlayPosition <= radioPlayList.size();
    }

    public boolean hasNext() {
        return radioPlayList != null && radioPlayPosition >= 0 && radioPlayPosition < radioPlayList.size() - 1;
    }

    public void playPrevious() {
        if (hasPrevious()) {
            selectPosition(radioPlayPosition - 1);
        }
    }

    /**
     * With a channel list, steps to the next channel (false at the end of the list); without one,
     * the advert player's own next item.
     */
    @Override
    public boolean playNext() {
        if (radioPlayList == null) {
            return super.playNext();
        }
        if (hasNext()) {
            selectPosition(radioPlayPosition + 1);
            return true;
        }
        return false;
    }

    /** The current channel's name; without a channel list, the title the video was set up with. */
    public String getPlayTitle() {
        RTFLiveBean current = currentItem();
        return current != null ? current.getChannelName() : mTitle;
    }

    /** The programme now on the current channel, or null. */
    public String getSectionName() {
        RTFLiveBean current = currentItem();
        return current != null ? current.getLiveProgramName() : null;
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        notifyFloatState();
    }

    /**
     * Stops the radio (another sound is about to play): its own media player is released and the
     * player goes back to the normal state, which the float view follows; the channel list stays.
     */
    public void stop() {
        if (isInPlayingState()) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Releases the player; the float view is told once and then let go. */
    @Override
    public void release() {
        super.release();
        FloatPlayListener listener = floatPlayListener;
        floatPlayListener = null;
        if (listener != null) {
            listener.onRelease();
        }
    }

    private RTFLiveBean currentItem() {
        if (radioPlayList == null || radioPlayPosition < 0 || radioPlayPosition >= radioPlayList.size()) {
            return null;
        }
        return radioPlayList.get(radioPlayPosition);
    }

    private void selectPosition(int position) {
        radioPlayPosition = position;
        if (radioPlayListener != null) {
            radioPlayListener.onRadioItemSelected(position);
        }
        notifyFloatState();
    }

    private void notifyFloatState() {
        if (floatPlayListener != null) {
            floatPlayListener.onStateChanged(isInPlayingState(), hasPrevious(), hasNext(), getPlayTitle(), getSectionName());
        }
    }

    /** The page with the channel list plays the channel at this position. */
    public interface RadioPlayListener {
        void onRadioItemSelected(int position);
    }

    /** What the float view shows: play state, whether there is a previous/next channel, titles. */
    public interface FloatPlayListener {
        void onStateChanged(boolean isInPlayingState, boolean currHasPrev, boolean currHasNext, String currTitle, String currSectionName);

        void onRelease();
    }
}
