/*
 * Holds twelve String fields describing an activity: name, text, two type fields, source, creation
 * time, cover and head images, id, title, url and application. It parcels them without a base
 * class, as twelve strings in declaration order, and the Parcel constructor reads them back in
 * that same order. LiveCommentBean carries one of these in its activityInfo field.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ActivityInfoBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivityInfoBean implements Parcelable {

    public static final Creator<ActivityInfoBean> CREATOR = new Creator<ActivityInfoBean>() {
        @Override
        public ActivityInfoBean createFromParcel(Parcel in) {
            return new ActivityInfoBean(in);
        }

        @Override
        public ActivityInfoBean[] newArray(int size) {
            return new ActivityInfoBean[size];
        }
    };

    private String actName;
    private String actText;
    /**
     * activityType and contentType are strings here, while LiveActivityListResult holds its
     * activityType as an int. Code that moves values between the two must convert them.
     */
    private String activityType;
    private String contentType;
    private String source;
    private String createtime;
    private String coverImg;
    private String id;
    private String title;
    private String url;
    private String headImg;
    private String application;

    public ActivityInfoBean() {
    }

    /**
     * Reads strings in declaration order. Because every field has the same type, swapping two
     * lines here or in writeToParcel would not fail but would silently put values in the wrong
     * fields.
     */
    protected ActivityInfoBean(Parcel in) {
        actName = in.readString();
        actText = in.readString();
        activityType = in.readString();
        contentType = in.readString();
        source = in.readString();
        createtime = in.readString();
        coverImg = in.readString();
        id = in.readString();
        title = in.readString();
        url = in.readString();
        headImg = in.readString();
        application = in.readString();
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActText() {
        return actText;
    }

    public void setActText(String actText) {
        this.actText = actText;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    /**
     * Mirrors the Parcel constructor. Null fields are written as null strings and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actName);
        dest.writeString(actText);
        dest.writeString(activityType);
        dest.writeString(contentType);
        dest.writeString(source);
        dest.writeString(createtime);
        dest.writeString(coverImg);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(headImg);
        dest.writeString(application);
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
