/*
 * Holds an upload request and turns it into form fields. getMap adds id and type to the fields
 * from BaseCloudParams, while the upload logic reads the paths separately through getFilePaths.
 * writeToParcel and the Parcel constructor read and write the same three values in the same order,
 * and CREATOR rebuilds the object from a Parcel.
 */
package com.dravator.rmcb.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.rmcb.work.network.params.BaseCloudParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Files to upload to a newsroom manuscript: the manuscript id, the file type (1 picture, 2 video)
 * and the local paths. The paths go as multipart file parts; id and type with the common fields.
 */
public class UploadFileNewParams extends BaseCloudParams {

    private String id;
    private int type;
    /**
     * setFilePaths stores the list it is given rather than copying it, so later changes the caller
     * makes to that list show up here.
     */
    private List<String> filePaths = new ArrayList<>();

    public UploadFileNewParams() {
    }

    /**
     * The reads go id, type, paths, matching writeToParcel; changing the order on one side only
     * would misread every later value.
     */
    protected UploadFileNewParams(Parcel in) {
        id = in.readString();
        type = in.readInt();
        filePaths = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // A null id is left out of the fields. type is always sent, as "0" when it was never set.
        if (id != null) {
            map.put("id", id);
        }
        map.put("type", String.valueOf(type));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeStringList(filePaths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the params from a Parcel, for example when they are unpacked
     * from the request Bundle.
     */
    public static final Parcelable.Creator<UploadFileNewParams> CREATOR = new Parcelable.Creator<UploadFileNewParams>() {
        @Override
        public UploadFileNewParams createFromParcel(Parcel source) {
            return new UploadFileNewParams(source);
        }

        @Override
        public UploadFileNewParams[] newArray(int size) {
            return new UploadFileNewParams[size];
        }
    };
}
