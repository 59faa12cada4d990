/*
 * Keeps one recently used service as a Room row keyed by id, with the whole ServiceBean stored in
 * a single column through ServiceBeanConverter. The same object can also be passed between Android
 * components as a Parcelable. Room builds rows through the empty constructor and the setters. The
 * parcel path runs writeToParcel on one side, then CREATOR and the Parcel constructor on the
 * other.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import converter.ServiceBeanConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;

@Entity(tableName = "recently_used_service_table",primaryKeys = "id")
public class RecentlyUsedServiceData implements Parcelable {

    @NonNull
    private String id;

    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;

    public RecentlyUsedServiceData() {
    }

    public String getId() {
        return id;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id is written before serviceBean because the Parcel constructor reads them back in that
        // order; changing one side without the other mixes up the fields.
        parcel.writeString(id);
        parcel.writeParcelable(serviceBean, i);
    }

    @Ignore
    public RecentlyUsedServiceData(String id, ServiceBean serviceBean) {
        this.id = id;
        this.serviceBean = serviceBean;
    }

    public RecentlyUsedServiceData(Parcel in) {
        id = in.readString();
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }

    public static final Creator<RecentlyUsedServiceData> CREATOR = new Creator<RecentlyUsedServiceData>() {
        @Override
        public RecentlyUsedServiceData createFromParcel(Parcel in) {
            return new RecentlyUsedServiceData(in);
        }

        @Override
        public RecentlyUsedServiceData[] newArray(int size) {
            return new RecentlyUsedServiceData[size];
        }
    };
}
