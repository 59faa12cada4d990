/*
 * Carries a server-returned list of service groups plus a level number, and lets the object cross
 * Android component or process boundaries as a Parcelable. The Parcel constructor and
 * writeToParcel mirror each other: base-class fields first, then list, then level. Any new field
 * has to be added at the same position in both.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AppServiceResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppServiceResult extends BaseResponse {

    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel; newArray
     * backs typed-array reads.
     */
    public static final Creator<AppServiceResult> CREATOR = new Creator<AppServiceResult>() {
        @Override
        public AppServiceResult createFromParcel(Parcel in) {
            return new AppServiceResult(in);
        }

        @Override
        public AppServiceResult[] newArray(int size) {
            return new AppServiceResult[size];
        }
    };

    private List<ServiceGroupBean> list;
    private int level;

    public AppServiceResult() {
    }

    protected AppServiceResult(Parcel in) {
        super(in);
        // readArrayList returns null when writeList was given a null list, so getList can still be
        // null after a round trip.
        list = in.readArrayList(AppServiceResult.class.getClassLoader());
        level = in.readInt();
    }

    public List<ServiceGroupBean> getList() {
        return list;
    }

    public void setList(List<ServiceGroupBean> list) {
        this.list = list;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(level);
    }
}
