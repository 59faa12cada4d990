/*
 * Parameters for asking for recommendations related to one content item. They name who asks
 * (platform, app, user, device), the content id, how many items to return and ids to exclude. The
 * class extends UarBaseParams, and the parcel holds the base data first, then five strings, the
 * item count and the exclude list.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetRelatedRecomListParams extends UarBaseParams{
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String contentId;
    /**
     * A primitive int, so it stays 0 until setItemNumber is called.
     */
    private int itemNumber;
    private List<ExcludeId> excludeIds;
    public GetRelatedRecomListParams() {
    }
    public GetRelatedRecomListParams(Parcel in) {
        super(in);
        platformId = in.readString();
        appId = in.readString();
        userId = in.readString();
        devId = in.readString();
        contentId = in.readString();
        itemNumber = in.readInt();
        // A new list is created first because Parcel.readList adds into the list it is given
        // rather than making one.
        excludeIds = new ArrayList<>();
        in.readList(excludeIds, ExcludeId.class.getClassLoader());
    }
    public static final Parcelable.Creator<GetRelatedRecomListParams> CREATOR = new Parcelable.Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel in) {
            return new GetRelatedRecomListParams(in);
        }
        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };

    public String getContentId() {
        return contentId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
    public void setDevId(String devId) {
        this.devId = devId;
    }
    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    @Override
    public void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out,i);
        out.writeString(platformId);
        out.writeString(appId);
        out.writeString(userId);
        out.writeString(devId);
        out.writeString(contentId);
        // The count sits between the strings and the list, and the constructor reads it with
        // readInt in the same slot.
        out.writeInt(itemNumber);
        out.writeList(excludeIds);
    }
    public static class ExcludeId {
    }
}
