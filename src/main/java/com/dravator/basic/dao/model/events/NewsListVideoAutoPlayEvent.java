package com.dravator.basic.dao.model.events;

/**
 * Asks a news list to auto-play the video at position; videoTag names the player that posted it
 * and backFullScreen says whether that player was full screen.
 */
public class NewsListVideoAutoPlayEvent {

    private int position;
    private boolean backFullScreen;
    private String videoTag;

    public NewsListVideoAutoPlayEvent(int position, boolean backFullScreen, String videoTag) {
        this.position = position;
        this.backFullScreen = backFullScreen;
        this.videoTag = videoTag;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBackFullScreen() {
        return backFullScreen;
    }

    public String getVideoTag() {
        return videoTag;
    }
}
