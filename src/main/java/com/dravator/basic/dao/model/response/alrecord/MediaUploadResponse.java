/*
 * Wraps the uploaded file in a nested Parcelable and moves both through a Parcel. writeToParcel
 * writes the base fields and then hands the nested object to writeParcelable, which records its
 * class name followed by its url. The Parcel constructor reverses this: it reads the base fields,
 * then asks readParcelable to rebuild the nested object through that object's CREATOR.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MediaUploadResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read):
 * the uploaded file under "data", whose "url" is where it can be fetched.
 */
@SuppressWarnings("unchecked")
public class MediaUploadResponse extends BaseResponse {

    public static final Creator<MediaUploadResponse> CREATOR = new Creator<MediaUploadResponse>() {
        @Override
        public MediaUploadResponse createFromParcel(Parcel in) {
            return new MediaUploadResponse(in);
        }

        @Override
        public MediaUploadResponse[] newArray(int size) {
            return new MediaUploadResponse[size];
        }
    };

    private UploadedFile data;

    public MediaUploadResponse() {
    }

    protected MediaUploadResponse(Parcel in) {
        super(in);
        // The class loader lets readParcelable find the nested class from the recorded name. A
        // null data written earlier reads back as null.
        data = in.readParcelable(UploadedFile.class.getClassLoader());
    }

    public UploadedFile getData() {
        return data;
    }

    public void setData(UploadedFile data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passes the same flags down to the nested object's writeToParcel.
        dest.writeParcelable(data, flags);
    }

    /** The uploaded file: its address. */
    public static class UploadedFile implements Parcelable {

        public static final Creator<UploadedFile> CREATOR = new Creator<UploadedFile>() {
            @Override
            public UploadedFile createFromParcel(Parcel in) {
                return new UploadedFile(in);
            }

            @Override
            public UploadedFile[] newArray(int size) {
                return new UploadedFile[size];
            }
        };

        private String url;

        public UploadedFile() {
        }

        protected UploadedFile(Parcel in) {
            url = in.readString();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nested Parcel form is only this string, which the UploadedFile Parcel
            // constructor reads back.
            dest.writeString(url);
        }
    }
}
