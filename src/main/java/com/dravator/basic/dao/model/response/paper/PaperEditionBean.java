/*
 * Carries the article list for one edition and parcels it directly, with no superclass state, by
 * writing and reading the list as a typed list.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One edition (page) of a newspaper period, filled by Gson from the period detail's editionList;
 * articleList holds the articles printed on it.
 */
public class PaperEditionBean implements Parcelable {

    public static final Creator<PaperEditionBean> CREATOR = new Creator<PaperEditionBean>() {
        @Override
        public PaperEditionBean createFromParcel(Parcel in) {
            return new PaperEditionBean(in);
        }

        @Override
        public PaperEditionBean[] newArray(int size) {
            return new PaperEditionBean[size];
        }
    };

    private List<PaperArticleResult> articleList;

    public PaperEditionBean() {
    }

    protected PaperEditionBean(Parcel in) {
        // A typed list stores no class names, so each element is rebuilt with
        // PaperArticleResult.CREATOR. If writeToParcel was given a null list, this yields null
        // rather than an empty list.
        articleList = in.createTypedArrayList(PaperArticleResult.CREATOR);
    }

    public List<PaperArticleResult> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<PaperArticleResult> articleList) {
        this.articleList = articleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(articleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
