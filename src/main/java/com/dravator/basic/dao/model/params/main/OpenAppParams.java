/*
 * Gathers version, market and brand for an app-open request and can travel through a Parcel.
 * getMap() adds each of the three strings to the inherited map only when it is non-null and
 * non-empty, after super.getMap(). writeToParcel and the Parcel constructor must handle the fields
 * in the same order, base data first.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for open app. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class OpenAppParams extends BaseParam {

    private String version;
    private String market;
    private String brand;

    public OpenAppParams() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(version))
            map.put("version", version);
        if (!TextUtils.isEmpty(market))
            map.put("market", market);
        if (!TextUtils.isEmpty(brand))
            map.put("brand", brand);
        return map;
    }

    /**
     * Base data is written first, then version, market and brand, and the Parcel constructor reads
     * them back in exactly this order, so adding, removing or reordering a field here must be
     * matched there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(version);
        dest.writeString(market);
        dest.writeString(brand);
    }

    protected OpenAppParams(Parcel in) {
        super(in);
        // Parcel.readString returns null for a null that was written, so unset fields stay null
        // and getMap() still skips them.
        version = in.readString();
        market = in.readString();
        brand = in.readString();
    }

    public static final Creator<OpenAppParams> CREATOR = new Creator<OpenAppParams>() {
        @Override
        public OpenAppParams createFromParcel(Parcel in) {
            return new OpenAppParams(in);
        }

        @Override
        public OpenAppParams[] newArray(int size) {
            return new OpenAppParams[size];
        }
    };

}
