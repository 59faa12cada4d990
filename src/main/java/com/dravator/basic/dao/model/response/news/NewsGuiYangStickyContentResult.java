/*
 * Wraps a list of StickNewsGuiYangBean items in a BaseResponse and moves the base fields, then the
 * list, through a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NewsGuiYangStickyContentResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsGuiYangStickyContentResult extends BaseResponse {

    public static final Creator<NewsGuiYangStickyContentResult> CREATOR = new Creator<NewsGuiYangStickyContentResult>() {
        @Override
        public NewsGuiYangStickyContentResult createFromParcel(Parcel in) {
            return new NewsGuiYangStickyContentResult(in);
        }

        @Override
        public NewsGuiYangStickyContentResult[] newArray(int size) {
            return new NewsGuiYangStickyContentResult[size];
        }
    };

    /**
     * Null until set. A null list survives parcelling as null rather than becoming empty.
     */
    private List<StickNewsGuiYangBean> list;

    public NewsGuiYangStickyContentResult() {
    }

    protected NewsGuiYangStickyContentResult(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the list after the base fields.
        // Element classes are resolved with this class's loader.
        list = in.readArrayList(NewsGuiYangStickyContentResult.class.getClassLoader());
    }

    public List<StickNewsGuiYangBean> getList() {
        return list;
    }

    public void setList(List<StickNewsGuiYangBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
