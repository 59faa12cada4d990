package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * ContentCheckResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ContentCheckResponse extends BaseResponse {

    public static final Creator<ContentCheckResponse> CREATOR = new Creator<ContentCheckResponse>() {
        @Override
        public ContentCheckResponse createFromParcel(Parcel in) {
            return new ContentCheckResponse(in);
        }

        @Override
        public ContentCheckResponse[] newArray(int size) {
            return new ContentCheckResponse[size];
        }
    };

    /** The sensitive words found in the checked text. */
    private List<String> list;

    public ContentCheckResponse() {
    }

    protected ContentCheckResponse(Parcel in) {
        super(in);
        list = in.createStringArrayList();
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(list);
    }
}
