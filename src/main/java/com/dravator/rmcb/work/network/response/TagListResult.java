/*
 * Response wrapper whose payload is a ContentExtendedInfoResponse holding the string list and the
 * label records. The superclass fields are parceled first and obj after them, and both
 * readFromParcel and the Parcel constructor follow that order.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class TagListResult extends BaseResponse {

    private ContentExtendedInfoResponse obj;

    public ContentExtendedInfoResponse getObj() {
        return obj;
    }

    public void setObj(ContentExtendedInfoResponse obj) {
        this.obj = obj;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The given class loader resolves the recorded class name so that
        // ContentExtendedInfoResponse.CREATOR is found; a null obj reads back as null.
        this.obj = source.readParcelable(ContentExtendedInfoResponse.class.getClassLoader());
    }

    public TagListResult() {
    }

    public TagListResult(Parcel in) {
        super(in);
        this.obj = in.readParcelable(ContentExtendedInfoResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested object is written with its class name so that readParcelable can later select
        // its CREATOR.
        dest.writeParcelable(this.obj, flags);
    }


    public static final Parcelable.Creator<TagListResult> CREATOR = new Parcelable.Creator<TagListResult>() {
        @Override
        public TagListResult createFromParcel(Parcel source) {
            return new TagListResult(source);
        }

        @Override
        public TagListResult[] newArray(int size) {
            return new TagListResult[size];
        }
    };
}
