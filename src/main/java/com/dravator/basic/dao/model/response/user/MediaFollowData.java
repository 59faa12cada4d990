package com.dravator.basic.dao.model.response.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Room row of media_follow_table: the id of a media account the user follows, kept locally so
 * follow state shows without a request.
 */
@Entity(tableName = "media_follow_table", primaryKeys = "id")
public class MediaFollowData {

    @NonNull
    private String id;

    public MediaFollowData(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
}
