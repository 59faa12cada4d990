/*
 * Records a recently used service or mini program as a Room row keyed by id. MiniProgramBean and
 * ServiceBean are each stored through their own converter, and the owner is kept as a plain userId
 * string. The id constructor takes the owner from UserManager and falls back to KEY_TOURIST when
 * no user id is available. The object also travels as a Parcelable, but only id and the two beans
 * go into the parcel.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import converter.MiniProgramBeanConverter;
import converter.ServiceBeanConverter;

import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.session.UserManager;

@Entity(tableName = "xa_recently_used_service_table",primaryKeys = "id")
public class XaRecentlyUsedServiceData implements Parcelable {

    /**
     * Fallback owner value, used both when the object is built and by getUserId whenever userId is
     * null.
     */
    public static final String KEY_TOURIST = "tourist";
    @NonNull
    private String id;

    @TypeConverters({MiniProgramBeanConverter.class})
    private MiniProgramBean miniProgramBean;

    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;
    /*用户ID*/
    private String userId;

    /**
     * Reads the current user id once, at construction. An entry built while no user id is
     * available stays tagged KEY_TOURIST unless setUserId changes it later.
     */
    public XaRecentlyUsedServiceData(String id) {
        this.id = id;
        String userId = UserManager.getInstance().getUserId();
        this.userId = userId == null ? KEY_TOURIST : userId;
    }

    public String getId() {
        return id;
    }

    public MiniProgramBean getMiniProgramBean() {
        return miniProgramBean;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns KEY_TOURIST for a null userId. For example, an object rebuilt from a parcel gets
     * KEY_TOURIST here, because the Parcel constructor never sets this field.
     */
    public String getUserId() {
        return userId == null ? KEY_TOURIST : userId;
    }

    public void setMiniProgramBean(MiniProgramBean miniProgramBean) {
        this.miniProgramBean = miniProgramBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is id, miniProgramBean, serviceBean, and it must match the read order in
        // the Parcel constructor.
        parcel.writeString(id);
        parcel.writeParcelable(miniProgramBean, i);
        parcel.writeParcelable(serviceBean, i);
    }

    public XaRecentlyUsedServiceData(Parcel in) {
        id = in.readString();
        miniProgramBean = in.readParcelable(MiniProgramBean.class.getClassLoader());
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }

    public static final Creator<XaRecentlyUsedServiceData> CREATOR = new Creator<XaRecentlyUsedServiceData>() {
        @Override
        public XaRecentlyUsedServiceData createFromParcel(Parcel in) {
            return new XaRecentlyUsedServiceData(in);
        }

        @Override
        public XaRecentlyUsedServiceData[] newArray(int size) {
            return new XaRecentlyUsedServiceData[size];
        }
    };
}
