package com.dravator.rmcb.dao.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.draft.dao.ManuscriptDraftDao;

import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;

/**
 * The newsroom's own database: the drafts box. One instance per process, built from the
 * application context; a schema change without a migration drops the drafts.
 */
@Database(entities = {ManuscriptDraftEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            "rmcb_database").fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }

    public abstract ManuscriptDraftDao manuscriptDraftDao();
}
