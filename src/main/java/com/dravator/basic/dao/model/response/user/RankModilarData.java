/*
 * Holds a list of CottagesBean entries, each an id and a title, plus a displayName, an int id and
 * a template string. Both classes are Parcelable without BaseResponse. RankModilarData writes the
 * entry list first as a typed list and then its three own fields, while CottagesBean writes id
 * then title. Each Parcel constructor reads fields in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * RankModilarData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RankModilarData implements Parcelable {

    public static final Creator<RankModilarData> CREATOR = new Creator<RankModilarData>() {
        @Override
        public RankModilarData createFromParcel(Parcel in) {
            return new RankModilarData(in);
        }

        @Override
        public RankModilarData[] newArray(int size) {
            return new RankModilarData[size];
        }
    };

    private List<RankModilarData.CottagesBean> modilarrankCottageVos;
    private String displayName;
    /**
     * This id is an int while each CottagesBean id is a long, so the two are parceled with readInt
     * and readLong respectively.
     */
    private int id;
    private String template;

    public RankModilarData() {
    }

    protected RankModilarData(Parcel in) {
        // The list is read first through CottagesBean.CREATOR, matching writeTypedList, which
        // stores a count and then each item without a class name; a count of -1 rebuilds a null
        // list.
        modilarrankCottageVos = in.createTypedArrayList(CottagesBean.CREATOR);
        displayName = in.readString();
        id = in.readInt();
        template = in.readString();
    }

    public List<RankModilarData.CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    public void setModilarrankCottageVos(List<RankModilarData.CottagesBean> modilarrankCottageVos) {
        this.modilarrankCottageVos = modilarrankCottageVos;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list comes before the scalars, so a change in how it is encoded shifts every later
        // field; both sides must keep using the typed-list pair.
        dest.writeTypedList(modilarrankCottageVos);
        dest.writeString(displayName);
        dest.writeInt(id);
        dest.writeString(template);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CottagesBean item of RankModilarData
     */
    public static class CottagesBean implements Parcelable {

        public static final Creator<CottagesBean> CREATOR = new Creator<CottagesBean>() {
            @Override
            public CottagesBean createFromParcel(Parcel in) {
                return new CottagesBean(in);
            }

            @Override
            public CottagesBean[] newArray(int size) {
                return new CottagesBean[size];
            }
        };

        /**
         * Each entry's id is a long, read with readLong, so values beyond the int range survive
         * parceling.
         */
        private long id;
        private String title;

        public CottagesBean() {
        }

        protected CottagesBean(Parcel in) {
            // id must be read before title, matching writeToParcel; reversing one side would read
            // string bytes as a long.
            id = in.readLong();
            title = in.readString();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
