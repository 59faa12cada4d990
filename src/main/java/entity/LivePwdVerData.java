/*
 * A Room row whose composite key of liveId and userId allows one row per user per live room; the
 * same room for another user gets its own row. All three columns are non-null, so each must be set
 * on construction and on every setter.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A live room password the user has passed, kept per user and room so the password is not asked
 * again.
 */
@Entity(tableName = "live_pwd_ver_table", primaryKeys = {"liveId", "userId"})
public class LivePwdVerData {

    @NonNull
    private String liveId;
    @NonNull
    private String userId;
    @NonNull
    private String password;

    public LivePwdVerData(@NonNull String liveId, @NonNull String userId, @NonNull String password) {
        this.liveId = liveId;
        this.userId = userId;
        this.password = password;
    }

    @NonNull
    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(@NonNull String liveId) {
        this.liveId = liveId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    public void setPassword(@NonNull String password) {
        this.password = password;
    }
}
