/*
 * Identifies an audio source by a type code plus optional media, channel, topic and channel-code
 * ids, and parcels them in one fixed order. Which ids matter depends on fromType. Callers usually
 * build it with the int constructor and then set the ids that type needs.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AudioBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AudioBean implements Parcelable {

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel in) {
            return new AudioBean(in);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };

    /**
     * Stays 0 when built with the no-arg constructor or when the JSON omits the key, so 0 should
     * not be read as a valid source type without a check.
     */
    private int fromType;
    private String mediaId;
    private String channelId;
    private String topicId;
    private String channelCode;

    /**
     * Needed so Gson can instantiate the bean; it leaves fromType 0 and all ids null.
     */
    public AudioBean() {
    }

    /** An audio source of the given fromType (2 channel, 5 media, ...). */
    public AudioBean(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Mirrors writeToParcel: one int, then four strings in the same order. Null ids survive the
     * round trip as null.
     */
    protected AudioBean(Parcel in) {
        fromType = in.readInt();
        mediaId = in.readString();
        channelId = in.readString();
        topicId = in.readString();
        channelCode = in.readString();
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromType);
        dest.writeString(mediaId);
        dest.writeString(channelId);
        dest.writeString(topicId);
        dest.writeString(channelCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
