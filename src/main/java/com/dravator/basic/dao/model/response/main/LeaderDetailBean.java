/*
 * Holds one leader record: an int source, channel id and channel code, a code, the leader's name,
 * administrative level, icon and job introduction, plus an HTML detail string with an int
 * isShowDetail beside it. Besides getters and setters, its only behaviour is a Parcel round trip.
 * writeToParcel lets BaseResponse write its part first and then appends the ten fields. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A new field must sit
 * at the same position in both sequences.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LeaderDetailBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderDetailBean extends BaseResponse {

    /**
     * Android looks up this exact public static final CREATOR field whenever it reads this type
     * back from a Parcel. createFromParcel leaves all decoding to the protected constructor.
     */
    public static final Creator<LeaderDetailBean> CREATOR = new Creator<LeaderDetailBean>() {
        @Override
        public LeaderDetailBean createFromParcel(Parcel in) {
            return new LeaderDetailBean(in);
        }

        @Override
        public LeaderDetailBean[] newArray(int size) {
            // Only allocates the array; every slot starts null until the framework fills it.
            return new LeaderDetailBean[size];
        }
    };

    private int source;
    private String channelId;
    private String channelCode;
    private String code;
    private String detailHtml;
    private int isShowDetail;
    private String leaderName;
    private String administrativeLevel;
    private String leaderIcon;
    private String jobIntroduction;

    /**
     * Leaves the strings null and the ints 0 until setters or a JSON deserializer fill them.
     */
    public LeaderDetailBean() {
    }

    /**
     * Parcel reads are purely positional. super(in) must come first because writeToParcel writes
     * the base part first. Each read below must match the type and slot of its paired write;
     * source is the first int, and reading a string in its place would shift every later field.
     */
    protected LeaderDetailBean(Parcel in) {
        super(in);
        source = in.readInt();
        channelId = in.readString();
        channelCode = in.readString();
        code = in.readString();
        detailHtml = in.readString();
        // isShowDetail is carried as a raw int; nothing here limits its values.
        isShowDetail = in.readInt();
        leaderName = in.readString();
        administrativeLevel = in.readString();
        leaderIcon = in.readString();
        jobIntroduction = in.readString();
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public int getIsShowDetail() {
        return isShowDetail;
    }

    public void setIsShowDetail(int isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public void setAdministrativeLevel(String administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public String getJobIntroduction() {
        return jobIntroduction;
    }

    public void setJobIntroduction(String jobIntroduction) {
        this.jobIntroduction = jobIntroduction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(source);
        dest.writeString(channelId);
        dest.writeString(channelCode);
        dest.writeString(code);
        dest.writeString(detailHtml);
        dest.writeInt(isShowDetail);
        dest.writeString(leaderName);
        dest.writeString(administrativeLevel);
        dest.writeString(leaderIcon);
        dest.writeString(jobIntroduction);
    }
}
