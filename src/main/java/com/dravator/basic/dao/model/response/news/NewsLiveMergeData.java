/*
 * Bundles three NewsContentResult pages (playback, on-list and preview) into one response that can
 * also pass through a Parcel. Each of the three can be null on its own. writeValue tags each one
 * with its type, and the constructor reads them back into the same three slots after the
 * BaseResponse fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsLiveMergeData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLiveMergeData extends BaseResponse {

    public static final Creator<NewsLiveMergeData> CREATOR = new Creator<NewsLiveMergeData>() {
        @Override
        public NewsLiveMergeData createFromParcel(Parcel in) {
            return new NewsLiveMergeData(in);
        }

        @Override
        public NewsLiveMergeData[] newArray(int size) {
            return new NewsLiveMergeData[size];
        }
    };

    /**
     * Gson leaves any of the three null when the JSON lacks its key, so callers must check each
     * one separately.
     */
    private NewsContentResult livePlaybackResult;
    private NewsContentResult liveOnListResult;
    private NewsContentResult livePreviewListResult;

    public NewsLiveMergeData() {
    }

    protected NewsLiveMergeData(Parcel in) {
        super(in);
        // readValue returns whatever the matching writeValue stored, here a NewsContentResult or
        // null. The cast depends on writeToParcel keeping these three in exactly this order.
        livePlaybackResult = (NewsContentResult) in.readValue(NewsLiveMergeData.class.getClassLoader());
        liveOnListResult = (NewsContentResult) in.readValue(NewsLiveMergeData.class.getClassLoader());
        livePreviewListResult = (NewsContentResult) in.readValue(NewsLiveMergeData.class.getClassLoader());
    }

    public NewsContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public void setLivePlaybackResult(NewsContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public NewsContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public void setLiveOnListResult(NewsContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public NewsContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public void setLivePreviewListResult(NewsContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag before each value, so a null result is written and read
        // back as null.
        dest.writeValue(livePlaybackResult);
        dest.writeValue(liveOnListResult);
        dest.writeValue(livePreviewListResult);
    }
}
