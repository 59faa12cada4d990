/*
 * Describes a live program by channel id and name, plus a nested list of further programs of the
 * same type, as a BaseResponse that can cross a Parcel. Parcelling runs superclass state,
 * channelId, liveProgramName, then the list, and the Parcel constructor reads them back in that
 * exact order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NewsLiveProgramResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLiveProgramResponse extends BaseResponse {

    public static final Creator<NewsLiveProgramResponse> CREATOR = new Creator<NewsLiveProgramResponse>() {
        @Override
        public NewsLiveProgramResponse createFromParcel(Parcel in) {
            return new NewsLiveProgramResponse(in);
        }

        @Override
        public NewsLiveProgramResponse[] newArray(int size) {
            return new NewsLiveProgramResponse[size];
        }
    };

    private String channelId;
    private String liveProgramName;
    /**
     * Self-typed, so the same object can act as a container and as its entries; parcelling
     * recurses through each nesting level.
     */
    private List<NewsLiveProgramResponse> list;

    public NewsLiveProgramResponse() {
    }

    protected NewsLiveProgramResponse(Parcel in) {
        super(in);
        channelId = in.readString();
        liveProgramName = in.readString();
        // Each entry is recreated through NewsLiveProgramResponse.CREATOR, found via this class's
        // loader, which recurses into that entry's own list; a null list stays null.
        list = in.readArrayList(NewsLiveProgramResponse.class.getClassLoader());
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public List<NewsLiveProgramResponse> getList() {
        return list;
    }

    public void setList(List<NewsLiveProgramResponse> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeString(liveProgramName);
        dest.writeList(list);
    }
}
