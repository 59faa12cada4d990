package com.dravator.basic.dao.model.response.video;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * VideoActivityResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VideoActivityResponse extends BaseResponse {

    public static final Creator<VideoActivityResponse> CREATOR = new Creator<VideoActivityResponse>() {
        @Override
        public VideoActivityResponse createFromParcel(Parcel in) {
            return new VideoActivityResponse(in);
        }

        @Override
        public VideoActivityResponse[] newArray(int size) {
            return new VideoActivityResponse[size];
        }
    };


    /** Every activity configured for videos; VideoActivityLoader picks those of one video. */
    private List<VideoActivityBean> data;

    public VideoActivityResponse() {
    }

    public List<VideoActivityBean> getData() {
        return data;
    }

    protected VideoActivityResponse(Parcel in) {
        super(in);
        data = in.readArrayList(VideoActivityBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(data);
    }
}
