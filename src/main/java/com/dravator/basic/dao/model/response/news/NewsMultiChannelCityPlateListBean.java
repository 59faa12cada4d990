/*
 * Pairs a list of NewsMultiChannelCityPlateBean entries with a list of CityPlateBean entries. It
 * implements Parcelable directly rather than extending BaseResponse, so its parcel holds only the
 * two lists, written and read in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import java.util.List;

/**
 * NewsMultiChannelCityPlateListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsMultiChannelCityPlateListBean implements Parcelable {

    public static final Creator<NewsMultiChannelCityPlateListBean> CREATOR = new Creator<NewsMultiChannelCityPlateListBean>() {
        @Override
        public NewsMultiChannelCityPlateListBean createFromParcel(Parcel in) {
            return new NewsMultiChannelCityPlateListBean(in);
        }

        @Override
        public NewsMultiChannelCityPlateListBean[] newArray(int size) {
            return new NewsMultiChannelCityPlateListBean[size];
        }
    };

    /**
     * Either list is null when its key is missing from the JSON, and a null list comes back null
     * after a Parcel round trip.
     */
    private List<NewsMultiChannelCityPlateBean> list;
    private List<CityPlateBean> cityPlateBeanList;

    public NewsMultiChannelCityPlateListBean() {
    }

    protected NewsMultiChannelCityPlateListBean(Parcel in) {
        // Both lists use this class's loader to resolve the element classes. The first
        // readArrayList must match the first writeList, or each field receives the other's
        // elements.
        list = in.readArrayList(NewsMultiChannelCityPlateListBean.class.getClassLoader());
        cityPlateBeanList = in.readArrayList(NewsMultiChannelCityPlateListBean.class.getClassLoader());
    }

    public List<NewsMultiChannelCityPlateBean> getList() {
        return list;
    }

    public void setList(List<NewsMultiChannelCityPlateBean> list) {
        this.list = list;
    }

    public List<CityPlateBean> getCityPlateBeanList() {
        return cityPlateBeanList;
    }

    public void setCityPlateBeanList(List<CityPlateBean> cityPlateBeanList) {
        this.cityPlateBeanList = cityPlateBeanList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
        dest.writeList(cityPlateBeanList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
