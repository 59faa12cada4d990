/*
 * Holds one page of live comments from the server, together with paging values, and carries it
 * across Android Parcels. The Parcel constructor and writeToParcel move the same seven fields in
 * the same order, after the state that BaseResponse reads and writes first. Two comment lists,
 * list and data, are kept and parcelled as separate fields.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * LiveCommentListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveCommentListResult extends BaseResponse {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel, so it must keep that name.
     */
    public static final Creator<LiveCommentListResult> CREATOR = new Creator<LiveCommentListResult>() {
        @Override
        public LiveCommentListResult createFromParcel(Parcel in) {
            return new LiveCommentListResult(in);
        }

        @Override
        public LiveCommentListResult[] newArray(int size) {
            return new LiveCommentListResult[size];
        }
    };

    private int pageNum;
    private List<LiveCommentBean> list;
    private List<LiveCommentBean> data;
    private String nextJsonUrl;
    private String version;
    private boolean hasNext;
    private int total;

    public LiveCommentListResult() {
    }

    /**
     * Reads follow writeToParcel step for step: super first, then pageNum, list, data,
     * nextJsonUrl, version, hasNext and total. Changing the order on one side only makes later
     * values land in the wrong fields.
     */
    protected LiveCommentListResult(Parcel in) {
        super(in);
        pageNum = in.readInt();
        // readArrayList returns a raw ArrayList, which is why the class suppresses unchecked
        // warnings, and a list written as null reads back as null.
        list = in.readArrayList(LiveCommentListResult.class.getClassLoader());
        data = in.readArrayList(LiveCommentListResult.class.getClassLoader());
        nextJsonUrl = in.readString();
        version = in.readString();
        // hasNext travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        hasNext = in.readByte() != 0;
        total = in.readInt();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<LiveCommentBean> getList() {
        return list;
    }

    public void setList(List<LiveCommentBean> list) {
        this.list = list;
    }

    public List<LiveCommentBean> getData() {
        return data;
    }

    public void setData(List<LiveCommentBean> data) {
        this.data = data;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public void setNextJsonUrl(String nextJsonUrl) {
        this.nextJsonUrl = nextJsonUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeList(list);
        dest.writeList(data);
        dest.writeString(nextJsonUrl);
        dest.writeString(version);
        dest.writeByte((byte) (hasNext ? 1 : 0));
        dest.writeInt(total);
    }
}
