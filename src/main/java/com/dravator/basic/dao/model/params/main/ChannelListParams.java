/*
 * Describes a channel list request: pid, code and name become request parameters, while the other
 * fields (the cache and local-sort flags, version, jsonPath and the rest) only travel through the
 * Parcel and getMap does not send them. writeToParcel, readFromParcel and the Parcel constructor
 * all use the same sequence after the base fields, and each must be edited together when a field
 * is added.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 栏目列表params
 */
public class ChannelListParams extends BaseParam {

    /**
     * pid	String	上级栏目Id
     * code	String	栏目标识
     * name	String	栏目名称
     */
    private String pid, code, name, jsonPath, longCode, sourceType, otherChannel, otherSite;
    /**
     * Carried in the parcel as a long; getMap does not send it.
     */
    private long version;
    private boolean useCache, useLocalSort;//是否使用缓存


    /**
     * Leaves every other field at its default: null strings, false flags and version 0.
     */
    public ChannelListParams(String pid) {
        this.pid = pid;
    }

    /**
     * 写数据方法
     *
     * @param dest
     * @param flags
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pid);
        dest.writeString(code);
        dest.writeString(name);
        // Booleans go as one byte each, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(useCache ? (byte) 1 : (byte) 0);
        dest.writeByte(useLocalSort ? (byte) 1 : (byte) 0);
        dest.writeLong(version);
        dest.writeString(jsonPath);
        dest.writeString(longCode);
        dest.writeString(sourceType);
        dest.writeString(otherChannel);
        dest.writeString(otherSite);
    }

    /**
     * 读数据
     *
     * @param in
     */
    @Override
    public void readFromParcel(Parcel in) {
        // Repeats the Parcel constructor's read sequence to refill an existing instance; both must
        // stay identical to writeToParcel.
        super.readFromParcel(in);
        pid = in.readString();
        code = in.readString();
        name = in.readString();
        useCache = in.readByte() != 0;
        useLocalSort = in.readByte() != 0;
        version = in.readLong();
        jsonPath = in.readString();
        longCode = in.readString();
        sourceType = in.readString();
        otherChannel = in.readString();
        otherSite = in.readString();
    }

    public static final Parcelable.Creator<ChannelListParams> CREATOR = new Parcelable.Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel in) {
            return new ChannelListParams(in);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads pid, code, name, the two flag bytes, version, then the five remaining strings, exactly
     * as writeToParcel wrote them.
     */
    public ChannelListParams(Parcel in) {
        super(in);
        pid = in.readString();
        code = in.readString();
        name = in.readString();
        useCache = in.readByte() != 0;
        useLocalSort = in.readByte() != 0;
        version = in.readLong();
        jsonPath = in.readString();
        longCode = in.readString();
        sourceType = in.readString();
        otherChannel = in.readString();
        otherSite = in.readString();
    }

    public ChannelListParams() {
        super();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is dropped; the entries below go into the inherited map
        // field.
        super.getMap();
        // Each of the three keys is added only when its value is non-null and non-empty, so a
        // request with only pid set sends just pid beside the base entries.
        if (!TextUtils.isEmpty(pid))
            map.put("pid", pid);
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        return map;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isUseLocalSort() {
        return useLocalSort;
    }

    public void setUseLocalSort(boolean useLocalSort) {
        this.useLocalSort = useLocalSort;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }
}
