/*
 * Maps T002 objects to the T002 SQLite table for greenDAO, keyed by the text f_date. createTable
 * and dropTable manage the schema. bindValues writes an entity into a statement by 1-based
 * parameter index, and readKey and the readEntity pair read it back from a cursor starting at a
 * column offset. The column order, Property ordinals, bind indexes and cursor offsets follow one
 * order and must change together.
 */
package com.dravitro.mark.social.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T002".
 */
public class T002Dao extends AbstractDao<T002, String> {

    public static final String TABLENAME = "T002";

    /**
     * Properties of entity T002.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match column positions, f_date is flagged as the primary key, and the last
         * argument gives the SQL column name.
         */
        public final static Property F_date = new Property(0, String.class, "f_date", true, "F_DATE");
        public final static Property Ff_xyarr = new Property(1, String.class, "ff_xyarr", false, "FF_XYARR");
        public final static Property F_wayid = new Property(2, Integer.class, "f_wayid", false, "F_WAYID");
        public final static Property F_name = new Property(3, String.class, "f_name", false, "F_NAME");
        public final static Property F_note = new Property(4, String.class, "f_note", false, "F_NOTE");
    }


    public T002Dao(DaoConfig config) {
        super(config);
    }
    
    public T002Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // F_DATE and FF_XYARR are both NOT NULL, so SQLite rejects a row that lacks either one.
        db.execSQL("CREATE TABLE " + constraint + "\"T002\" (" + //
                "\"F_DATE\" TEXT PRIMARY KEY NOT NULL ," + // 0: f_date
                "\"FF_XYARR\" TEXT NOT NULL ," + // 1: ff_xyarr
                "\"F_WAYID\" INTEGER," + // 2: f_wayid
                "\"F_NAME\" TEXT," + // 3: f_name
                "\"F_NOTE\" TEXT);"); // 4: f_note
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T002\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, T002 entity) {
        // Clearing first leaves any parameter skipped below as SQL NULL instead of a value from an
        // earlier bind on the same statement.
        stmt.clearBindings();
 
        String f_date = entity.getF_date();
        if (f_date != null) {
            stmt.bindString(1, f_date);
        }
        // bindString rejects null on Android, so ff_xyarr must be set before an insert or update.
        stmt.bindString(2, entity.getFf_xyarr());
 
        Integer f_wayid = entity.getF_wayid();
        if (f_wayid != null) {
            stmt.bindLong(3, f_wayid);
        }
 
        String f_name = entity.getF_name();
        if (f_name != null) {
            stmt.bindString(4, f_name);
        }
 
        String f_note = entity.getF_note();
        if (f_note != null) {
            stmt.bindString(5, f_note);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column; readEntity applies the same check to f_date.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T002 readEntity(Cursor cursor, int offset) {
        // Values arrive in the parameter order of the five-argument T002 constructor, which is
        // also column order; f_wayid is read as an int and each other column as text.
        T002 entity = new T002( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // f_date
            cursor.getString(offset + 1), // ff_xyarr
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // f_wayid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // f_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // f_note
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, T002 entity, int offset) {
        // Overwrites every field of the existing entity from the row, f_date included, so a reused
        // object takes on the row's key.
        entity.setF_date(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFf_xyarr(cursor.getString(offset + 1));
        entity.setF_wayid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setF_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setF_note(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(T002 entity, long rowId) {
        // Returns the entity's own f_date; rowId is not used because the key is text that the
        // caller supplies.
        return entity.getF_date();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(T002 entity) {
        return entity != null ? entity.getF_date() : null;
    }

    /** @inheritdoc */    
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    

}
