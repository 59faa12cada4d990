/*
 * Holds three string settings for an OSS configuration request and moves them two ways. getMap()
 * adds each non-empty one to the common parameters, while writeToParcel and the Parcel constructor
 * copy them through a Parcel after the base fields. The two Parcel methods must keep the same
 * field order, because Parcel values are read back by position.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for oss config. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class OSSConfigParams extends BaseParam {

    private String fileNames;
    private String channelType;
    private String ossType;

    public OSSConfigParams() {
    }

    public String getFileNames() {
        return fileNames;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Fills the inherited map with the common parameters before the three optional keys are
        // added. A null or empty setting is left out rather than sent as an empty value.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(fileNames))
            map.put("fileNames", fileNames);
        if (!TextUtils.isEmpty(channelType))
            map.put("channelType", channelType);
        if (!TextUtils.isEmpty(ossType))
            map.put("ossType", ossType);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fileNames);
        dest.writeString(channelType);
        dest.writeString(ossType);
    }

    protected OSSConfigParams(Parcel in) {
        // Reads in the order written: base fields, then fileNames, channelType and ossType.
        // Swapping two reads would put each value in the other field.
        super(in);
        fileNames = in.readString();
        channelType = in.readString();
        ossType = in.readString();
    }

    public static final Creator<OSSConfigParams> CREATOR = new Creator<OSSConfigParams>() {
        @Override
        public OSSConfigParams createFromParcel(Parcel in) {
            return new OSSConfigParams(in);
        }

        @Override
        public OSSConfigParams[] newArray(int size) {
            return new OSSConfigParams[size];
        }
    };

}
