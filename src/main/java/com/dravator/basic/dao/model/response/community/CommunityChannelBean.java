/*
 * Describes a channel that can contain further channels: list holds child CommunityChannelBean
 * objects, so one object can be the root of a tree. It also holds a name, code, id and path
 * string, plus the ints pageStyle and isEnable. When parcelled, each child is written through
 * writeList and so through its own writeToParcel. A tree therefore recurses as deep as it nests,
 * and reading rebuilds it in the same way.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * CommunityChannelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommunityChannelBean extends BaseResponse {

    public static final Creator<CommunityChannelBean> CREATOR = new Creator<CommunityChannelBean>() {
        @Override
        public CommunityChannelBean createFromParcel(Parcel in) {
            return new CommunityChannelBean(in);
        }

        @Override
        public CommunityChannelBean[] newArray(int size) {
            return new CommunityChannelBean[size];
        }
    };

    private String name;
    private String code;
    private int pageStyle;
    private String id;
    private List<CommunityChannelBean> list;
    private String path;
    /** 1: the plate may be viewed; a plate code pinned from outside shows posts only then */
    private int isEnable;

    public CommunityChannelBean() {
    }

    /**
     * Base fields first, then name, code, pageStyle, id, list, path and isEnable. This is the same
     * sequence writeToParcel uses.
     */
    protected CommunityChannelBean(Parcel in) {
        super(in);
        name = in.readString();
        code = in.readString();
        pageStyle = in.readInt();
        id = in.readString();
        // Children were written with their class name, so readArrayList finds CommunityChannelBean
        // through this loader and calls this class's CREATOR for each child. A null list reads
        // back as null.
        list = in.readArrayList(CommunityChannelBean.class.getClassLoader());
        path = in.readString();
        isEnable = in.readInt();
    }

    /**
     * isEnable has only a getter, so outside this class it is set only from the JSON or a Parcel.
     */
    public int getIsEnable() {
        return isEnable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CommunityChannelBean> getList() {
        return list;
    }

    public void setList(List<CommunityChannelBean> list) {
        this.list = list;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeInt(pageStyle);
        dest.writeString(id);
        dest.writeList(list);
        dest.writeString(path);
        // isEnable is written last, after path, to match the constructor.
        dest.writeInt(isEnable);
    }
}
