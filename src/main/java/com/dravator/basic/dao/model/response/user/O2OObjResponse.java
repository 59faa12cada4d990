/*
 * Carries the O2O account under obj as nested Parcelables: ObjBean holds the account id, a total
 * balance and a list of CardAccountBalanceBean items. Each class writes its fields in a fixed
 * order, and its Parcel constructor reads them in the same order. The outer response writes the
 * base state first and then obj via writeParcelable, while the inner list travels as a typed list
 * of card beans.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * O2OObjResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class O2OObjResponse extends BaseResponse {

    public static final Creator<O2OObjResponse> CREATOR = new Creator<O2OObjResponse>() {
        @Override
        public O2OObjResponse createFromParcel(Parcel in) {
            return new O2OObjResponse(in);
        }

        @Override
        public O2OObjResponse[] newArray(int size) {
            return new O2OObjResponse[size];
        }
    };

    private ObjBean obj;

    public O2OObjResponse() {
    }

    protected O2OObjResponse(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the ObjBean class name stored in the
        // parcel; a null obj comes back as null.
        obj = in.readParcelable(ObjBean.class.getClassLoader());
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(obj, flags);
    }

    /**
     * The O2O platform's account of the signed-in user: its id and the card balance (新豆 shown on
     * the personal page).
     */
    public static class ObjBean implements android.os.Parcelable {

        public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
            @Override
            public ObjBean createFromParcel(Parcel in) {
                return new ObjBean(in);
            }

            @Override
            public ObjBean[] newArray(int size) {
                return new ObjBean[size];
            }
        };

        private String accountId;
        /**
         * The total is a double here while each card's balance is a String, so callers read the
         * two in different forms.
         */
        private double cardAccountBalance;
        /** the balances of the account's cards, one per pay type */
        private java.util.List<CardAccountBalanceBean> cardAccountBalanceList;

        public ObjBean() {
        }

        protected ObjBean(Parcel in) {
            accountId = in.readString();
            cardAccountBalance = in.readDouble();
            // createTypedArrayList uses the card CREATOR directly, matching writeTypedList. A null
            // list was written as a count of -1 and is rebuilt as null, while an empty list comes
            // back empty.
            cardAccountBalanceList = in.createTypedArrayList(CardAccountBalanceBean.CREATOR);
        }

        public java.util.List<CardAccountBalanceBean> getCardAccountBalanceList() {
            return cardAccountBalanceList;
        }

        public String getAccountId() {
            return accountId;
        }

        public double getCardAccountBalance() {
            return cardAccountBalance;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountId);
            dest.writeDouble(cardAccountBalance);
            // Elements are written with no class name, so every item must be read back through
            // CardAccountBalanceBean.CREATOR.
            dest.writeTypedList(cardAccountBalanceList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One card of the O2O account: its pay type (6: the wallet's balance) and what is left on it.
     */
    public static class CardAccountBalanceBean implements android.os.Parcelable {

        public static final Creator<CardAccountBalanceBean> CREATOR = new Creator<CardAccountBalanceBean>() {
            @Override
            public CardAccountBalanceBean createFromParcel(Parcel in) {
                return new CardAccountBalanceBean(in);
            }

            @Override
            public CardAccountBalanceBean[] newArray(int size) {
                return new CardAccountBalanceBean[size];
            }
        };

        private int payType;
        private String balance;

        public CardAccountBalanceBean() {
        }

        protected CardAccountBalanceBean(Parcel in) {
            // payType is read as an int before balance, mirroring writeToParcel; both sides must
            // change together.
            payType = in.readInt();
            balance = in.readString();
        }

        public int getPayType() {
            return payType;
        }

        public String getBalance() {
            return balance;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(payType);
            dest.writeString(balance);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
