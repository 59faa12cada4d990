/*
 * Parcelable holder for one activity entry with no base class: type, cover, id, name and url, all
 * strings. Its Parcel form is the five strings in declaration order, read back by the protected
 * constructor in the same order writeToParcel writes them. The CREATOR hands that constructor to
 * the framework for rebuilding instances and sizing arrays.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * StyleCardActivityBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StyleCardActivityBean implements Parcelable {

    public static final Creator<StyleCardActivityBean> CREATOR = new Creator<StyleCardActivityBean>() {
        @Override
        public StyleCardActivityBean createFromParcel(Parcel in) {
            return new StyleCardActivityBean(in);
        }

        @Override
        public StyleCardActivityBean[] newArray(int size) {
            return new StyleCardActivityBean[size];
        }
    };

    private String activityType;
    private String activityCover;
    private String activityId;
    private String activityName;
    private String url;

    public StyleCardActivityBean() {
    }

    protected StyleCardActivityBean(Parcel in) {
        // All five fields are strings, so a reordering would not fail at read time; it would
        // silently swap values, for example putting the cover into activityType.
        activityType = in.readString();
        activityCover = in.readString();
        activityId = in.readString();
        activityName = in.readString();
        url = in.readString();
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityCover() {
        return activityCover;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor whenever a field is added.
        dest.writeString(activityType);
        dest.writeString(activityCover);
        dest.writeString(activityId);
        dest.writeString(activityName);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the content flags are zero.
        return 0;
    }
}
