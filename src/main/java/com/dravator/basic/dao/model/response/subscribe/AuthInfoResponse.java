/*
 * Serves both as an audit-result item and as the page wrapper that holds such items. One instance
 * carries a list of AuthInfoResponse plus a page count, and each element uses the same item
 * fields. Parcelling recurses: each nested element is written through its own writeToParcel,
 * including its own list field, after the base fields. The read/unread constants give the string
 * values readStatus is compared against.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AuthInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuthInfoResponse extends BaseResponse {

    /**
     * Both constants are Strings, like readStatus, so comparisons must use equals rather than ==.
     */
    public static final String STATUS_UNREAD = "0";
    public static final String STATUS_READ = "1";

    public static final Creator<AuthInfoResponse> CREATOR = new Creator<AuthInfoResponse>() {
        @Override
        public AuthInfoResponse createFromParcel(Parcel in) {
            return new AuthInfoResponse(in);
        }

        @Override
        public AuthInfoResponse[] newArray(int size) {
            return new AuthInfoResponse[size];
        }
    };

    private String mediaIconUrl;
    private String mediaName;
    private String modifyTime;
    /**
     * A String here, unlike the int auditStatus in AuditRecordBean.
     */
    private String auditStatus;
    private int mediaType;
    private String auditReason;
    private String id;
    /**
     * Elements are the same type as the wrapper. In an item the list is normally null, which
     * writeList encodes as a marker and readArrayList restores as null.
     */
    private List<AuthInfoResponse> list;
    /**
     * Total page count from the server. It is 0 when the JSON omits it, so a paging loop that
     * stops at pages must treat 0 as no pages.
     */
    private int pages;
    private String readStatus;

    public AuthInfoResponse() {
    }

    /**
     * After super, it reads six fields, the list, an int and a string, mirroring writeToParcel
     * exactly. Placing mediaType or pages at another position would shift every later value.
     */
    protected AuthInfoResponse(Parcel in) {
        super(in);
        mediaIconUrl = in.readString();
        mediaName = in.readString();
        modifyTime = in.readString();
        auditStatus = in.readString();
        mediaType = in.readInt();
        auditReason = in.readString();
        id = in.readString();
        // Resolving elements needs this class's loader because each element was written with its
        // class name. Each element then runs this same constructor recursively.
        list = in.readArrayList(AuthInfoResponse.class.getClassLoader());
        pages = in.readInt();
        readStatus = in.readString();
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<AuthInfoResponse> getList() {
        return list;
    }

    public void setList(List<AuthInfoResponse> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaIconUrl);
        dest.writeString(mediaName);
        dest.writeString(modifyTime);
        dest.writeString(auditStatus);
        dest.writeInt(mediaType);
        dest.writeString(auditReason);
        dest.writeString(id);
        // writeValue calls each element's writeToParcel, so nesting depth follows the data. An
        // element whose own list is null stops the recursion.
        dest.writeList(list);
        dest.writeInt(pages);
        dest.writeString(readStatus);
    }
}
