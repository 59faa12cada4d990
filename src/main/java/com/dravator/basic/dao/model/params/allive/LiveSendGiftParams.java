/*
 * Holds a live gift-sending request, parcels it, and turns it into a signed parameter map. The
 * parcel order is contentId, userName, phone, presentId, presentNum, clientType, sendNum,
 * isContinue, headImg, which differs from the field declaration order; writeToParcel and the
 * Parcel constructor must keep that same sequence. getMap copies the base map, adds the request
 * fields, then signs the complete map and stores the signature under "un".
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.ParamSigner;

import java.util.HashMap;

public class LiveSendGiftParams extends BaseParam {


    /**
     * contentId	String
     * <p>
     * 广播id
     * presentId	String	要赠送的购买id
     * presentNum	int	赠送的礼物数量
     * userName	String	用户昵称
     * phone	String	用户手机号
     * headImg	String	头像
     * clientType	String	App客户端类型:2-android 3-IOS
     */

    private int presentNum, sendNum, isContinue;
    /**
     * clientType travels through the parcel, but getMap always sends "2" for it, whatever this
     * field holds.
     */
    private String contentId, presentId, userName, phone, headImg, clientType;

    /**
     * 写数据方法
     *
     * @param dest
     * @param flags
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(presentId);
        dest.writeInt(presentNum);
        dest.writeString(clientType);
        dest.writeInt(sendNum);
        dest.writeInt(isContinue);
        // Last in the parcel, and the constructor reads it last as well.
        dest.writeString(headImg);
    }

    public static final Creator<LiveSendGiftParams> CREATOR = new Creator<LiveSendGiftParams>() {
        @Override
        public LiveSendGiftParams createFromParcel(Parcel in) {
            return new LiveSendGiftParams(in);
        }

        @Override
        public LiveSendGiftParams[] newArray(int size) {
            return new LiveSendGiftParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the exact order writeToParcel wrote; swapping any two values of the same type would
     * load them into the wrong fields without any error.
     */
    public LiveSendGiftParams(Parcel in) {
        super(in);
        contentId = in.readString();
        userName = in.readString();
        phone = in.readString();
        presentId = in.readString();
        presentNum = in.readInt();
        clientType = in.readString();
        sendNum = in.readInt();
        isContinue = in.readInt();
        headImg = in.readString();
    }

    public LiveSendGiftParams() {
        super();
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContentId() {
        return contentId;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPresentId() {
        return presentId;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copies the base result into a new map, so entries added here do not go into the map the
        // base call returned.
        HashMap<String, String> map = new HashMap(super.getMap());

        map.put("contentId", contentId);
        map.put("presentId", presentId);
        map.put("presentNum", String.valueOf(presentNum));
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("headImg", headImg);
        // Fixed at 2 rather than taken from the clientType field.
        map.put("clientType", String.valueOf(2));
        map.put("isContinue", String.valueOf(isContinue));
        map.put("sendNum", String.valueOf(sendNum));
        // The signature covers every entry put before this line, base entries included, and any
        // key put after it would not be covered. It is computed over a copy, so the map handed to
        // the signer is not the one returned. The "un" key itself is not part of the signed
        // content.
        map.put("un", ParamSigner.sign(new HashMap<>(map)));//接口详情  需要加签

        return map;
    }
}
