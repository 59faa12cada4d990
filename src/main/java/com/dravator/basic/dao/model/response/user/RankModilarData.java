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
    private String id;
    private String template;

    public RankModilarData() {
    }

    protected RankModilarData(Parcel in) {
        modilarrankCottageVos = in.readArrayList(RankModilarData.class.getClassLoader());
        displayName = in.readString();
        id = in.readString();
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
        dest.writeList(modilarrankCottageVos);
        dest.writeString(displayName);
        dest.writeString(id);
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

        private String id;
        private String title;

        public CottagesBean() {
        }

        protected CottagesBean(Parcel in) {
            id = in.readString();
            title = in.readString();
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
