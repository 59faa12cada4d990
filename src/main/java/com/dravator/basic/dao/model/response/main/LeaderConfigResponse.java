/*
 * Adds two boolean flags, showMore and showEnable, and an int, showStyle, to the BaseResponse
 * fields. It copies them through a Parcel after the parent's data. The parcel order is showMore,
 * showStyle, showEnable in both directions, with each boolean stored as one byte and the int
 * between them.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LeaderConfigResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderConfigResponse extends BaseResponse {

    public static final Creator<LeaderConfigResponse> CREATOR = new Creator<LeaderConfigResponse>() {
        @Override
        public LeaderConfigResponse createFromParcel(Parcel in) {
            return new LeaderConfigResponse(in);
        }

        @Override
        public LeaderConfigResponse[] newArray(int size) {
            return new LeaderConfigResponse[size];
        }
    };

    private boolean showMore;
    private int showStyle;
    private boolean showEnable;

    public LeaderConfigResponse() {
    }

    protected LeaderConfigResponse(Parcel in) {
        super(in);
        // Runs after super(in). Each flag is a byte in which any non-zero value means true.
        // showStyle must be read between the two bytes to stay aligned with writeToParcel.
        showMore = in.readByte() != 0;
        showStyle = in.readInt();
        showEnable = in.readByte() != 0;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public boolean isShowEnable() {
        return showEnable;
    }

    public void setShowEnable(boolean showEnable) {
        this.showEnable = showEnable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes 1 for true and 0 for false. If one side stored a flag in a different width than
        // the other, showStyle and showEnable would be read from the wrong bytes.
        dest.writeByte((byte) (showMore ? 1 : 0));
        dest.writeInt(showStyle);
        dest.writeByte((byte) (showEnable ? 1 : 0));
    }
}
