/*
 * Collects the fields of a reward payment request and turns them into a signed parameter map.
 * Callers fill the fields through setters. getMap copies the base map, adds each field (two of
 * them under different wire names) plus a fixed payClient value, and puts a signature over all of
 * it under "un". The seven fields round-trip through a Parcel in a fixed order. The constant is
 * not parcelled, because it is the same in every instance.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.ParamSigner;

import java.util.HashMap;

public class RewardPayParams extends BaseParam {

    /**
     * Sent under "payClient" on every request. Being static and final, it is never written to or
     * read from a Parcel.
     */
    private static final String payClient = "2";

    public static final Parcelable.Creator<RewardPayParams> CREATOR = new Parcelable.Creator<RewardPayParams>() {
        @Override
        public RewardPayParams createFromParcel(Parcel source) {
            return new RewardPayParams(source);
        }

        @Override
        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };
    private String userId;
    private String price;
    private String channel;
    private String objectId;
    private String objectType;
    private String cashType;
    private String payTypeEnum;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCashType() {
        return cashType;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Unset fields are put in as null values, which HashMap accepts. Whatever the signer does with
     * them determines the signature.
     */
    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> tmp = new HashMap<>(super.getMap());

        tmp.put("userId", userId);
        tmp.put("payClient", payClient);
        // The wire names differ from the field names: objectId is sent as "objId", and price is
        // sent as "money".
        tmp.put("objId", objectId);
        tmp.put("money", price);
        tmp.put("payTypeEnum", payTypeEnum);
        tmp.put("cashType", cashType);
        tmp.put("channel", channel);
        tmp.put("objectType", objectType);

        // The signer works on a copy of every entry added above. Its result is added last, so the
        // entries it covered stay unchanged in the returned map.
        tmp.put("un", ParamSigner.sign(new HashMap<>(tmp)));
        return tmp;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is userId, price, channel, objectId, objectType, cashType, payTypeEnum.
        // The Parcel constructor must read in exactly this order, or the values land in the wrong
        // fields.
        dest.writeString(this.userId);
        dest.writeString(this.price);
        dest.writeString(this.channel);
        dest.writeString(this.objectId);
        dest.writeString(this.objectType);
        dest.writeString(this.cashType);
        dest.writeString(this.payTypeEnum);
    }

    public RewardPayParams() {
    }

    /**
     * This read order mirrors writeToParcel field for field, after the superclass has consumed its
     * own portion.
     */
    public RewardPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.price = in.readString();
        this.channel = in.readString();
        this.objectId = in.readString();
        this.objectType = in.readString();
        this.cashType = in.readString();
        this.payTypeEnum = in.readString();
    }
}
