/*
 * Carries four strings for one media entry, passes them between Android components as a
 * Parcelable, and derives a subscribe flag from the local database. writeToParcel writes
 * mediaContent, mediaId, mediaName and mediaLogo in that order. The Parcel constructor used by
 * CREATOR and readFromParcel read them back in the same order. getIsSubScribe uses only mediaId
 * from the stored fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.db.AppDataBase;

public class MediaPGCDetailData implements Parcelable {

    private String mediaContent;

    private String mediaId;

    private String mediaName;
    private String mediaLogo;

    public MediaPGCDetailData() {
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is position-only, so a new string added here must be read in the same slot by
     * readFromParcel and the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaContent);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
    }

    public void readFromParcel(Parcel source) {
        this.mediaContent = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.mediaLogo = source.readString();
    }

    public MediaPGCDetailData(Parcel in) {
        this.mediaContent = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
    }

    public static final Creator<MediaPGCDetailData> CREATOR = new Creator<MediaPGCDetailData>() {
        @Override
        public MediaPGCDetailData createFromParcel(Parcel source) {
            return new MediaPGCDetailData(source);
        }

        @Override
        public MediaPGCDetailData[] newArray(int size) {
            return new MediaPGCDetailData[size];
        }
    };

    /**
     * Queries the database through the AppDataBase singleton on every call and stores nothing. The
     * flag is therefore not parceled and reflects the table at call time. A null mediaId is passed
     * to queryById unchanged.
     */
    public int getIsSubScribe(){
        // 1 when a local record exists for this media id, else 0
        return AppDataBase.getInstance(BaseApplication.instance()).getPostPraiseDao().queryById(mediaId) == null ? 0 : 1;
    }
}
