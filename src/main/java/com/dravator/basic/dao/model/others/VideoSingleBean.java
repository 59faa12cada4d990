package com.dravator.basic.dao.model.others;

/**
 * A video a web page asks the app to play over it: its url, poster and content id, and the
 * frame (x, y, w, h, in dp) it takes on the page.
 */
public class VideoSingleBean {

    private double w;
    private double h;
    private String url;
    private String poster;
    private double x;
    private double y;
    private String contentId;

    public double getW() {
        return w;
    }

    public double getH() {
        return h;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String getContentId() {
        return contentId;
    }

}
