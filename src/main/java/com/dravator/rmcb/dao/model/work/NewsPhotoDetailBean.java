/*
 * Holds a photo set's id, an index and a list of image title and url entries, and carries them
 * between Android components as a Parcelable. writeToParcel writes the three fields and the Parcel
 * constructor reads them back, while CREATOR is the entry point the platform uses to call that
 * constructor when unparceling.
 */
package com.dravator.rmcb.dao.model.work;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsPhotoDetailBean implements Parcelable {
    private String id;
    private int index;
    private List<ImgListBean> imgList;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }


    public List<ImgListBean> getImgList() {
        return imgList;
    }


    public int getIndex() {
        return index;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Image entries are Serializable rather than Parcelable, so writeList stores each one through
     * Java serialization and readList rebuilds them using this class's loader.
     */
    public static class ImgListBean implements Serializable {
        private String title;
        private String url;

        /**
         * @return the title
         */
        public String getTitle() {
            return title;
        }

        /**
         * @return the url
         */
        public String getUrl() {
            return url;
        }

        /**
         * @param title the title to set
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * @param url the url to set
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.index);
        // The order id, index, list must match the constructor's reads exactly, because a Parcel
        // is read back sequentially with no field names.
        dest.writeList(this.imgList);
    }

    public NewsPhotoDetailBean() {
    }
    public NewsPhotoDetailBean(Parcel in) {
        this.id = in.readString();
        this.index = in.readInt();
        // A fresh list is created for readList to fill, so imgList is never null after
        // unparceling; a null list on the sending side comes back as this empty list.
        this.imgList = new ArrayList<ImgListBean>();
        in.readList(this.imgList, ImgListBean.class.getClassLoader());
    }

    /**
     * The platform calls createFromParcel to rebuild instances and newArray to size arrays of
     * them.
     */
    public static final Parcelable.Creator<NewsPhotoDetailBean> CREATOR = new Parcelable.Creator<NewsPhotoDetailBean>() {
        @Override
        public NewsPhotoDetailBean createFromParcel(Parcel source) {
            return new NewsPhotoDetailBean(source);
        }

        @Override
        public NewsPhotoDetailBean[] newArray(int size) {
            return new NewsPhotoDetailBean[size];
        }
    };
}
