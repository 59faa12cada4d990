/*
 * Keeps a map from string keys to LabelExtendedBean entries in EXTENDED_ATTRIBUTES and parcels the
 * whole map as a single value. The nested LabelExtendedBean is itself parcelable with two strings,
 * a name and a code-info string, so the map's values can be written and rebuilt. Unparcelling the
 * outer object rebuilds each value through LabelExtendedBean's CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

/**
 * NewsLabelNewBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLabelNewBean implements Parcelable {

    public static final Creator<NewsLabelNewBean> CREATOR = new Creator<NewsLabelNewBean>() {
        @Override
        public NewsLabelNewBean createFromParcel(Parcel in) {
            return new NewsLabelNewBean(in);
        }

        @Override
        public NewsLabelNewBean[] newArray(int size) {
            return new NewsLabelNewBean[size];
        }
    };

    /**
     * Values are LabelExtendedBean instances. After a Parcel round trip the map is a HashMap, so
     * key order is not kept.
     */
    private Map<String,NewsLabelNewBean.LabelExtendedBean> EXTENDED_ATTRIBUTES;

    public NewsLabelNewBean() {
    }

    protected NewsLabelNewBean(Parcel in) {
        // The class loader passed here is used to find LabelExtendedBean when each map value is
        // rebuilt from its recorded class name.
        EXTENDED_ATTRIBUTES = (Map<String,NewsLabelNewBean.LabelExtendedBean>) in.readValue(NewsLabelNewBean.class.getClassLoader());
    }

    public Map<String,NewsLabelNewBean.LabelExtendedBean> getEXTENDED_ATTRIBUTES() {
        return EXTENDED_ATTRIBUTES;
    }

    public void setEXTENDED_ATTRIBUTES(Map<String,NewsLabelNewBean.LabelExtendedBean> EXTENDED_ATTRIBUTES) {
        this.EXTENDED_ATTRIBUTES = EXTENDED_ATTRIBUTES;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each non-null map value goes through LabelExtendedBean.writeToParcel. A null map is
        // written as a null marker.
        dest.writeValue(EXTENDED_ATTRIBUTES);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * LabelExtendedBean item of NewsLabelNewBean
     */
    public static class LabelExtendedBean implements Parcelable {

        /**
         * Needed for the map values: readValue looks up this public static CREATOR by reflection
         * whenever it meets a LabelExtendedBean in the Parcel.
         */
        public static final Creator<LabelExtendedBean> CREATOR = new Creator<LabelExtendedBean>() {
            @Override
            public LabelExtendedBean createFromParcel(Parcel in) {
                return new LabelExtendedBean(in);
            }

            @Override
            public LabelExtendedBean[] newArray(int size) {
                return new LabelExtendedBean[size];
            }
        };

        private String labelExtendedName;
        private String labelExtendedCodeInfo;

        /**
         * Leaves both strings null. The class has getters only, so within this code values arrive
         * only through the Parcel constructor.
         */
        public LabelExtendedBean() {
        }

        protected LabelExtendedBean(Parcel in) {
            // Reads the name, then the code info, in the order writeToParcel writes them. Both are
            // strings, so a swap would not be detected.
            labelExtendedName = in.readString();
            labelExtendedCodeInfo = in.readString();
        }

        public String getLabelExtendedName() {
            return labelExtendedName;
        }

        public String getLabelExtendedCodeInfo() {
            return labelExtendedCodeInfo;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(labelExtendedName);
            dest.writeString(labelExtendedCodeInfo);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
