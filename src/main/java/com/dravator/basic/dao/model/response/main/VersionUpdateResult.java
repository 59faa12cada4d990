/*
 * Carries the details of one available version: a version string, an int isUpdate value, title,
 * content and downUrl strings and four more string fields, all taken as-is from JSON. It extends
 * BaseResponse, so its Parcel form is the base fields followed by these nine values.
 * VersionUpdateResponse.DataDTO nests it as its android member.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VersionUpdateResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VersionUpdateResult extends BaseResponse {

    public static final Creator<VersionUpdateResult> CREATOR = new Creator<VersionUpdateResult>() {
        @Override
        public VersionUpdateResult createFromParcel(Parcel in) {
            return new VersionUpdateResult(in);
        }

        @Override
        public VersionUpdateResult[] newArray(int size) {
            return new VersionUpdateResult[size];
        }
    };

    private String version;
    /**
     * Held as an int, so an absent JSON key leaves it 0, since Gson only overwrites fields present
     * in the input.
     */
    private int isUpdate;
    private String title;
    private String content;
    private String downUrl;
    private String arouter;
    private String material;
    private String schedulers;
    private String flexbox;

    public VersionUpdateResult() {
    }

    /**
     * Reads the base fields, then version, isUpdate and the seven remaining strings in
     * writeToParcel's order. readString returns null where writeString got null, so unset text
     * stays null across the round trip.
     */
    protected VersionUpdateResult(Parcel in) {
        super(in);
        version = in.readString();
        // The only int sits between strings; moving it in one method but not the other misaligns
        // every later string.
        isUpdate = in.readInt();
        title = in.readString();
        content = in.readString();
        downUrl = in.readString();
        arouter = in.readString();
        material = in.readString();
        schedulers = in.readString();
        flexbox = in.readString();
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getArouter() {
        return arouter;
    }

    public void setArouter(String arouter) {
        this.arouter = arouter;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getSchedulers() {
        return schedulers;
    }

    public void setSchedulers(String schedulers) {
        this.schedulers = schedulers;
    }

    public String getFlexbox() {
        return flexbox;
    }

    public void setFlexbox(String flexbox) {
        this.flexbox = flexbox;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written first to keep the layout the constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeInt(isUpdate);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(downUrl);
        dest.writeString(arouter);
        dest.writeString(material);
        dest.writeString(schedulers);
        dest.writeString(flexbox);
    }
}
