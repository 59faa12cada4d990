/*
 * Models an ad entry that can carry a nested detail of its own type in data, along with a time
 * span, an ad type, a video path, a link and a list of image items. The whole tree is parcelled
 * recursively. Base response fields go first, then data, which writes its own fields and its own
 * data in turn, then the remaining fields in one fixed order that the Parcel constructor mirrors.
 * The nested ADImgResponse holds one image path and summary and fills imgList.
 */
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

    /** the ad's detail, fetched from the list entry's detailJson */
    private ADDetailResponse data;
    /** the detail's JSON path, set on an entry of the live room's ad list */
    private String detailJson;
    /** the time span the list entry is shown in */
    private String startTime;
    private String endTime;
    private int adType;
    private String videoPath;
    private String linkUrl;
    /**
     * Each element goes through writeList, which tags it and writes it as a Parcelable, so reading
     * it back needs ADImgResponse's CREATOR.
     */
    private List<ADDetailResponse.ADImgResponse> imgList;
    private String imgDesc;
    private String imgText;

    public ADDetailResponse() {
    }

    protected ADDetailResponse(Parcel in) {
        super(in);
        // readParcelable reads the class name first and returns null when null was written. An
        // entry without a nested detail therefore round-trips as null, and the recursion stops
        // wherever data is null.
        data = in.readParcelable(ADDetailResponse.class.getClassLoader());
        detailJson = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        adType = in.readInt();
        videoPath = in.readString();
        linkUrl = in.readString();
        // Element classes are resolved with this class's loader, which also loads the nested
        // ADImgResponse.
        imgList = in.readArrayList(ADDetailResponse.class.getClassLoader());
        imgDesc = in.readString();
        imgText = in.readString();
    }

    public ADDetailResponse getData() {
        return data;
    }

    public void setData(ADDetailResponse data) {
        this.data = data;
    }

    /**
     * Unlike the other fields, detailJson, startTime and endTime have no setters. Within this
     * class only the Parcel constructor assigns them.
     */
    public String getDetailJson() {
        return detailJson;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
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

    /**
     * The order is fixed and mirrored by the Parcel constructor: base fields, data, detailJson,
     * startTime, endTime, adType, videoPath, linkUrl, imgList, imgDesc, imgText. Passing flags on
     * to data lets the nested detail use the same write flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
        dest.writeString(detailJson);
        dest.writeString(startTime);
        dest.writeString(endTime);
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

        /**
         * An image location and its caption text, parcelled as two strings in that order.
         */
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

        /**
         * Returns 0 since neither string is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

}
