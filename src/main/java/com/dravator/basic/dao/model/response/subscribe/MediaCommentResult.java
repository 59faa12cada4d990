/*
 * Carries one posted comment: the commenter's portrait, name, creation time and text, on top of
 * the BaseResponse fields. The parent state is parcelled first and the four strings follow in a
 * fixed order, which the parcel constructor reads back the same way.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MediaCommentResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaCommentResult extends BaseResponse {

    public static final Creator<MediaCommentResult> CREATOR = new Creator<MediaCommentResult>() {
        @Override
        public MediaCommentResult createFromParcel(Parcel in) {
            return new MediaCommentResult(in);
        }

        @Override
        public MediaCommentResult[] newArray(int size) {
            return new MediaCommentResult[size];
        }
    };

    private String userPortrait;
    private String userName;
    private String createTime;
    private String content;

    public MediaCommentResult() {
    }

    /**
     * Field order here must mirror writeToParcel: parent state, then userPortrait, userName,
     * createTime and content.
     */
    protected MediaCommentResult(Parcel in) {
        super(in);
        userPortrait = in.readString();
        userName = in.readString();
        createTime = in.readString();
        content = in.readString();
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call comes first so that super(in) in the constructor reads the parent's data
        // before the four strings.
        super.writeToParcel(dest, flags);
        dest.writeString(userPortrait);
        dest.writeString(userName);
        dest.writeString(createTime);
        dest.writeString(content);
    }
}
