/*
 * Carries the fast-submit upload reply across Parcel boundaries. The base response fields travel
 * first, then obj as a nested Parcelable, and the reading constructor takes them back in that same
 * order.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Reply of the fast-submit file upload (/contentfastapi/content/submit/upload): obj holds the id
 * and URL the server gave the file.
 */
public class FastUploadResult extends BaseResponse {

    private FastFileData obj;

    public FastFileData getObj() {
        return obj;
    }

    public void setObj(FastFileData obj) {
        this.obj = obj;
    }

    public FastUploadResult() {
    }

    protected FastUploadResult(Parcel in) {
        super(in);
        // This read must come after super(in) because writeToParcel writes the base fields first.
        // FastFileData's class loader is needed to rebuild the nested object, and a null obj comes
        // back as null.
        this.obj = in.readParcelable(FastFileData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this field by name when it unparcels this type.
     */
    public static final Parcelable.Creator<FastUploadResult> CREATOR = new Parcelable.Creator<FastUploadResult>() {
        @Override
        public FastUploadResult createFromParcel(Parcel source) {
            return new FastUploadResult(source);
        }

        @Override
        public FastUploadResult[] newArray(int size) {
            return new FastUploadResult[size];
        }
    };
}
