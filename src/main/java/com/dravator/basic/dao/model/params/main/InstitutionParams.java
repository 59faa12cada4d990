/*
 * Carries an institution query on top of the list base class: name and type follow the base fields
 * in the Parcel, and getMap adds them to the base parameters.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class InstitutionParams extends BaseListParam {


    private String name;
    /**
     * Always sent, so an unset type goes out as "0".
     */
    private int type;//单位类型

    /**
     * 写数据方法
     *
     * @param dest
     * @param flags
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        // readFromParcel and the Parcel constructor read name and then type, in this same order.
        dest.writeInt(type);
    }

    /**
     * 读数据
     *
     * @param in
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        name = in.readString();
        type = in.readInt();
    }

    public static final Parcelable.Creator<InstitutionParams> CREATOR = new Parcelable.Creator<InstitutionParams>() {
        @Override
        public InstitutionParams createFromParcel(Parcel in) {
            return new InstitutionParams(in);
        }

        @Override
        public InstitutionParams[] newArray(int size) {
            return new InstitutionParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public InstitutionParams(Parcel in) {
        super(in);
        name = in.readString();
        type = in.readInt();
    }

    public InstitutionParams() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's return value is dropped; the entries below go into the inherited map
        // field.
        super.getMap();
        // name is added only when NumberFormatUtils.isEmpty reports it non-empty; otherwise the
        // key is left out.
        if (!NumberFormatUtils.isEmpty(name))
            map.put("name", name);
        map.put("type", String.valueOf(type));
        return map;
    }


}
