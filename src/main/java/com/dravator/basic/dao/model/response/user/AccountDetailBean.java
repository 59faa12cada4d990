/*
 * Holds one entry of an account's detail list, with a creation time kept as text, an info string
 * and two integers, amount and flow, and copies them through a Parcel. The strings go first and
 * the two ints after, in the same order for write and read.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AccountDetailBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AccountDetailBean implements Parcelable {

    public static final Creator<AccountDetailBean> CREATOR = new Creator<AccountDetailBean>() {
        @Override
        public AccountDetailBean createFromParcel(Parcel in) {
            return new AccountDetailBean(in);
        }

        @Override
        public AccountDetailBean[] newArray(int size) {
            return new AccountDetailBean[size];
        }
    };

    private String createTime;
    private String info;
    /**
     * amount and flow are plain ints that stay 0 when the JSON omits them, since the no-argument
     * constructor sets nothing.
     */
    private int amount;
    private int flow;

    public AccountDetailBean() {
    }

    protected AccountDetailBean(Parcel in) {
        createTime = in.readString();
        info = in.readString();
        // The two int reads must stay in write order; swapping them would exchange amount and flow
        // with no error, as both have the same width.
        amount = in.readInt();
        flow = in.readInt();
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(info);
        dest.writeInt(amount);
        dest.writeInt(flow);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
