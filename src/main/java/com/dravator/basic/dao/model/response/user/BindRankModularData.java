/*
 * Describes one binding record: a state code, a last-modified timestamp as a long, a nested
 * RankModilarData.CottagesBean, and several identifier and name strings. Its Parcel constructor
 * and writeToParcel form one fixed sequence: base fields, int, long, parcelable, then five
 * strings. The two must stay in lockstep, since Parcel data carries no field names and values are
 * read back purely by position.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * BindRankModularData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BindRankModularData extends BaseResponse {

    public static final Creator<BindRankModularData> CREATOR = new Creator<BindRankModularData>() {
        @Override
        public BindRankModularData createFromParcel(Parcel in) {
            return new BindRankModularData(in);
        }

        @Override
        public BindRankModularData[] newArray(int size) {
            return new BindRankModularData[size];
        }
    };

    private int state;
    private long lastModifyTimestamp;
    /**
     * Declared in RankModilarData; it has to be Parcelable because it is written here with
     * writeParcelable.
     */
    private RankModilarData.CottagesBean cottage;
    private String rankModilarName;
    private String rankModilarId;
    private String alias;
    private String rankModilarConfigId;
    private String template;

    public BindRankModularData() {
    }

    protected BindRankModularData(Parcel in) {
        super(in);
        // Reading a long where an int was written, or skipping one value, would misalign every
        // later field, so this order must match writeToParcel exactly.
        state = in.readInt();
        lastModifyTimestamp = in.readLong();
        // readParcelable reads back the class name that writeParcelable stored and resolves it
        // with the given loader; a null cottage is written as a null name and comes back as null.
        cottage = in.readParcelable(RankModilarData.CottagesBean.class.getClassLoader());
        rankModilarName = in.readString();
        rankModilarId = in.readString();
        alias = in.readString();
        rankModilarConfigId = in.readString();
        template = in.readString();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public RankModilarData.CottagesBean getCottage() {
        return cottage;
    }

    public void setCottage(RankModilarData.CottagesBean cottage) {
        this.cottage = cottage;
    }

    public String getRankModilarName() {
        return rankModilarName;
    }

    public void setRankModilarName(String rankModilarName) {
        this.rankModilarName = rankModilarName;
    }

    public String getRankModilarId() {
        return rankModilarId;
    }

    public void setRankModilarId(String rankModilarId) {
        this.rankModilarId = rankModilarId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRankModilarConfigId() {
        return rankModilarConfigId;
    }

    public void setRankModilarConfigId(String rankModilarConfigId) {
        this.rankModilarConfigId = rankModilarConfigId;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
        dest.writeLong(lastModifyTimestamp);
        // flags is passed through so the nested object is written in the same context as this one,
        // for example with PARCELABLE_WRITE_RETURN_VALUE set.
        dest.writeParcelable(cottage, flags);
        dest.writeString(rankModilarName);
        dest.writeString(rankModilarId);
        dest.writeString(alias);
        dest.writeString(rankModilarConfigId);
        dest.writeString(template);
    }
}
