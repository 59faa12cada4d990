/*
 * Holds a comment list response, where each element of list is itself a MediaCommentListResponse
 * carrying a single comment's fields. Parent fields from BaseResponse go into the parcel first,
 * then this class's fields in a fixed order that the parcel constructor reads back identically.
 * Because the list nests the same type, a whole tree of responses is flattened recursively through
 * writeList and rebuilt through readArrayList.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MediaCommentListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaCommentListResponse extends BaseResponse {

    /**
     * Must stay public static and named CREATOR; Parcel also uses it to rebuild each nested list
     * element of this type.
     */
    public static final Creator<MediaCommentListResponse> CREATOR = new Creator<MediaCommentListResponse>() {
        @Override
        public MediaCommentListResponse createFromParcel(Parcel in) {
            return new MediaCommentListResponse(in);
        }

        @Override
        public MediaCommentListResponse[] newArray(int size) {
            return new MediaCommentListResponse[size];
        }
    };

    private String contentId;
    private int contentType;
    private int mListpattern;
    private String contentTitle;
    /**
     * Nested elements reuse this class, so on the list items only the per-comment fields are
     * expected to be meaningful while the outer object carries the list.
     */
    private List<MediaCommentListResponse> list;
    private String content;
    private String province;
    private String userPortrait;
    private String userName;
    private String createTime;

    public MediaCommentListResponse() {
    }

    protected MediaCommentListResponse(Parcel in) {
        // The parent state is read before this class's fields, matching the super call at the
        // start of writeToParcel.
        super(in);
        contentId = in.readString();
        contentType = in.readInt();
        mListpattern = in.readInt();
        contentTitle = in.readString();
        // readArrayList returns a raw ArrayList, hence the unchecked suppression; the class loader
        // is needed to resolve each element's CREATOR, and a null list written by writeList comes
        // back as null.
        list = in.readArrayList(MediaCommentListResponse.class.getClassLoader());
        content = in.readString();
        province = in.readString();
        userPortrait = in.readString();
        userName = in.readString();
        createTime = in.readString();
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Both this getter and getmListpattern return the same field, so a value read under either
     * name is identical.
     */
    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Same value as getMListpattern; only the getter name differs.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public List<MediaCommentListResponse> getList() {
        return list;
    }

    public void setList(List<MediaCommentListResponse> list) {
        this.list = list;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first so the parcel constructor's super(in) finds them at the
        // start.
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeInt(contentType);
        dest.writeInt(mListpattern);
        dest.writeString(contentTitle);
        // Each element is written with its class name and own writeToParcel, so nested lists
        // recurse to any depth.
        dest.writeList(list);
        dest.writeString(content);
        dest.writeString(province);
        dest.writeString(userPortrait);
        dest.writeString(userName);
        dest.writeString(createTime);
    }
}
