/*
 * Collects device, location and token strings for a reporter upload and converts them to request
 * entries. getMap() first calls the parent's getMap(), then copies each of the six fields under a
 * key equal to its field name. Any field that is null or empty is skipped, so a caller sets only
 * the values it has and the rest are left out of the map.
 */
package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for reporter upload. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ReporterUploadParams extends BaseParam {

    private String deviceToken;
    /**
     * Latitude and longitude are strings and go into the map verbatim, so any formatting or
     * precision is whatever the caller set.
     */
    private String latitude;
    private String longitude;
    private String token;
    private String address;
    private String lesseeId;

    public ReporterUploadParams() {
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Must run before the puts below; HashMap.put replaces an existing key, so a key added
        // here overwrites a same-named entry already in the inherited map.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(deviceToken))
            map.put("deviceToken", deviceToken);
        if (!TextUtils.isEmpty(latitude))
            map.put("latitude", latitude);
        if (!TextUtils.isEmpty(longitude))
            map.put("longitude", longitude);
        if (!TextUtils.isEmpty(token))
            map.put("token", token);
        if (!TextUtils.isEmpty(address))
            map.put("address", address);
        if (!TextUtils.isEmpty(lesseeId))
            map.put("lesseeId", lesseeId);
        return map;
    }

}
