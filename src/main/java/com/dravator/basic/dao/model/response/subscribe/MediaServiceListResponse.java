/*
 * Wraps a list of MediaServiceBean entries on top of the BaseResponse fields. When parcelled, the
 * parent state is written first and the list after it, each element being written by its own
 * writeToParcel and rebuilt from its CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.List;

/**
 * MediaServiceListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaServiceListResponse extends BaseResponse {

    public static final Creator<MediaServiceListResponse> CREATOR = new Creator<MediaServiceListResponse>() {
        @Override
        public MediaServiceListResponse createFromParcel(Parcel in) {
            return new MediaServiceListResponse(in);
        }

        @Override
        public MediaServiceListResponse[] newArray(int size) {
            return new MediaServiceListResponse[size];
        }
    };

    /**
     * Elements come from the user package; null when absent in the response or written as null.
     */
    private List<MediaServiceBean> list;

    public MediaServiceListResponse() {
    }

    protected MediaServiceListResponse(Parcel in) {
        super(in);
        // readArrayList returns a raw list, so the unchecked suppression covers this assignment;
        // the loader resolves each MediaServiceBean CREATOR.
        list = in.readArrayList(MediaServiceListResponse.class.getClassLoader());
    }

    public List<MediaServiceBean> getList() {
        return list;
    }

    public void setList(List<MediaServiceBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Follows the parent state, matching the constructor's read order.
        dest.writeList(list);
    }
}
