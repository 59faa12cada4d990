/*
 * Describes one entry with id, title, createtime, dealtime, a state int, a list of ImageInfo
 * files, a visit count, and the strings opinion, number, content and url. It moves the entry
 * across an Android Parcel after the base response fields. The Parcel constructor and
 * writeToParcel walk the eleven own fields in the same order, so a field added to one must go at
 * the same place in the other.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * ShotBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ShotBean extends BaseResponse {

    public static final Creator<ShotBean> CREATOR = new Creator<ShotBean>() {
        @Override
        public ShotBean createFromParcel(Parcel in) {
            return new ShotBean(in);
        }

        @Override
        public ShotBean[] newArray(int size) {
            return new ShotBean[size];
        }
    };

    private String id;
    private String title;
    private String createtime;
    /**
     * The raw int as received. This class assigns no meaning to its values, and an unset value
     * parcels as 0.
     */
    private int state;
    /**
     * Each ImageInfo is parcelled with its class name and rebuilt through its CREATOR. A null list
     * stays null, and an empty list comes back empty.
     */
    private List<ImageInfo> fileList;
    private int visitCount;
    private String opinion;
    private String dealtime;
    /**
     * Held as a String, so leading zeros or non-digit characters are kept exactly as received.
     */
    private String number;
    private String content;
    private String url;

    public ShotBean() {
    }

    protected ShotBean(Parcel in) {
        super(in);
        id = in.readString();
        title = in.readString();
        createtime = in.readString();
        state = in.readInt();
        // Uses ShotBean's loader to resolve the ImageInfo class named in the parcel. The call sits
        // between the state and visitCount ints, just as in writeToParcel.
        fileList = in.readArrayList(ShotBean.class.getClassLoader());
        visitCount = in.readInt();
        opinion = in.readString();
        dealtime = in.readString();
        number = in.readString();
        content = in.readString();
        url = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ImageInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageInfo> fileList) {
        this.fileList = fileList;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(createtime);
        dest.writeInt(state);
        // This write has the same position as the readArrayList in the Parcel constructor.
        dest.writeList(fileList);
        dest.writeInt(visitCount);
        dest.writeString(opinion);
        dest.writeString(dealtime);
        dest.writeString(number);
        dest.writeString(content);
        dest.writeString(url);
    }
}
