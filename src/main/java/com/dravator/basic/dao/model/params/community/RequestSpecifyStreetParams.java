/*
 * Carries a location query: userId, longitude and latitude go through the Parcel in that order
 * after the base fields, and getMap turns them into request parameters. The map takes the user id
 * from UserManager at call time, not from this object's field.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class RequestSpecifyStreetParams extends BaseParam {

    /**
     * userId	String		用户Id	@RequestParam(required = false)
     * longitude	String		经度	@RequestParam(required = false)
     * latitude	String		纬度	@RequestParam(required = false)
     */
    private String userId, longitude, latitude;


    public RequestSpecifyStreetParams() {
    }

    /**
     * 写数据方法
     *
     * @param dest
     * @param flags
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(longitude);
        // The Parcel constructor reads these three back in the same order.
        dest.writeString(latitude);
    }

    public static final Creator<RequestSpecifyStreetParams> CREATOR = new Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel in) {
            return new RequestSpecifyStreetParams(in);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int size) {
            return new RequestSpecifyStreetParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public RequestSpecifyStreetParams(Parcel in) {
        super(in);
        userId = in.readString();
        longitude = in.readString();
        latitude = in.readString();

    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is dropped; the entries below are added to the inherited
        // map field.
        super.getMap();
        // Uses the session's current user id, so a value set through setUserId does not reach the
        // request.
        map.put("userId", UserManager.getInstance().getUserId());
        // Coordinates are optional: a null or empty string leaves the key out rather than sending
        // an empty value.
        if (!TextUtils.isEmpty(longitude))
            map.put("longitude", longitude);
        if (!TextUtils.isEmpty(latitude))
            map.put("latitude", latitude);
        return map;
    }


}
