package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a picture-set manuscript: the file (a local path until it is uploaded, then the
 * server URL and id) with the title and text the editor writes for it. edit marks a picture taken
 * over from a manuscript already on the server.
 */
public class PhotoBean implements Parcelable {

    public String id;
    public String path;
    public String title;
    public String content;
    public String description;
    public boolean edit;

    public PhotoBean() {
    }

    protected PhotoBean(Parcel in) {
        id = in.readString();
        path = in.readString();
        title = in.readString();
        content = in.readString();
        description = in.readString();
        edit = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeByte((byte) (edit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
