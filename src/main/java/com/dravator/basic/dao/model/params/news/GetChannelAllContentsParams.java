/*
 * Carries the filters for a channel content query: channel identifiers, paging, keyword search,
 * color and a date range. getMap flattens them into string entries on top of the common ones.
 * writeToParcel, the Parcel constructor and CREATOR together let an instance travel between
 * Android components. Both paths cover every field, but the map drops blank text while the parcel
 * keeps nulls as they are.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get channel all contents. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetChannelAllContentsParams extends BaseParam {

    private String channelId;
    private String channelCode;
    private String channelSource;
    /**
     * Paging values are not checked: zero or negative numbers are sent as they are, so a pageNum
     * of 0 becomes "0" in the request.
     */
    private int pageNum;
    private int pageSize;
    private String keyword;
    /** 1: titles only, 0: full text */
    private int searchType;
    private String color;
    /**
     * Dates are held as plain strings and passed through untouched; no format is enforced here.
     */
    private String startDate;
    private String endDate;

    public GetChannelAllContentsParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        if (!TextUtils.isEmpty(channelCode))
            map.put("channelCode", channelCode);
        if (!TextUtils.isEmpty(channelSource))
            map.put("channelSource", channelSource);
        // The three ints go in on every call, unlike the text fields, so a default searchType of 0
        // is still sent.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        map.put("searchType", String.valueOf(searchType));
        if (!TextUtils.isEmpty(color))
            map.put("color", color);
        if (!TextUtils.isEmpty(startDate))
            map.put("startDate", startDate);
        if (!TextUtils.isEmpty(endDate))
            map.put("endDate", endDate);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first because the Parcel constructor calls super(in)
        // before its own reads. The reads below must follow exactly this order and these types, or
        // every later value is read from the wrong position.
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeString(channelCode);
        dest.writeString(channelSource);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(keyword);
        dest.writeInt(searchType);
        dest.writeString(color);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    /**
     * Used by CREATOR when unparcelling; it mirrors writeToParcel field by field.
     */
    protected GetChannelAllContentsParams(Parcel in) {
        super(in);
        channelId = in.readString();
        channelCode = in.readString();
        channelSource = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        keyword = in.readString();
        searchType = in.readInt();
        color = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array of the given size.
     */
    public static final Creator<GetChannelAllContentsParams> CREATOR = new Creator<GetChannelAllContentsParams>() {
        @Override
        public GetChannelAllContentsParams createFromParcel(Parcel in) {
            return new GetChannelAllContentsParams(in);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };

}
