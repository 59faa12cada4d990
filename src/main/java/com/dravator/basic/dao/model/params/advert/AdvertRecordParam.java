/*
 * Carries the fields for recording an advert event and moves them two ways: through an Android
 * Parcel, and into the string map sent as request parameters. writeToParcel, readFromParcel and
 * the Parcel constructor each handle the base fields first and then advertId, operateType and
 * launchId in that order, so the three must change together. getMap builds on the base map and
 * also adds a device id read at call time.
 */
package com.dravator.basic.dao.model.params.advert;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;

import java.util.HashMap;

public class AdvertRecordParam extends BaseParam {
    /**
     * advertId	String	获取广告接口得到
     * operateType	Number	1-开屏广告、2-首页广告、3-移动端文章广告
     * launchId	String	开屏广告唯一表示，只有开屏广告用这个字段
     */
    private String advertId;
    /**
     * Sent as its decimal text; when it is left unset it is 0, so the map carries "0".
     */
    private int operateType;
    private String launchId;

    /**
     * 写数据方法
     *
     * @param dest
     * @param flags
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(advertId);
        // Must stay between the two strings, because reading expects advertId, then an int, then
        // launchId.
        dest.writeInt(operateType);
        dest.writeString(launchId);

    }

    /**
     * 读数据
     *
     * @param in
     */
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        advertId = in.readString();
        operateType = in.readInt();
        launchId = in.readString();

    }

    public static final Creator<AdvertRecordParam> CREATOR = new Creator<AdvertRecordParam>() {
        @Override
        public AdvertRecordParam createFromParcel(Parcel in) {
            return new AdvertRecordParam(in);
        }

        @Override
        public AdvertRecordParam[] newArray(int size) {
            return new AdvertRecordParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AdvertRecordParam() {
        super();
    }

    public AdvertRecordParam(Parcel in) {
        super(in);
        advertId = in.readString();
        operateType = in.readInt();
        launchId = in.readString();
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getLaunchId() {
        return launchId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is dropped; entries go into the inherited map field, so the
        // fields below are added on top of whatever the base call left there.
        super.getMap();
        map.put("advertId", advertId);
        map.put("operateType", String.valueOf(operateType));
        map.put("launchId", launchId);
        // Looked up on every call rather than stored, so it is not part of the parcel.
        map.put("deviceId", DeviceAppIdHelper.getAppId());
        return map;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
