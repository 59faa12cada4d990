/*
 * Carries details of one live program as a BaseResponse and moves it through an Android Parcel.
 * The details are names, share and stream URLs, a cover image, an id, a type and two int switches.
 * super(in) and super.writeToParcel run first, so the base fields sit at the front of the parcel.
 * The ten fields declared here follow in one fixed order shared by both methods.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * RTFLiveInfoResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RTFLiveInfoResult extends BaseResponse {

    public static final Creator<RTFLiveInfoResult> CREATOR = new Creator<RTFLiveInfoResult>() {
        @Override
        public RTFLiveInfoResult createFromParcel(Parcel in) {
            return new RTFLiveInfoResult(in);
        }

        @Override
        public RTFLiveInfoResult[] newArray(int size) {
            return new RTFLiveInfoResult[size];
        }
    };

    private String programName;
    private String channelName;
    private String shareUrl;
    private int type;
    private String id;
    private String liveProgramName;
    private String url;
    private String coverImg;
    private int recordSwitch;
    private int isBroadcastImg;

    public RTFLiveInfoResult() {
    }

    /**
     * The read order is programName, channelName, shareUrl, then the int type. Swapping type and
     * id on only one side would make readInt consume String data and misalign every later field.
     */
    protected RTFLiveInfoResult(Parcel in) {
        super(in);
        programName = in.readString();
        channelName = in.readString();
        shareUrl = in.readString();
        type = in.readInt();
        id = in.readString();
        liveProgramName = in.readString();
        url = in.readString();
        coverImg = in.readString();
        recordSwitch = in.readInt();
        isBroadcastImg = in.readInt();
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, matching the super(in) call that opens the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(programName);
        dest.writeString(channelName);
        dest.writeString(shareUrl);
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(liveProgramName);
        dest.writeString(url);
        dest.writeString(coverImg);
        // The two int switches close the parcel in the order they are read: recordSwitch, then
        // isBroadcastImg.
        dest.writeInt(recordSwitch);
        dest.writeInt(isBroadcastImg);
    }
}
