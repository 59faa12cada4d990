/*
 * Describes one service of a media account, with id, code, name, a boolean selsect and a rule
 * list, and can cross components in a Parcel. The five fields are written and read in the same
 * order, with the boolean stored as one byte and the rules parceled element by element.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * MediaServiceBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaServiceBean implements Parcelable {

    public static final Creator<MediaServiceBean> CREATOR = new Creator<MediaServiceBean>() {
        @Override
        public MediaServiceBean createFromParcel(Parcel in) {
            return new MediaServiceBean(in);
        }

        @Override
        public MediaServiceBean[] newArray(int size) {
            return new MediaServiceBean[size];
        }
    };

    private String id;
    private String code;
    private boolean selsect;
    private String name;
    private List<RuleBean> rule;

    public MediaServiceBean() {
    }

    protected MediaServiceBean(Parcel in) {
        id = in.readString();
        code = in.readString();
        // Written as 1 or 0 in writeToParcel; any non-zero byte reads back as true.
        selsect = in.readByte() != 0;
        name = in.readString();
        // Each rule is rebuilt with this class's loader; a rule list written as null reads back as
        // null.
        rule = in.readArrayList(MediaServiceBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelsect() {
        return selsect;
    }

    public void setSelsect(boolean selsect) {
        this.selsect = selsect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        // The flag goes out as a byte, 1 for true and 0 for false, matching the != 0 check in the
        // constructor.
        dest.writeByte((byte) (selsect ? 1 : 0));
        dest.writeString(name);
        dest.writeList(rule);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
