/*
 * Parcelable record of a chosen file, keyed by path: equality and hash code depend only on path,
 * so two entries for the same path match in sets and list lookups. Parceling carries id, name,
 * path, MIME type, size and date only; the File, the selection flag and the file type are not
 * written, and come back as null, false and null.
 */
package com.dravator.rmcb.core.filechoose;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FileEntity implements Parcelable {
    public FileEntity(String path, File file, boolean isSelected) {
        this.path = path;
        mFile = file;
        this.isSelected = isSelected;
    }

    public File getFile() {
        return mFile;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return isSelected;
    }

    private String path;

    private File mFile;

    private boolean isSelected;

    private int id;

    private String name;

    private String mimeType;

    private String size;

    private String date;

    private FileType fileType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntity)) {
            return false;
        }
        final FileEntity other = (FileEntity) obj;
        if (path.equals(other.path)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, consistent with equals comparing path alone.
        return path != null ? path.hashCode() : 0;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in FileEntity(Parcel).
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeString(size);
        dest.writeString(date);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    public FileEntity(Parcel src) {
        id = src.readInt();
        name = src.readString();
        path = src.readString();
        mimeType = src.readString();
        size = src.readString();
        date = src.readString();
    }

    public static final Parcelable.Creator<FileEntity> CREATOR = new Parcelable.Creator<FileEntity>() {

        @Override
        public FileEntity createFromParcel(Parcel source) {
            return new FileEntity(source);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };
}
