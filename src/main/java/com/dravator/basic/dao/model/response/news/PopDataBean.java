/*
 * Describes one pop-up item: a content id and title, several URL strings, a start and end time,
 * three int codes, an optional AdvertBean and a ratio string. After the BaseResponse part it
 * parcels fourteen fields, and the Parcel constructor reads them in exactly the order
 * writeToParcel writes them. A new field needs its read and its write at the same position.
 * PopNewsBean carries a list of these.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.advert.AdvertBean;

/**
 * PopDataBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PopDataBean extends BaseResponse {

    public static final Creator<PopDataBean> CREATOR = new Creator<PopDataBean>() {
        @Override
        public PopDataBean createFromParcel(Parcel in) {
            return new PopDataBean(in);
        }

        @Override
        public PopDataBean[] newArray(int size) {
            return new PopDataBean[size];
        }
    };

    /**
     * The strings in this class are null when their keys are missing, and writeString and
     * readString keep them null.
     */
    private String contentId;
    private String title;
    private String outUrl;
    /**
     * A long, so a missing key gives 0. The value is stored as the server sends it, with no unit
     * conversion here.
     */
    private long startTime;
    private long endTime;
    /**
     * contentType, showType and sourceType are plain int codes, and an absent key leaves each at
     * 0.
     */
    private int contentType;
    /**
     * A nested object that is null when the response has no such key. It is parcelled with
     * writeValue, which accepts null.
     */
    private AdvertBean advertBean;
    private String ratio;
    private int showType;
    private String ejectUrl;
    private String floatUrl;
    private int sourceType;
    private String ejectId;
    private String otherUrl;

    public PopDataBean() {
    }

    protected PopDataBean(Parcel in) {
        super(in);
        contentId = in.readString();
        title = in.readString();
        outUrl = in.readString();
        // readLong matches writeLong. Reading either time as an int would misalign every field
        // after it.
        startTime = in.readLong();
        endTime = in.readLong();
        contentType = in.readInt();
        // readValue returns whatever writeValue stored, an AdvertBean or null. The cast relies on
        // the write order putting it in this slot, the seventh after the parent fields.
        advertBean = (AdvertBean) in.readValue(PopDataBean.class.getClassLoader());
        ratio = in.readString();
        showType = in.readInt();
        ejectUrl = in.readString();
        floatUrl = in.readString();
        sourceType = in.readInt();
        ejectId = in.readString();
        otherUrl = in.readString();
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getEjectUrl() {
        return ejectUrl;
    }

    public void setEjectUrl(String ejectUrl) {
        this.ejectUrl = ejectUrl;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public void setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getEjectId() {
        return ejectId;
    }

    public void setEjectId(String ejectId) {
        this.ejectId = ejectId;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(title);
        dest.writeString(outUrl);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(contentType);
        // writeValue tags the value with its type, so the reader can rebuild the AdvertBean or get
        // null back.
        dest.writeValue(advertBean);
        dest.writeString(ratio);
        dest.writeInt(showType);
        dest.writeString(ejectUrl);
        dest.writeString(floatUrl);
        dest.writeInt(sourceType);
        dest.writeString(ejectId);
        dest.writeString(otherUrl);
    }
}
