/*
 * Carries six lists on top of the BaseResponse fields: by their names, two collect lists and four
 * praise lists. All six are declared as List<Object>, so each element is whatever the JSON decoder
 * produced. With Gson's default settings a JSON object arrives as a map, and a number such as 12
 * arrives as the Double 12.0. The six lists are parcelled and read back in declaration order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PraisedCollectedResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PraisedCollectedResponse extends BaseResponse {

    public static final Creator<PraisedCollectedResponse> CREATOR = new Creator<PraisedCollectedResponse>() {
        @Override
        public PraisedCollectedResponse createFromParcel(Parcel in) {
            return new PraisedCollectedResponse(in);
        }

        @Override
        public PraisedCollectedResponse[] newArray(int size) {
            return new PraisedCollectedResponse[size];
        }
    };

    /**
     * Elements carry no declared type, so callers must check or cast each one before using it.
     */
    private List<Object> contentCollectList;
    private List<Object> mpContentCollectList;
    private List<Object> contentPraiseList;
    private List<Object> mpContentPraiseList;
    private List<Object> mpQuestionPraiseList;
    /**
     * Any list whose key is missing stays null, and a null list is written and read back as null.
     */
    private List<Object> livePraiseList;

    public PraisedCollectedResponse() {
    }

    protected PraisedCollectedResponse(Parcel in) {
        super(in);
        // All six reads use the same loader and the same type. Only their order links each parcel
        // slot to its field, so it must match writeToParcel exactly.
        contentCollectList = in.readArrayList(PraisedCollectedResponse.class.getClassLoader());
        mpContentCollectList = in.readArrayList(PraisedCollectedResponse.class.getClassLoader());
        contentPraiseList = in.readArrayList(PraisedCollectedResponse.class.getClassLoader());
        mpContentPraiseList = in.readArrayList(PraisedCollectedResponse.class.getClassLoader());
        mpQuestionPraiseList = in.readArrayList(PraisedCollectedResponse.class.getClassLoader());
        livePraiseList = in.readArrayList(PraisedCollectedResponse.class.getClassLoader());
    }

    public List<Object> getContentCollectList() {
        return contentCollectList;
    }

    public void setContentCollectList(List<Object> contentCollectList) {
        this.contentCollectList = contentCollectList;
    }

    public List<Object> getMpContentCollectList() {
        return mpContentCollectList;
    }

    public void setMpContentCollectList(List<Object> mpContentCollectList) {
        this.mpContentCollectList = mpContentCollectList;
    }

    public List<Object> getContentPraiseList() {
        return contentPraiseList;
    }

    public void setContentPraiseList(List<Object> contentPraiseList) {
        this.contentPraiseList = contentPraiseList;
    }

    public List<Object> getMpContentPraiseList() {
        return mpContentPraiseList;
    }

    public void setMpContentPraiseList(List<Object> mpContentPraiseList) {
        this.mpContentPraiseList = mpContentPraiseList;
    }

    public List<Object> getMpQuestionPraiseList() {
        return mpQuestionPraiseList;
    }

    public void setMpQuestionPraiseList(List<Object> mpQuestionPraiseList) {
        this.mpQuestionPraiseList = mpQuestionPraiseList;
    }

    public List<Object> getLivePraiseList() {
        return livePraiseList;
    }

    public void setLivePraiseList(List<Object> livePraiseList) {
        this.livePraiseList = livePraiseList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element with writeValue, so every element must be a type a Parcel
        // can store, such as a string, number, map or Parcelable. Any other type makes
        // writeToParcel throw.
        dest.writeList(contentCollectList);
        dest.writeList(mpContentCollectList);
        dest.writeList(contentPraiseList);
        dest.writeList(mpContentPraiseList);
        dest.writeList(mpQuestionPraiseList);
        dest.writeList(livePraiseList);
    }
}
