/*
 * Holds either a page of the user's own comments or a single comment, since list nests the same
 * type. The outer object carries the paging values pageNum and pages together with the list, while
 * each element carries one comment's content, title, province and time. Parcelling writes the
 * parent state first and then the eleven fields in a fixed order, recursing into the nested list;
 * the parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MyMediaComment model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MyMediaComment extends BaseResponse {

    public static final Creator<MyMediaComment> CREATOR = new Creator<MyMediaComment>() {
        @Override
        public MyMediaComment createFromParcel(Parcel in) {
            return new MyMediaComment(in);
        }

        @Override
        public MyMediaComment[] newArray(int size) {
            return new MyMediaComment[size];
        }
    };

    private String id;
    /**
     * pageNum is the page this response holds and pages is the total page count, so pageNum equal
     * to pages means the last page was reached, for example page 3 of 3.
     */
    private int pageNum;
    /**
     * Each element is a MyMediaComment, so parcelling recurses through writeList and readArrayList
     * for every nested item.
     */
    private List<MyMediaComment> list;
    private int pages;
    private String contentId;
    private int contentType;
    private int mListpattern;
    private String contentTitle;
    private String content;
    private String province;
    private String createTime;

    public MyMediaComment() {
    }

    protected MyMediaComment(Parcel in) {
        // Parent state first, then id, pageNum, list, pages and the rest, exactly as writeToParcel
        // writes them.
        super(in);
        id = in.readString();
        pageNum = in.readInt();
        // Raw ArrayList return, hence the unchecked suppression; the loader resolves this class's
        // CREATOR for each nested element.
        list = in.readArrayList(MyMediaComment.class.getClassLoader());
        pages = in.readInt();
        contentId = in.readString();
        contentType = in.readInt();
        mListpattern = in.readInt();
        contentTitle = in.readString();
        content = in.readString();
        province = in.readString();
        createTime = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<MyMediaComment> getList() {
        return list;
    }

    public void setList(List<MyMediaComment> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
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
     * Returns the same field as getmListpattern; the two differ only in name.
     */
    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Same value as getMListpattern.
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first so that super(in) in the constructor reads it before
        // id and the paging values.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeInt(pageNum);
        dest.writeList(list);
        dest.writeInt(pages);
        dest.writeString(contentId);
        dest.writeInt(contentType);
        dest.writeInt(mListpattern);
        dest.writeString(contentTitle);
        dest.writeString(content);
        dest.writeString(province);
        dest.writeString(createTime);
    }
}
