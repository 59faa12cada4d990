/*
 * Carries a local File for an upload request. The file is added to the request map only when set,
 * and it travels through a Parcel as a serialized object after the base class's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import com.dravator.basic.dao.model.params.BaseParam;
import java.io.File;
import java.util.HashMap;

/**
 * Request parameters for upload missive. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class UploadMissiveParams extends BaseParam {

    private File file;

    public UploadMissiveParams() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
        // After the common parameters are filled, the file goes into the map as its path text
        // (String.valueOf calls File.toString), not as its contents.
        super.getMap();
        // Only fields that hold a value are sent.
        if (file != null)
            map.put("file", String.valueOf(file));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.file);
    }

    protected UploadMissiveParams(Parcel in) {
        super(in);
        // The cast matches writeSerializable in writeToParcel, and the base data is read first
        // because it was written first.
        this.file = (File) in.readSerializable();
    }

    public static final Creator<UploadMissiveParams> CREATOR = new Creator<UploadMissiveParams>() {
        @Override
        public UploadMissiveParams createFromParcel(Parcel in) {
            return new UploadMissiveParams(in);
        }

        @Override
        public UploadMissiveParams[] newArray(int size) {
            return new UploadMissiveParams[size];
        }
    };

}
