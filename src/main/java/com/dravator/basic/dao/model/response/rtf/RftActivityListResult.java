/*
 * Describes one activity by id, URL, name and int type, built on BaseResponse. It parcels these
 * four fields after the base fields. It is also the element type of RftBaseActivityResult's list,
 * so each entry parcelled in that list writes its own BaseResponse part as well.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * RftActivityListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RftActivityListResult extends BaseResponse {

    public static final Creator<RftActivityListResult> CREATOR = new Creator<RftActivityListResult>() {
        @Override
        public RftActivityListResult createFromParcel(Parcel in) {
            return new RftActivityListResult(in);
        }

        @Override
        public RftActivityListResult[] newArray(int size) {
            return new RftActivityListResult[size];
        }
    };

    private String activityId;
    private String activityUrl;
    private String activityName;
    private int activityType;

    public RftActivityListResult() {
    }

    protected RftActivityListResult(Parcel in) {
        // super(in) must come first, because writeToParcel calls super.writeToParcel before
        // writing activityId.
        super(in);
        activityId = in.readString();
        activityUrl = in.readString();
        activityName = in.readString();
        activityType = in.readInt();
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(activityId);
        dest.writeString(activityUrl);
        dest.writeString(activityName);
        // activityType is the last value and the only int, and it is read back with readInt.
        dest.writeInt(activityType);
    }
}
