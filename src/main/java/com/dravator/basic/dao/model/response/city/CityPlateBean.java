/*
 * Holds one city plate: its id, logo and name, three ints (isMainPush, userNum, isJoin) and its
 * contentList of CityPostBean posts. It extends BaseResponse and is also nested as the obj of
 * CityPlateDetailResponse. Parcelling writes the base fields first, then the six scalars, then the
 * list, and the constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * CityPlateBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CityPlateBean extends BaseResponse {

    public static final Creator<CityPlateBean> CREATOR = new Creator<CityPlateBean>() {
        @Override
        public CityPlateBean createFromParcel(Parcel in) {
            return new CityPlateBean(in);
        }

        @Override
        public CityPlateBean[] newArray(int size) {
            return new CityPlateBean[size];
        }
    };

    private String id;
    private String logo;
    private String name;
    private int isMainPush;
    private int userNum;
    private int isJoin;
    private List<CityPostBean> contentList;

    public CityPlateBean() {
    }

    /**
     * super(in) comes first so the base fields are consumed before id. The reads that follow must
     * match writeToParcel one for one.
     */
    protected CityPlateBean(Parcel in) {
        super(in);
        id = in.readString();
        logo = in.readString();
        name = in.readString();
        isMainPush = in.readInt();
        userNum = in.readInt();
        isJoin = in.readInt();
        // Each CityPostBean was written by writeList with its class name, so readArrayList finds
        // the class through this loader and calls its CREATOR. The raw ArrayList assignment is the
        // unchecked conversion suppressed on the class. A null list comes back null.
        contentList = in.readArrayList(CityPlateBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsMainPush() {
        return isMainPush;
    }

    public void setIsMainPush(int isMainPush) {
        this.isMainPush = isMainPush;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public List<CityPostBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<CityPostBean> contentList) {
        this.contentList = contentList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeInt(isMainPush);
        dest.writeInt(userNum);
        dest.writeInt(isJoin);
        // writeList also accepts a null contentList, which the constructor reads back as null.
        dest.writeList(contentList);
    }
}
