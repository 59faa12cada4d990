package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import app.session.UserManager;

/**
 * A news item the signed-in user has praised, stored locally per user so the praise state shows
 * at once.
 */
@Entity(tableName = "nrr_praise_table", primaryKeys = "id")
public class NRRPraiseData {

    @NonNull
    private String id;
    private String userId;

    public NRRPraiseData() {
    }

    /**
     * Records the praise for the user signed in now.
     */
    public NRRPraiseData(@NonNull String id) {
        this.id = id;
        this.userId = UserManager.getInstance().getUserId();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
