/*
 * Models a forecast reply: an int code and a list of entries, each pairing an int fcst_type with a
 * fcst_text string, on top of the base response fields. Parcelling writes the base fields, then
 * code, then the list. Each DataDTO writes its int before its string, and every Parcel constructor
 * reads in that same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * WeatherTCData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class WeatherTCData extends BaseResponse {

    public static final Creator<WeatherTCData> CREATOR = new Creator<WeatherTCData>() {
        @Override
        public WeatherTCData createFromParcel(Parcel in) {
            return new WeatherTCData(in);
        }

        @Override
        public WeatherTCData[] newArray(int size) {
            return new WeatherTCData[size];
        }
    };

    /**
     * Parcelled right after the base fields and before data; an absent JSON key leaves it 0.
     */
    private int code;
    private List<WeatherTCData.DataDTO> data;

    public WeatherTCData() {
    }

    protected WeatherTCData(Parcel in) {
        super(in);
        code = in.readInt();
        // Entries come back as DataDTO through their stored class names and this loader. A list
        // written as null reads back as null, and any other list comes back as an ArrayList.
        data = in.readArrayList(WeatherTCData.class.getClassLoader());
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<WeatherTCData.DataDTO> getData() {
        return data;
    }

    public void setData(List<WeatherTCData.DataDTO> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(code);
        // writeList passes each entry to writeValue, which stores it with its class name for the
        // readArrayList above.
        dest.writeList(data);
    }

    /**
     * DataDTO item of WeatherTCData
     */
    public static class DataDTO implements Parcelable {

        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        /**
         * An absent JSON key leaves this at 0.
         */
        private int fcst_type;
        private String fcst_text;

        public DataDTO() {
        }

        /**
         * The int is read before the string, matching writeToParcel; swapping one side only would
         * read the string's length as fcst_type.
         */
        protected DataDTO(Parcel in) {
            fcst_type = in.readInt();
            fcst_text = in.readString();
        }

        public int getFcst_type() {
            return fcst_type;
        }

        public void setFcst_type(int fcst_type) {
            this.fcst_type = fcst_type;
        }

        public String getFcst_text() {
            return fcst_text;
        }

        public void setFcst_text(String fcst_text) {
            this.fcst_text = fcst_text;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(fcst_type);
            dest.writeString(fcst_text);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
