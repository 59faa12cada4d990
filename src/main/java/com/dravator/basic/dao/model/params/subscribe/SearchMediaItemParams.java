/*
 * Holds the inputs of a paged media-item search and turns them into a request map, and into and
 * out of a Parcel. getMap() lets the base class fill the inherited map with the common parameters,
 * then adds this class's keys. writeToParcel and the Parcel constructor carry the same five
 * fields, after the base class's own data, in one fixed order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for search media item. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class SearchMediaItemParams extends BaseParam {

    private String keyword;
    private int pageNum;
    private int pageSize;
    private String code;
    private String styleCardId;

    public SearchMediaItemParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStyleCardId() {
        return styleCardId;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Must run first, because the keys below are added to the map the base class has just
        // filled.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        // The page fields go in even when unset, so a new instance sends pageNum "0" and pageSize
        // "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        if (!TextUtils.isEmpty(styleCardId))
            map.put("styleCardId", styleCardId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data is written first because the Parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(keyword);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(code);
        dest.writeString(styleCardId);
    }

    protected SearchMediaItemParams(Parcel in) {
        super(in);
        // Reads must follow the write order exactly: string, int, int, string, string. Swapping
        // any two would shift every later value.
        keyword = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        code = in.readString();
        styleCardId = in.readString();
    }

    public static final Creator<SearchMediaItemParams> CREATOR = new Creator<SearchMediaItemParams>() {
        @Override
        public SearchMediaItemParams createFromParcel(Parcel in) {
            return new SearchMediaItemParams(in);
        }

        @Override
        public SearchMediaItemParams[] newArray(int size) {
            return new SearchMediaItemParams[size];
        }
    };

}
