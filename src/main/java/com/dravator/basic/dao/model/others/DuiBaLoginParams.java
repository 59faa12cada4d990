/*
 * Builds login request parameters for a mall page by extending CommonParams with a redirect
 * address, and supports Parcel round trips. getMap takes the parent's map and adds the redirect
 * when it is present. It then adds an "un" signature computed over a copy of everything gathered
 * so far.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.utils.ParamSigner;

import java.util.HashMap;

/**
 * 兑吧商城
 */

public class DuiBaLoginParams extends CommonParams {

    // 重定向地址
    private String dbredirect;

    public DuiBaLoginParams() {
    }

    /**
     * Reads the parent's data first and then the redirect, the same order writeToParcel writes
     * them.
     */
    public DuiBaLoginParams(Parcel in) {
        super(in);
        dbredirect = in.readString();
    }

    public static final Creator<DuiBaLoginParams> CREATOR = new Creator<DuiBaLoginParams>() {
        @Override
        public DuiBaLoginParams createFromParcel(Parcel in) {
            return new DuiBaLoginParams(in);
        }

        @Override
        public DuiBaLoginParams[] newArray(int size) {
            return new DuiBaLoginParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // The redirect is sent under the key "ryredirect". A null or empty value is left out, so
        // it never enters the signature input.
        if(!TextUtils.isEmpty(dbredirect)){
            map.put("ryredirect", dbredirect);
        }
        // The signature is computed over a copy taken before "un" is added, so it covers every
        // other entry but not itself. It must stay the last put.
        map.put("un", ParamSigner.sign(new HashMap<>(map)));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(dbredirect);
    }

    public String getDbredirect() {
        return dbredirect;
    }

    public void setDbredirect(String dbredirect) {
        this.dbredirect = dbredirect;
    }
}
