/*
 * Groups six result objects into one Parcelable: a top banner NewsContentResult, four
 * NewsLiveContentResult values (preview, on-air, playback and recommend) and a
 * LiveChannelListResult. Callers fill the object through the setters. writeToParcel and the Parcel
 * constructor then move the six references in one fixed order, and each nested object is
 * marshalled by its own parcel logic.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.LiveChannelListResult;

public class NewsLiveMergeData2 implements Parcelable {

    private NewsContentResult topBannerNewsListResult;
    private NewsLiveContentResult livePreviewListResult;
    private NewsLiveContentResult liveOnListResult;
    private NewsLiveContentResult livePlaybackResult;
    private NewsLiveContentResult liveRecommendResult;
    private LiveChannelListResult liveChannelListResult;

    public NewsLiveMergeData2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LiveChannelListResult getLiveChannelListResult() {
        return liveChannelListResult;
    }

    public NewsLiveContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsLiveContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsLiveContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public NewsLiveContentResult getLiveRecommendResult() {
        return liveRecommendResult;
    }

    public NewsContentResult getTopBannerNewsListResult() {
        return topBannerNewsListResult;
    }

    public void setLiveChannelListResult(
            LiveChannelListResult liveChannelListResult) {
        this.liveChannelListResult = liveChannelListResult;
    }

    public void setLiveOnListResult(NewsLiveContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsLiveContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(
            NewsLiveContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    public void setLiveRecommendResult(
            NewsLiveContentResult liveRecommendResult) {
        this.liveRecommendResult = liveRecommendResult;
    }

    public void setTopBannerNewsListResult(
            NewsContentResult topBannerNewsListResult) {
        this.topBannerNewsListResult = topBannerNewsListResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable writes the object's class name before its data, and a null field is
        // written as a null marker, so any of the six results may be absent and still come back as
        // null.
        dest.writeParcelable(this.topBannerNewsListResult, flags);
        dest.writeParcelable(this.livePreviewListResult, flags);
        dest.writeParcelable(this.liveOnListResult, flags);
        dest.writeParcelable(this.livePlaybackResult, flags);
        dest.writeParcelable(this.liveRecommendResult, flags);
        dest.writeParcelable(this.liveChannelListResult, flags);
    }

    /**
     * Reads must follow the write order exactly. The four NewsLiveContentResult fields share one
     * type, so swapping two of these lines would raise no error but would put, for example,
     * playback data into the preview slot.
     */
    public NewsLiveMergeData2(Parcel in) {
        // The class loader resolves the class name read from the parcel back to a concrete class
        // for each nested result.
        this.topBannerNewsListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.livePreviewListResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.liveRecommendResult = in.readParcelable(NewsLiveContentResult.class.getClassLoader());
        this.liveChannelListResult = in.readParcelable(LiveChannelListResult.class.getClassLoader());
    }

    /**
     * The framework uses this to rebuild an instance from a Parcel, for example when reading it
     * from an Intent or Bundle. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<NewsLiveMergeData2> CREATOR = new Creator<NewsLiveMergeData2>() {
        @Override
        public NewsLiveMergeData2 createFromParcel(Parcel source) {
            return new NewsLiveMergeData2(source);
        }

        @Override
        public NewsLiveMergeData2[] newArray(int size) {
            return new NewsLiveMergeData2[size];
        }
    };
}
