/*
 * Carries one browsing action as an Android Parcelable: the action type string, the page it came
 * from, a position id, stay time, scroll proportion and a few extra fields. The Parcel constructor
 * and writeToParcel must handle the fields in one fixed order, so a new field has to be added at
 * the same position in both.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrowseActionBean implements Parcelable {
    /*用户行为类型枚举定义*/
    public enum BrowseActType {
        open,
        close,
        mark,
        share,
        score,
        like,
        dislike,
        comment,
        disinterest;
        /**
         * Builds a fresh array on each call with all nine constants in declaration order, so a
         * caller can change its copy without affecting others.
         */
        public static BrowseActType[] listAll() {
            return new BrowseActType[]{
                    open,
                    close,
                    mark,
                    share,
                    score,
                    like,
                    dislike,
                    comment,
                    disinterest
            };
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The nested page info is
     * read with PageInfoBean's class loader. Keywords come back as a new list, or as null if null
     * was written.
     */
    public BrowseActionBean(Parcel parcel){
        actType = parcel.readString();
        fromPageInfo = parcel.readParcelable(PageInfoBean.class.getClassLoader());
        fromRecPosId = parcel.readString();
        stayTime = parcel.readDouble();
        scrollProp = parcel.readDouble();
        disinterestId = parcel.readString();
        spamType = parcel.readInt();
        copyrightSource = parcel.readString();
        keywords = parcel.createStringArrayList();
    }

    /**
     * Kept as a plain String, so nothing here limits it to the BrowseActType names.
     */
    private String actType;
    private PageInfoBean fromPageInfo;
    private String fromRecPosId;
    private double stayTime;
    private double scrollProp;
    private String disinterestId;
    private int spamType;
    private String copyrightSource;
    private List<String> keywords;

    public BrowseActionBean(){}

    public void setActType(String actType) {
        this.actType = actType;
    }
    public void setFromPageInfo(PageInfoBean fromPageInfo) {
        this.fromPageInfo = fromPageInfo;
    }
    public void setFromRecPosId(String fromRecPosId) {
        this.fromRecPosId = fromRecPosId;
    }
    public void setScrollProp(double scrollProp) {
        this.scrollProp = scrollProp;
    }
    public void setStayTime(double stayTime) {
        this.stayTime = stayTime;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(actType);
        // The nested bean is written with the same flags. A null page info is written as a null
        // marker and read back as null.
        parcel.writeParcelable(fromPageInfo,i);
        parcel.writeString(fromRecPosId);
        parcel.writeDouble(stayTime);
        parcel.writeDouble(scrollProp);
        parcel.writeString(disinterestId);
        parcel.writeInt(spamType);
        parcel.writeString(copyrightSource);
        parcel.writeStringList(keywords);
    }

    public static final Parcelable.Creator<BrowseActionBean> CREATOR = new Parcelable.Creator<BrowseActionBean>(){

        @Override
        public BrowseActionBean createFromParcel(Parcel parcel) {
            return new BrowseActionBean(parcel);
        }

        @Override
        public BrowseActionBean[] newArray(int i) {
            return new BrowseActionBean[i];
        }
    };
}
