/*
 * Defines the app's Room database: ten entity classes at schema version 12 and one abstract
 * accessor per DAO interface. A single process-wide instance is built lazily in getInstance, and
 * callers reach every table through the DAO getters on that instance. The concrete subclass
 * supplies the schema, the validation and the lazily cached DAO objects. The builder options
 * chosen here decide two things: queries may run on the main thread, and a version change with no
 * migration wipes the stored data.
 */
package com.dravator.basic.dao.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.interaction.AttentionDao;
import app.dao.interaction.EventFollowDao;
import app.dao.interaction.NrrPraiseDao;
import app.dao.interaction.PostPraiseDao;
import app.dao.interaction.PostPraiseDao2;
import app.dao.interaction.RecentServiceDao;
import app.dao.interaction.RecentlyUsedServiceDao;
import app.dao.interaction.ServiceDao;
import app.dao.interaction.XaRecentServiceInsertDao;

import entity.AttentionData;
import entity.AttentionEntity;
import entity.LiveOrderRecord;
import entity.LivePwdVerData;

import com.dravator.basic.dao.db.entities.EventFollowData;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

/**
 * The version here must equal the version the open helper delegate is built with. Raising it
 * without supplying a migration drops and recreates every table, because getInstance enables
 * destructive fallback.
 */
@Database(entities = {LivePwdVerData.class, AttentionData.class, AttentionEntity.class, EventFollowData.class, LiveOrderRecord.class, MediaFollowData.class, ServiceData.class, NRRPraiseData.class, RecentlyUsedServiceData.class, XaRecentlyUsedServiceData.class}, version = 12)
public abstract class AppDataBase extends RoomDatabase {

    // Written only under the class lock in getInstance; it is volatile, so the unlocked first
    // check never sees a partly built database on another thread.
    public static volatile AppDataBase instance = null;

    // Uses double-checked locking. Only the first call's context matters, since later calls return
    // the cached instance. The application context is used so no Activity is held. For package
    // "com.example.app" the file is named "com.example.app_database".
    public static AppDataBase getInstance(Context context) {
        if(instance == null) {
            synchronized (AppDataBase.class) {
                if(instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, String.format("%s_database", context.getPackageName())).allowMainThreadQueries().fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }

    // Room supplies each getter's body. The concrete subclass returns one cached DAO object per
    // database instance.
    public abstract PostPraiseDao2 getNrrPraiseDao();

    public abstract PostPraiseDao getPostPraiseDao();

    public  abstract AttentionDao getAttentionDao();

    public abstract EventFollowDao getEventFollowDao();

    public abstract XaRecentServiceInsertDao getLivePwdVerDao();

    public abstract ServiceDao getServiceDao();

    public abstract RecentlyUsedServiceDao getRecentlyUsedServiceDao();

    public  abstract NrrPraiseDao getRewardGiftRecordDao();

    public  abstract RecentServiceDao getXaRecentlyUsedServiceDao();

}
