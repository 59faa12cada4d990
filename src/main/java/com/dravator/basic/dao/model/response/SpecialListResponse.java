/*
 * Defines a response with no fields of its own beyond the base response, plus two nested
 * Parcelable item types, DatalistBean and ContentListBean inside it, which also hold no fields.
 * Parcelling SpecialListResponse writes and reads only the base-class data through super. The
 * nested types write nothing and read nothing, so a round trip gives back a fresh empty instance.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SpecialListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SpecialListResponse extends BaseResponse {

    public static final Creator<SpecialListResponse> CREATOR = new Creator<SpecialListResponse>() {
        @Override
        public SpecialListResponse createFromParcel(Parcel in) {
            return new SpecialListResponse(in);
        }

        @Override
        public SpecialListResponse[] newArray(int size) {
            return new SpecialListResponse[size];
        }
    };


    public SpecialListResponse() {
    }

    protected SpecialListResponse(Parcel in) {
        // Reads only what the parent's writeToParcel wrote; any field added here needs a matching
        // read after this call and a matching write after super in writeToParcel.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * DatalistBean item of SpecialListResponse
     */
    public static class DatalistBean implements Parcelable {

        public static final Creator<DatalistBean> CREATOR = new Creator<DatalistBean>() {
            @Override
            public DatalistBean createFromParcel(Parcel in) {
                return new DatalistBean(in);
            }

            @Override
            public DatalistBean[] newArray(int size) {
                return new DatalistBean[size];
            }
        };


        public DatalistBean() {
        }

        /**
         * Reads nothing, which matches writeToParcel writing nothing; the two must change together
         * if fields are added.
         */
        protected DatalistBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ContentListBean item of DatalistBean
         */
        public static class ContentListBean implements Parcelable {

            /**
             * Lets the platform rebuild ContentListBean objects and arrays from a Parcel through
             * the empty protected constructor.
             */
            public static final Creator<ContentListBean> CREATOR = new Creator<ContentListBean>() {
                @Override
                public ContentListBean createFromParcel(Parcel in) {
                    return new ContentListBean(in);
                }

                @Override
                public ContentListBean[] newArray(int size) {
                    return new ContentListBean[size];
                }
            };


            public ContentListBean() {
            }

            protected ContentListBean(Parcel in) {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            /**
             * 0: the parceled form contains no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }

    }

}
