/*
 * Describes one activity item: an id, a url, an integer activity type, an end time, a title and an
 * integer type. It extends the base response, so each element of LiveActivityBaseResult's list
 * carries its own copy of the base fields. Parcelling writes the base fields first, then the six
 * fields in declaration order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LiveActivityListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveActivityListResult extends BaseResponse {

    public static final Creator<LiveActivityListResult> CREATOR = new Creator<LiveActivityListResult>() {
        @Override
        public LiveActivityListResult createFromParcel(Parcel in) {
            return new LiveActivityListResult(in);
        }

        @Override
        public LiveActivityListResult[] newArray(int size) {
            return new LiveActivityListResult[size];
        }
    };

    private String activityId;
    private String url;
    /**
     * activityType and type are two separate ints. Nothing here relates them, and both are 0 when
     * unset.
     */
    private int activityType;
    private String endTime;
    private String title;
    private int type;

    public LiveActivityListResult() {
    }

    /**
     * Must read what writeToParcel wrote, in order: base fields, activityId, url, activityType,
     * endTime, title, type. Strings and ints alternate, so a shifted read mixes up the types.
     */
    protected LiveActivityListResult(Parcel in) {
        super(in);
        activityId = in.readString();
        url = in.readString();
        activityType = in.readInt();
        endTime = in.readString();
        title = in.readString();
        type = in.readInt();
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(activityId);
        dest.writeString(url);
        dest.writeInt(activityType);
        dest.writeString(endTime);
        dest.writeString(title);
        dest.writeInt(type);
    }
}
