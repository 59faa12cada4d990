/*
 * Wraps a server reply carrying a comment's praise count, parcelled after BaseResponse's fields.
 * The parcel constructor and writeToParcel keep the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CommentPraiseBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommentPraiseBean extends BaseResponse {

    public static final Creator<CommentPraiseBean> CREATOR = new Creator<CommentPraiseBean>() {
        @Override
        public CommentPraiseBean createFromParcel(Parcel in) {
            return new CommentPraiseBean(in);
        }

        @Override
        public CommentPraiseBean[] newArray(int size) {
            return new CommentPraiseBean[size];
        }
    };

    /**
     * It is 0 when the JSON omits it, which cannot be told apart from a real count of zero.
     */
    private int praiseNum;

    public CommentPraiseBean() {
    }

    /**
     * The base fields come first through super, then the single int, mirroring writeToParcel.
     */
    protected CommentPraiseBean(Parcel in) {
        super(in);
        praiseNum = in.readInt();
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(praiseNum);
    }
}
