/*
 * init opens the writable database and keeps a single DaoSession that getSession hands out; before
 * init, getSession returns null. On first creation the T001 and LZH001 tables are made, and
 * raising SCHEMA_VERSION drops both tables and recreates them, losing their rows. DaoMaster
 * registers the same two DAO classes so that sessions can build their DAOs.
 */
package com.dravitro.mark.social.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravitro.mark.social.greendao.entity.DaoSession;
import com.dravitro.mark.social.greendao.entity.LZH001Dao;
import com.dravitro.mark.social.greendao.entity.T001Dao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Opens the app's database, creates the tables of the DAOs in DaoSession and hands out the one
 * session. init(Context) is called at the app's start.
 */
public class GreenOpenHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "social-db";
    public static final int SCHEMA_VERSION = 1;

    private static DaoSession session = null;

    public GreenOpenHelper(Context context) {
        super(context, DB_NAME, null, SCHEMA_VERSION);
    }

    public static void init(Context context) {
        // Using the application context means the helper holds no activity.
        SQLiteDatabase db = new GreenOpenHelper(context.getApplicationContext()).getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    public static DaoSession getSession() {
        return session;
    }

    /** Creates the tables of all DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        T001Dao.createTable(db, ifNotExists);
        LZH001Dao.createTable(db, ifNotExists);
    }

    /** Drops the tables of all DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        T001Dao.dropTable(db, ifExists);
        LZH001Dao.dropTable(db, ifExists);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // false because on a fresh database the tables cannot exist yet, so plain CREATE TABLE is
        // used.
        createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when a table is absent.
        dropAllTables(db, true);
        onCreate(db);
    }

    public static class DaoMaster extends AbstractDaoMaster {

        public DaoMaster(SQLiteDatabase db) {
            super(db, SCHEMA_VERSION);
            registerDaoClass(T001Dao.class);
            registerDaoClass(LZH001Dao.class);
        }

        @Override
        public DaoSession newSession() {
            // Session scope: within this session, the same row key gives back the same entity
            // object.
            return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
        }

        @Override
        public DaoSession newSession(IdentityScopeType type) {
            return new DaoSession(db, type, daoConfigMap);
        }
    }
}
