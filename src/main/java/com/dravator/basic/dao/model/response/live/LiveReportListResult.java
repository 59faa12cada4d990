/*
 * Holds a page of LiveReportBean entries in two separate lists, data and list, along with version
 * and nextJsonUrl strings, and parcels them after the BaseResponse state.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LiveReportListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveReportListResult extends BaseResponse {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the result from
     * a Parcel.
     */
    public static final Creator<LiveReportListResult> CREATOR = new Creator<LiveReportListResult>() {
        @Override
        public LiveReportListResult createFromParcel(Parcel in) {
            return new LiveReportListResult(in);
        }

        @Override
        public LiveReportListResult[] newArray(int size) {
            return new LiveReportListResult[size];
        }
    };

    private List<LiveReportBean> data;
    private String version;
    private String nextJsonUrl;
    private List<LiveReportBean> list;

    public LiveReportListResult() {
    }

    /**
     * The read order is super, data, version, nextJsonUrl, list, the same as writeToParcel. If one
     * side swapped version and nextJsonUrl, each field would receive the other's value. Here list
     * comes last, unlike in LiveCommentListResult, so the order cannot be copied between the two
     * classes.
     */
    protected LiveReportListResult(Parcel in) {
        super(in);
        // The elements are rebuilt with this class's loader through LiveReportBean.CREATOR, and a
        // list written as null reads back as null.
        data = in.readArrayList(LiveReportListResult.class.getClassLoader());
        version = in.readString();
        nextJsonUrl = in.readString();
        list = in.readArrayList(LiveReportListResult.class.getClassLoader());
    }

    public List<LiveReportBean> getData() {
        return data;
    }

    public void setData(List<LiveReportBean> data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public void setNextJsonUrl(String nextJsonUrl) {
        this.nextJsonUrl = nextJsonUrl;
    }

    public List<LiveReportBean> getList() {
        return list;
    }

    public void setList(List<LiveReportBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse part goes first so that super(in) finds it at the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeList(data);
        dest.writeString(version);
        dest.writeString(nextJsonUrl);
        dest.writeList(list);
    }
}
