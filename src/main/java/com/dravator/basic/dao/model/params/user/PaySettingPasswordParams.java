/*
 * Carries the parameters for setting a payment password. getMap adds mediaId and an MD5 hex digest
 * of the trimmed password to the base map, then signs the map under "un". The Parcel form keeps
 * the raw password rather than the digest, because hashing happens only when getMap builds the
 * request.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.Md5Utils2;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.ParamSigner;

import java.util.HashMap;

public class PaySettingPasswordParams extends BaseParam {

    public static final Parcelable.Creator<PaySettingPasswordParams> CREATOR = new Parcelable.Creator<PaySettingPasswordParams>() {
        @Override
        public PaySettingPasswordParams createFromParcel(Parcel source) {
            return new PaySettingPasswordParams(source);
        }

        @Override
        public PaySettingPasswordParams[] newArray(int size) {
            return new PaySettingPasswordParams[size];
        }
    };
    private String mediaId;
    /**
     * Holds the password exactly as set by the caller. It is hashed only inside getMap.
     */
    private String pwd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> tmp = new HashMap<>(super.getMap());

        tmp.put("mediaId", mediaId);
        // pwd must be set before getMap is called, because trim on null throws. Trimming first
        // makes " 1234 " and "1234" produce the same digest.
        tmp.put("pwd", Md5Utils2.md5Hex(pwd.trim()));
        // The signature is computed over a copy that already holds the hashed password, not the
        // raw one.
        tmp.put("un", ParamSigner.sign(new HashMap<>(tmp)));
        return tmp;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        // Writes the unhashed password, in the same order as the Parcel constructor reads it:
        // mediaId, then pwd.
        dest.writeString(this.pwd);
    }

    public PaySettingPasswordParams() {
    }

    public PaySettingPasswordParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pwd = in.readString();
    }
}
