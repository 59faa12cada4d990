/*
 * Builds and signs the parameter map for public cloud requests. getMap puts platform, timestamp,
 * appKey, device id and version into the shared map. It then adds a signature: the MD5 hex of
 * every non-empty value plus the salt, sorted as strings and joined. Subclasses add their own keys
 * after calling super.getMap(). The class is Parcelable.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.Md5Utils2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Summary:公共云参数基类</p>
 */

@SuppressLint("ParcelCreator")
public class PublicCloudBaseParam implements Parcelable {
    protected HashMap<String, String> map;
    protected String siteId;
    protected String appId;
    /**
     * 客户端当前时间戳
     */
    protected long currentTimeMillis;
    /**
     * 当前app平台
     */
    protected String platform;
    /**
     * 版本名
     */
    protected String versionName;

    /**
     * Added to the list of values before sorting, so it is part of every signature input.
     */
    protected String salt = "YOUR_SIGN_SALT";

    /**
     * When false, getMap leaves out the timestamp. It is changed through setAddTime and kept
     * across Parcel round trips.
     */
    private boolean isAddTime = true;

    public PublicCloudBaseParam() {
        map = new HashMap<>();
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
    }

    public PublicCloudBaseParam(Parcel in) {
        map = (HashMap<String, String>) in.readSerializable();
        siteId = in.readString();
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
        isAddTime = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public HashMap<String, String> getMap() {
        // Falls back to a fixed app key when none has been set.
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_APP_KEY";
        }
        map.put("platform", "android");
        long currentTimeMill = currentTimeMillis;
        // Uses the same rule as BaseParam (-1 leaves it out, 0 means now, anything else is sent as
        // stored), but only when isAddTime is true.
        if (isAddTime && currentTimeMill != -1) {
            if (currentTimeMill == 0) {
                currentTimeMill = System.currentTimeMillis();
            }
            map.put("timestamp", Long.toString(currentTimeMill));
        }
        map.put("appKey", appId);
        map.put("devId", DeviceAppIdHelper.getAppId());
        if (!TextUtils.isEmpty(versionName)) {
            map.put("versionName", versionName);
        }

        map.put("signature", createSignature(map));
        return map;
    }

    /**
     * Keys are not signed; only values are. Example: values "b" and "a" with salt "s" sort to "a",
     * "b", "s", and the hash input is "abs". Swapping values between keys therefore gives the same
     * signature.
     */
    private String createSignature(HashMap<String, String> map) {
        List<String> list = new ArrayList<>();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            // The previous "signature" entry is skipped, so a repeat call does not sign the old
            // signature. Null and empty values are dropped.
            if (!TextUtils.equals(entry.getKey(), "signature")) {
                if (!TextUtils.isEmpty(map.get(entry.getKey()))) {
                    list.add(map.get(entry.getKey()));
                }
            }
        }
        list.add(salt);
        Collections.sort(list);
        StringBuffer temp = new StringBuffer();
        for (String data : list) {
            temp.append(data);
        }
        return Md5Utils2.md5Hex(temp.toString());
    }


    /**
     * Returns a new map holding only non-null values from getMap.
     */
    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> map1 = getMap();
        for (String key : map1.keySet()) {
            if (getMap().get(key) != null) {
                map.put(key, map1.get(key));
            }

        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(map);
        dest.writeString(siteId);
        dest.writeLong(currentTimeMillis);
        dest.writeString(versionName);
        dest.writeString(platform);
        dest.writeByte(isAddTime ? (byte) 1 : (byte) 0);
    }


    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public boolean isAddTime() {
        return isAddTime;
    }

    public void setAddTime(boolean addTime) {
        isAddTime = addTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
