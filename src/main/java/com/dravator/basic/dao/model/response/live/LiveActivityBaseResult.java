/*
 * Wraps a list of LiveActivityListResult items on top of the base response for parcelling. Base
 * response fields go first in the parcel, then the list.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import java.util.List;

/**
 * LiveActivityBaseResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveActivityBaseResult extends BaseResponse {

    public static final Creator<LiveActivityBaseResult> CREATOR = new Creator<LiveActivityBaseResult>() {
        @Override
        public LiveActivityBaseResult createFromParcel(Parcel in) {
            return new LiveActivityBaseResult(in);
        }

        @Override
        public LiveActivityBaseResult[] newArray(int size) {
            return new LiveActivityBaseResult[size];
        }
    };

    private List<LiveActivityListResult> activityList;

    public LiveActivityBaseResult() {
    }

    protected LiveActivityBaseResult(Parcel in) {
        super(in);
        // The list is read with this class's loader, which must also reach
        // LiveActivityListResult's CREATOR. Each element is itself a base response and restores
        // its own base fields, and a null list stays null.
        activityList = in.readArrayList(LiveActivityBaseResult.class.getClassLoader());
    }

    public List<LiveActivityListResult> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<LiveActivityListResult> activityList) {
        this.activityList = activityList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(activityList);
    }
}
