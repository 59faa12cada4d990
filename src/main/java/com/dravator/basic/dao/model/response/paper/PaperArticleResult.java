/*
 * Holds one newspaper article's id and title as a BaseResponse that can travel in a Parcel. The
 * Parcel constructor and writeToParcel mirror each other: superclass state first, then id, then
 * title.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PaperArticleResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PaperArticleResult extends BaseResponse {

    /**
     * Rebuilds instances through the protected Parcel constructor, so any new field must be read
     * there at the same position it is written.
     */
    public static final Creator<PaperArticleResult> CREATOR = new Creator<PaperArticleResult>() {
        @Override
        public PaperArticleResult createFromParcel(Parcel in) {
            return new PaperArticleResult(in);
        }

        @Override
        public PaperArticleResult[] newArray(int size) {
            return new PaperArticleResult[size];
        }
    };

    private String id;
    private String title;

    public PaperArticleResult() {
    }

    protected PaperArticleResult(Parcel in) {
        super(in);
        id = in.readString();
        title = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must keep the constructor's read order; a null id or title is written as a null string and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(title);
    }
}
