/*
 * Carries a category name, a categoryId, a total and a list of ProgramBean items on top of the
 * base response, and flattens them into an Android Parcel. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them: base fields, category, total,
 * programList, categoryId. A parcel stores values by position only.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * VodCategoryListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VodCategoryListResult extends BaseResponse {

    public static final Creator<VodCategoryListResult> CREATOR = new Creator<VodCategoryListResult>() {
        @Override
        public VodCategoryListResult createFromParcel(Parcel in) {
            return new VodCategoryListResult(in);
        }

        @Override
        public VodCategoryListResult[] newArray(int size) {
            return new VodCategoryListResult[size];
        }
    };

    private String category;
    private int total;
    private List<ProgramBean> programList;
    private String categoryId;

    public VodCategoryListResult() {
    }

    protected VodCategoryListResult(Parcel in) {
        super(in);
        category = in.readString();
        total = in.readInt();
        // readArrayList rebuilds the list element by element, using this class's loader to resolve
        // any element class named in the parcel. If a null list was written, it returns null.
        programList = in.readArrayList(VodCategoryListResult.class.getClassLoader());
        categoryId = in.readString();
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProgramBean> getProgramList() {
        return programList;
    }

    public void setProgramList(List<ProgramBean> programList) {
        this.programList = programList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(category);
        dest.writeInt(total);
        // Written between total and categoryId. Moving this line without moving the matching read
        // would put categoryId at the wrong position.
        dest.writeList(programList);
        dest.writeString(categoryId);
    }
}
