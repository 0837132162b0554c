/*
 * Maps LZH001 objects to the LZH001 SQLite table for greenDAO, keyed by the text f_date.
 * createTable and dropTable manage the schema. bindValues writes an entity into a statement by
 * 1-based parameter index, and readKey and the readEntity pair read it back from a cursor starting
 * at a column offset. The column order, Property ordinals, bind indexes and cursor offsets all
 * follow one order (f_date, f_energy, f_distance, f_steps, f_upload) and must change together.
 */
package com.dravitro.mark.social.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LZH001".
 */
public class LZH001Dao extends AbstractDao<LZH001, String> {

    public static final String TABLENAME = "LZH001";

    /**
     * Properties of entity LZH001.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position, true marks f_date as the primary key, and the last
         * string is the SQL column name used by query builders.
         */
        public final static Property F_date = new Property(0, String.class, "f_date", true, "F_DATE");
        public final static Property F_energy = new Property(1, Integer.class, "f_energy", false, "F_ENERGY");
        public final static Property F_distance = new Property(2, Integer.class, "f_distance", false, "F_DISTANCE");
        public final static Property F_steps = new Property(3, Integer.class, "f_steps", false, "F_STEPS");
        public final static Property F_upload = new Property(4, Boolean.class, "f_upload", false, "F_UPLOAD");
    }


    public LZH001Dao(DaoConfig config) {
        super(config);
    }
    
    public LZH001Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LZH001\" (" + //
                "\"F_DATE\" TEXT PRIMARY KEY NOT NULL ," + // 0: f_date
                "\"F_ENERGY\" INTEGER," + // 1: f_energy
                "\"F_DISTANCE\" INTEGER," + // 2: f_distance
                "\"F_STEPS\" INTEGER," + // 3: f_steps
                "\"F_UPLOAD\" INTEGER);"); // 4: f_upload
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LZH001\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LZH001 entity) {
        // Clearing first means a null field, whose bind is skipped below, is written as SQL NULL
        // rather than keeping a value from an earlier bind on the same statement.
        stmt.clearBindings();
 
        // bindString rejects null on Android, so f_date must be set before any insert or update.
        stmt.bindString(1, entity.getF_date());
 
        Integer f_energy = entity.getF_energy();
        if (f_energy != null) {
            stmt.bindLong(2, f_energy);
        }
 
        Integer f_distance = entity.getF_distance();
        if (f_distance != null) {
            stmt.bindLong(3, f_distance);
        }
 
        Integer f_steps = entity.getF_steps();
        if (f_steps != null) {
            stmt.bindLong(4, f_steps);
        }
 
        Boolean f_upload = entity.getF_upload();
        if (f_upload != null) {
            // The Boolean is stored as an INTEGER, 1 for true and 0 for false; readEntity turns
            // any non-zero value back into true.
            stmt.bindLong(5, f_upload ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LZH001 readEntity(Cursor cursor, int offset) {
        // Each value column reads as null when it holds SQL NULL, so a field saved as null comes
        // back null rather than as the 0 or false defaults of LZH001.
        LZH001 entity = new LZH001( //
            cursor.getString(offset + 0), // f_date
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // f_energy
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // f_distance
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // f_steps
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // f_upload
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LZH001 entity, int offset) {
        entity.setF_date(cursor.getString(offset + 0));
        entity.setF_energy(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setF_distance(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setF_steps(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setF_upload(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(LZH001 entity, long rowId) {
        // The key is the f_date the caller supplied, so rowId, SQLite's internal row number, is
        // not used.
        return entity.getF_date();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LZH001 entity) {
        return entity != null ? entity.getF_date() : null;
    }

    /** @inheritdoc */    
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    

}
