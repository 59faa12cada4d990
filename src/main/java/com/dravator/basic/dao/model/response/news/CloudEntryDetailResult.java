/*
 * Describes one entry: code, url, cover image, name and an integer status, on top of the
 * BaseResponse data. The same class is the element type of CloudEntryListResult's list, whose
 * typed-list parceling calls this CREATOR and writeToParcel for each entry. So the base data
 * travels with every list item too.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CloudEntryDetailResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CloudEntryDetailResult extends BaseResponse {

    public static final Creator<CloudEntryDetailResult> CREATOR = new Creator<CloudEntryDetailResult>() {
        @Override
        public CloudEntryDetailResult createFromParcel(Parcel in) {
            return new CloudEntryDetailResult(in);
        }

        @Override
        public CloudEntryDetailResult[] newArray(int size) {
            return new CloudEntryDetailResult[size];
        }
    };

    private String entryCode;
    private String url;
    private String coverImg;
    private String name;
    /**
     * Kept as an int. The no-argument constructor leaves it 0 until setEntryStatus runs, so 0
     * cannot be told apart from a status that was never set.
     */
    private int entryStatus;

    public CloudEntryDetailResult() {
    }

    /**
     * The base data is read first because writeToParcel writes it first. The four strings and the
     * int then follow the write order: entryCode, url, coverImg, name, entryStatus.
     */
    protected CloudEntryDetailResult(Parcel in) {
        super(in);
        entryCode = in.readString();
        url = in.readString();
        coverImg = in.readString();
        name = in.readString();
        entryStatus = in.readInt();
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEntryStatus() {
        return entryStatus;
    }

    public void setEntryStatus(int entryStatus) {
        this.entryStatus = entryStatus;
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     * Otherwise every later value shifts, and list items parceled by CloudEntryListResult are
     * affected too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(entryCode);
        dest.writeString(url);
        dest.writeString(coverImg);
        dest.writeString(name);
        dest.writeInt(entryStatus);
    }
}
