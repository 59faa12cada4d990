/*
 * Holds the reply to adding a comment: an untyped list value and the stored comment, on top of the
 * base response fields. The two extra fields use different Parcel calls: writeValue for list and
 * writeParcelable for comment. The constructor reads them back with the matching calls in the same
 * order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AddCommentResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AddCommentResponse extends BaseResponse {

    public static final Creator<AddCommentResponse> CREATOR = new Creator<AddCommentResponse>() {
        @Override
        public AddCommentResponse createFromParcel(Parcel in) {
            return new AddCommentResponse(in);
        }

        @Override
        public AddCommentResponse[] newArray(int size) {
            return new AddCommentResponse[size];
        }
    };

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a map, list, string,
     * number, boolean or null. Gson's types for these are all ones Parcel.writeValue can store.
     */
    private Object list;
    /** The comment as the server stored it. */
    private CommentBean comment;

    public AddCommentResponse() {
    }

    protected AddCommentResponse(Parcel in) {
        super(in);
        list = in.readValue(AddCommentResponse.class.getClassLoader());
        // readParcelable pairs with writeParcelable. A null comment was written as a null class
        // name and comes back as null, and a set one is rebuilt through CommentBean's CREATOR.
        comment = in.readParcelable(CommentBean.class.getClassLoader());
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(list);
        // Must follow writeValue(list), matching the constructor's read order.
        dest.writeParcelable(comment, flags);
    }
}
