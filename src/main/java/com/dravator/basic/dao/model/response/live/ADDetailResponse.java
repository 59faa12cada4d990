package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ADDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ADDetailResponse extends BaseResponse {

    public static final Creator<ADDetailResponse> CREATOR = new Creator<ADDetailResponse>() {
        @Override
        public ADDetailResponse createFromParcel(Parcel in) {
            return new ADDetailResponse(in);
        }

        @Override
        public ADDetailResponse[] newArray(int size) {
            return new ADDetailResponse[size];
        }
    };

    private String data;
    private int adType;
    private String videoPath;
    private String linkUrl;
    private List<ADDetailResponse.ADImgResponse> imgList;
    private String imgDesc;
    private String imgText;

    public ADDetailResponse() {
    }

    protected ADDetailResponse(Parcel in) {
        super(in);
        data = in.readString();
        adType = in.readInt();
        videoPath = in.readString();
        linkUrl = in.readString();
        imgList = in.readArrayList(ADDetailResponse.class.getClassLoader());
        imgDesc = in.readString();
        imgText = in.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public List<ADDetailResponse.ADImgResponse> getImgList() {
        return imgList;
    }

    public void setImgList(List<ADDetailResponse.ADImgResponse> imgList) {
        this.imgList = imgList;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public String getImgText() {
        return imgText;
    }

    public void setImgText(String imgText) {
        this.imgText = imgText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
        dest.writeInt(adType);
        dest.writeString(videoPath);
        dest.writeString(linkUrl);
        dest.writeList(imgList);
        dest.writeString(imgDesc);
        dest.writeString(imgText);
    }

    /**
     * ADImgResponse item of ADDetailResponse
     */
    public static class ADImgResponse implements Parcelable {

        public static final Creator<ADImgResponse> CREATOR = new Creator<ADImgResponse>() {
            @Override
            public ADImgResponse createFromParcel(Parcel in) {
                return new ADImgResponse(in);
            }

            @Override
            public ADImgResponse[] newArray(int size) {
                return new ADImgResponse[size];
            }
        };

        private String path;
        private String summary;

        public ADImgResponse() {
        }

        protected ADImgResponse(Parcel in) {
            path = in.readString();
            summary = in.readString();
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
            dest.writeString(summary);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
