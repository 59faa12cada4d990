/*
 * Carries two lists through an Android Parcel: a list of plain strings and a list of nested
 * LabelListBean records, each holding three strings and four ints. writeToParcel emits the string
 * list and then the typed list, and both the Parcel constructor and readFromParcel consume them in
 * that same order, so the two sides must change together. Each LabelListBean is flattened by its
 * own writeToParcel and rebuilt by its CREATOR, which the outer reader passes to
 * createTypedArrayList.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContentExtendedInfoResponse implements Parcelable {

    /**
     * Written with writeStringList and read back with createStringArrayList, so after a round trip
     * it is an ArrayList; a null list comes back as null.
     */
    private List<String> availableLabelList;
    /**
     * Each element is flattened by LabelListBean.writeToParcel, and a null list also round-trips
     * as null.
     */
    private List<LabelListBean> labelList;

    public List<String> getAvailableLabelList() {
        return availableLabelList;
    }

    public void setAvailableLabelList(List<String> availableLabelList) {
        this.availableLabelList = availableLabelList;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    public ContentExtendedInfoResponse() {
    }

    /**
     * One label entry whose parcel layout is id, code, codeName, isAble, isInit, weight, isHide,
     * which is not the field declaration order. Any new field must go in the same position in
     * writeToParcel, readFromParcel and the Parcel constructor.
     */
    public static class LabelListBean implements Parcelable {

        private String code;
        private String codeName;
        private String id;
        private int isAble;
        private int isInit;
        private int isHide;
        private int weight;


        public LabelListBean() {
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsAble() {
            return isAble;
        }

        public void setIsAble(int isAble) {
            this.isAble = isAble;
        }

        public int getIsInit() {
            return isInit;
        }

        public void setIsInit(int isInit) {
            this.isInit = isInit;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        /**
         * Prints the fields in parcel order rather than declaration order.
         */
        @Override
        public String toString() {
            return "LabelListBean{" +
                    "id='" + id + '\'' +
                    ", code='" + code + '\'' +
                    ", codeName='" + codeName + '\'' +
                    ", isAble=" + isAble +
                    ", isInit=" + isInit +
                    ", weight=" + weight +
                    ", isHide=" + isHide +
                    '}';
        }

        /**
         * Zero means none of the parceled fields are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * weight is written before isHide, and the readers below depend on this exact sequence; a
         * mismatch would shift the later ints into the wrong fields without raising any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.code);
            dest.writeString(this.codeName);
            dest.writeInt(this.isAble);
            dest.writeInt(this.isInit);
            dest.writeInt(this.weight);
            dest.writeInt(this.isHide);
        }

        /**
         * Overwrites every field from the parcel's current position, mirroring the Parcel
         * constructor step for step; both must follow the order writeToParcel uses.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.code = source.readString();
            this.codeName = source.readString();
            this.isAble = source.readInt();
            this.isInit = source.readInt();
            this.weight = source.readInt();
            this.isHide = source.readInt();
        }

        public LabelListBean(Parcel in) {
            this.id = in.readString();
            this.code = in.readString();
            this.codeName = in.readString();
            this.isAble = in.readInt();
            this.isInit = in.readInt();
            this.weight = in.readInt();
            this.isHide = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the enclosing class to rebuild each list element;
         * newArray returns an array of nulls of the requested length.
         */
        public static final Creator<LabelListBean> CREATOR = new Creator<LabelListBean>() {
            @Override
            public LabelListBean createFromParcel(Parcel source) {
                return new LabelListBean(source);
            }

            @Override
            public LabelListBean[] newArray(int size) {
                return new LabelListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string list goes first and the typed list second; reversing either side alone would make
     * createStringArrayList read the label records.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.availableLabelList);
        dest.writeTypedList(this.labelList);
    }

    /**
     * Replaces both lists on an existing instance, using the same reads as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.availableLabelList = source.createStringArrayList();
        this.labelList = source.createTypedArrayList(LabelListBean.CREATOR);
    }

    public ContentExtendedInfoResponse(Parcel in) {
        this.availableLabelList = in.createStringArrayList();
        this.labelList = in.createTypedArrayList(LabelListBean.CREATOR);
    }

    /**
     * readParcelable finds this field when TagListResult rebuilds its obj from a parcel.
     */
    public static final Creator<ContentExtendedInfoResponse> CREATOR = new Creator<ContentExtendedInfoResponse>() {
        @Override
        public ContentExtendedInfoResponse createFromParcel(Parcel source) {
            return new ContentExtendedInfoResponse(source);
        }

        @Override
        public ContentExtendedInfoResponse[] newArray(int size) {
            return new ContentExtendedInfoResponse[size];
        }
    };
}
