/*
 * Describes one entry with an int item_pic, a text, an optional ChannelBean and a red-dot flag,
 * and implements Parcelable itself rather than extending BaseResponse. writeToParcel and the
 * Parcel constructor, reached through CREATOR, handle the four fields in the same order: item_pic,
 * channelBean, item_txt, showRedDot.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * MeItemBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MeItemBean implements Parcelable {

    public static final Creator<MeItemBean> CREATOR = new Creator<MeItemBean>() {
        @Override
        public MeItemBean createFromParcel(Parcel in) {
            return new MeItemBean(in);
        }

        @Override
        public MeItemBean[] newArray(int size) {
            return new MeItemBean[size];
        }
    };

    private int item_pic;
    private ChannelBean channelBean;
    private String item_txt;
    private boolean showRedDot;

    public MeItemBean() {
    }

    /**
     * Leaves channelBean null and showRedDot false; both survive parceling as such.
     */
    public MeItemBean(int item_pic, String item_txt) {
        this.item_pic = item_pic;
        this.item_txt = item_txt;
    }

    protected MeItemBean(Parcel in) {
        item_pic = in.readInt();
        // readValue returns Object, so the cast fails at runtime if the parcel held something
        // other than a ChannelBean; a null written by writeValue reads back as null.
        channelBean = (ChannelBean) in.readValue(MeItemBean.class.getClassLoader());
        item_txt = in.readString();
        showRedDot = in.readByte() != 0;
    }

    public int getItem_pic() {
        return item_pic;
    }

    public void setItem_pic(int item_pic) {
        this.item_pic = item_pic;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public void setItem_txt(String item_txt) {
        this.item_txt = item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(item_pic);
        dest.writeValue(channelBean);
        dest.writeString(item_txt);
        dest.writeByte((byte) (showRedDot ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened form holds no special objects such as file descriptors.
        return 0;
    }
}
