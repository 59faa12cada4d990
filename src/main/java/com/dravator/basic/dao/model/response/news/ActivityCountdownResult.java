/*
 * Models a list of activity entries on top of the base response fields. Each entry holds link,
 * time, hddjsend and url strings. The list is parcelled with writeList, so each ActivityBean is
 * stored with its class name and rebuilt through ActivityBean.CREATOR. Each entry writes its four
 * strings in an order its Parcel constructor reads back. Every entry value, time included, stays
 * the string Gson read.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ActivityCountdownResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivityCountdownResult extends BaseResponse {

    public static final Creator<ActivityCountdownResult> CREATOR = new Creator<ActivityCountdownResult>() {
        @Override
        public ActivityCountdownResult createFromParcel(Parcel in) {
            return new ActivityCountdownResult(in);
        }

        @Override
        public ActivityCountdownResult[] newArray(int size) {
            return new ActivityCountdownResult[size];
        }
    };

    private List<ActivityBean> list;

    public ActivityCountdownResult() {
    }

    protected ActivityCountdownResult(Parcel in) {
        super(in);
        // The loader resolves the stored ActivityBean class names; a null list comes back as null,
        // and any other list comes back as an ArrayList.
        list = in.readArrayList(ActivityCountdownResult.class.getClassLoader());
    }

    public List<ActivityBean> getList() {
        return list;
    }

    public void setList(List<ActivityBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, the same position the constructor reads the list from.
        dest.writeList(list);
    }

    /**
     * ActivityBean item of ActivityCountdownResult
     */
    public static class ActivityBean implements Parcelable {

        public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
            @Override
            public ActivityBean createFromParcel(Parcel in) {
                return new ActivityBean(in);
            }

            @Override
            public ActivityBean[] newArray(int size) {
                return new ActivityBean[size];
            }
        };

        private String link;
        /**
         * Stored as a plain string; nothing here parses it.
         */
        private String time;
        private String hddjsend;
        private String url;

        public ActivityBean() {
        }

        /**
         * Reads link, time, hddjsend and url in writeToParcel's order; swapping two reads would
         * silently exchange their values, since all four are strings.
         */
        protected ActivityBean(Parcel in) {
            link = in.readString();
            time = in.readString();
            hddjsend = in.readString();
            url = in.readString();
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHddjsend() {
            return hddjsend;
        }

        public void setHddjsend(String hddjsend) {
            this.hddjsend = hddjsend;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(link);
            dest.writeString(time);
            dest.writeString(hddjsend);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
