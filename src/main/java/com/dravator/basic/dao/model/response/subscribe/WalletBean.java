/*
 * Holds a wallet entry's name, pay type and money (kept as text) and copies it through an Android
 * Parcel. The parcel constructor reads the fields in the order writeToParcel writes them: name,
 * payType, money.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WalletBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class WalletBean implements Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel hands
     * the parcel to the protected constructor.
     */
    public static final Creator<WalletBean> CREATOR = new Creator<WalletBean>() {
        @Override
        public WalletBean createFromParcel(Parcel in) {
            return new WalletBean(in);
        }

        @Override
        public WalletBean[] newArray(int size) {
            return new WalletBean[size];
        }
    };

    private String name;
    private int payType;
    private String money;

    public WalletBean() {
    }

    /**
     * The arguments come money first, then name; payType keeps its default of 0.
     */
    public WalletBean(String money, String name) {
        this.money = money;
        this.name = name;
    }

    public WalletBean(String money, String name, int payType) {
        this(money, name);
        this.payType = payType;
    }

    /**
     * Reads must follow write order; swapping the two string reads would silently exchange name
     * and money.
     */
    protected WalletBean(Parcel in) {
        name = in.readString();
        payType = in.readInt();
        money = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(payType);
        dest.writeString(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
