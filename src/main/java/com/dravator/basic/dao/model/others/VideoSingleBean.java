package com.dravator.basic.dao.model.others;

/**
 * VideoSingleBean: model, with the members its callers use.
 */
public class VideoSingleBean {

    private int w;
    private int h;
    private String url;
    private String poster;
    private String x;
    private String y;
    private String contentId;

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getContentId() {
        return contentId;
    }

}
