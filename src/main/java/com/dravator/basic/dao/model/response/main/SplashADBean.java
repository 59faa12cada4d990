/*
 * Describes one splash advert: start and end times kept as strings, an int display type, a path
 * and a url, a nested AdvertBean, an int hold time, and a video display type and duration. Its
 * behaviour is limited to getters and setters and a Parcel round trip. The base part comes first,
 * then these nine fields in declaration order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.advert.AdvertBean;

/**
 * SplashADBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SplashADBean extends BaseResponse {

    public static final Creator<SplashADBean> CREATOR = new Creator<SplashADBean>() {
        @Override
        public SplashADBean createFromParcel(Parcel in) {
            return new SplashADBean(in);
        }

        @Override
        public SplashADBean[] newArray(int size) {
            return new SplashADBean[size];
        }
    };

    /**
     * Nothing in this class parses or compares these two strings, so their format is whatever was
     * set.
     */
    private String starttime;
    private String endtime;
    private int showAdType;
    private String path;
    private AdvertBean advertBean;
    /**
     * holdTime, like videoDuration, is a plain int with no unit or range enforced here.
     */
    private int holdTime;
    private String url;
    private int videoDisplayType;
    private int videoDuration;

    /**
     * Strings and advertBean stay null and the ints stay 0 until set.
     */
    public SplashADBean() {
    }

    protected SplashADBean(Parcel in) {
        super(in);
        starttime = in.readString();
        endtime = in.readString();
        showAdType = in.readInt();
        path = in.readString();
        // The nested object travels with a type tag. A null stays null; otherwise the stored class
        // must be AdvertBean for this cast to pass.
        advertBean = (AdvertBean) in.readValue(SplashADBean.class.getClassLoader());
        holdTime = in.readInt();
        url = in.readString();
        videoDisplayType = in.readInt();
        videoDuration = in.readInt();
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public int getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(int holdTime) {
        this.holdTime = holdTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVideoDisplayType() {
        return videoDisplayType;
    }

    public void setVideoDisplayType(int videoDisplayType) {
        this.videoDisplayType = videoDisplayType;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(starttime);
        dest.writeString(endtime);
        dest.writeInt(showAdType);
        dest.writeString(path);
        // This write sits between the path and holdTime writes, exactly where the constructor
        // calls readValue. Moving either call alone makes holdTime read from the wrong bytes.
        dest.writeValue(advertBean);
        dest.writeInt(holdTime);
        dest.writeString(url);
        dest.writeInt(videoDisplayType);
        dest.writeInt(videoDuration);
    }
}
