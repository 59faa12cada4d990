package com.dravator.basic.dao.model.events;

/**
 * NewsListVideoAutoPlayEvent: event posted on the EventBus, with the members its callers use.
 */
public class NewsListVideoAutoPlayEvent {

    private String videoTag;
    private int position;
    private boolean backFullScreen;
    private String videoPlayerTag;
    private boolean ifCurrentIsFullscreen;

    public NewsListVideoAutoPlayEvent(int position, boolean backFullScreen, String videoPlayerTag) {
        this.position = position;
        this.backFullScreen = backFullScreen;
        this.videoPlayerTag = videoPlayerTag;
    }

    public NewsListVideoAutoPlayEvent(String videoTag, boolean ifCurrentIsFullscreen, int position) {
        this.videoTag = videoTag;
        this.ifCurrentIsFullscreen = ifCurrentIsFullscreen;
        this.position = position;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBackFullScreen() {
        return backFullScreen;
    }

    public String getVideoPlayerTag() {
        return videoPlayerTag;
    }

    public boolean getIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

}
