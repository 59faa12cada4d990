/*
 * A Room row holding only a followed event's id, which is the primary key of event_follow_table,
 * so each id is stored at most once.
 */
package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * An event the user follows, stored locally by id.
 */
@Entity(tableName = "event_follow_table", primaryKeys = "id")
public class EventFollowData {

    @NonNull
    private String id;

    public EventFollowData(@NonNull String id) {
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
