/*
 * Carries a list of strings from a follow-list reply on top of the base response fields and
 * parcels it after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * UserFollowListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UserFollowListResponse extends BaseResponse {

    public static final Creator<UserFollowListResponse> CREATOR = new Creator<UserFollowListResponse>() {
        @Override
        public UserFollowListResponse createFromParcel(Parcel in) {
            return new UserFollowListResponse(in);
        }

        @Override
        public UserFollowListResponse[] newArray(int size) {
            return new UserFollowListResponse[size];
        }
    };

    private List<String> list;

    public UserFollowListResponse() {
    }

    protected UserFollowListResponse(Parcel in) {
        super(in);
        // readArrayList returns a raw ArrayList assigned to List<String>, the unchecked conversion
        // the annotation silences. A list written as null comes back null, and String elements are
        // read without the class loader.
        list = in.readArrayList(UserFollowListResponse.class.getClassLoader());
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
