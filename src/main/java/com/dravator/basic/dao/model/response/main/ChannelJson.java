/*
 * Unlike the plain models beside it, this entry can also be built directly from all four values,
 * as well as filled from JSON or rebuilt from a Parcel. The parcel order is id, code, jsonPath,
 * version. equals and hashCode look only at id, and code, jsonPath and version play no part in
 * identity.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One entry of the local channel index: which channel list is cached under which json path, and
 * its version. Entries are the same channel when their ids match, so a newer version replaces
 * the old entry in the index.
 */
public class ChannelJson implements Parcelable {

    public static final Creator<ChannelJson> CREATOR = new Creator<ChannelJson>() {
        @Override
        public ChannelJson createFromParcel(Parcel in) {
            return new ChannelJson(in);
        }

        @Override
        public ChannelJson[] newArray(int size) {
            return new ChannelJson[size];
        }
    };

    private String id;
    private String code;
    private String jsonPath;
    private long version;

    public ChannelJson() {
    }

    /**
     * Takes all four values at once so callers can create an index entry without going through
     * JSON.
     */
    public ChannelJson(String id, String code, String jsonPath, long version) {
        this.id = id;
        this.code = code;
        this.jsonPath = jsonPath;
        this.version = version;
    }

    protected ChannelJson(Parcel in) {
        id = in.readString();
        code = in.readString();
        jsonPath = in.readString();
        // version is a long, so it must be read with readLong to match writeLong.
        version = in.readLong();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelJson)) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal, so all entries without an id match each
        // other. Example: ("a", code x, version 1) equals ("a", code y, version 2), but "a" does
        // not equal "b". Because the check is instanceof, a subclass instance can also match on
        // id.
        return TextUtils.equals(id, ((ChannelJson) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, using 0 for null, so equal entries always share a hash, as HashMap and
        // HashSet require. Changing id after the entry is in such a set would leave it in the
        // wrong bucket.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(jsonPath);
        dest.writeLong(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
