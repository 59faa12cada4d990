/*
 * Carries a list of template strings from the server and parcels it after the base response
 * fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * BindRankModilarConfig model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class BindRankModilarConfig extends BaseResponse {

    public static final Creator<BindRankModilarConfig> CREATOR = new Creator<BindRankModilarConfig>() {
        @Override
        public BindRankModilarConfig createFromParcel(Parcel in) {
            return new BindRankModilarConfig(in);
        }

        @Override
        public BindRankModilarConfig[] newArray(int size) {
            return new BindRankModilarConfig[size];
        }
    };

    private List<String> template;

    public BindRankModilarConfig() {
    }

    protected BindRankModilarConfig(Parcel in) {
        super(in);
        // readArrayList returns an ArrayList of the stored values, typed here as List<String>;
        // Strings need no class lookup, and a null list written by writeList reads back as null.
        template = in.readArrayList(BindRankModilarConfig.class.getClassLoader());
    }

    public List<String> getTemplate() {
        return template;
    }

    public void setTemplate(List<String> template) {
        this.template = template;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores the size first, or -1 for null, and then each element with a type tag,
        // which is the layout readArrayList expects.
        dest.writeList(template);
    }
}
