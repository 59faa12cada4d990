/*
 * Holds one service as a Room row in common_service_table, keyed by id, with the ServiceBean kept
 * in one column through ServiceBeanConverter. The object can also travel as a Parcelable, written
 * by writeToParcel and rebuilt through CREATOR and the Parcel constructor.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import converter.ServiceBeanConverter;

import com.dravator.basic.dao.model.response.user.ServiceBean;

@Entity(tableName = "common_service_table",primaryKeys = "id")
public class ServiceData implements Parcelable {

    @NonNull
    private String id;

    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;

    public ServiceData() {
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
        // The order here, id and then serviceBean, is the order the Parcel constructor reads back,
        // so both sides must change together.
        parcel.writeString(id);
        parcel.writeParcelable(serviceBean, i);
    }

    public ServiceData(Parcel in) {
        id = in.readString();
        // ServiceBean's class loader is passed so the nested Parcelable can be resolved when this
        // object is unparcelled.
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }

    public static final Creator<ServiceData> CREATOR = new Creator<ServiceData>() {
        @Override
        public ServiceData createFromParcel(Parcel in) {
            return new ServiceData(in);
        }

        @Override
        public ServiceData[] newArray(int size) {
            return new ServiceData[size];
        }
    };
}
