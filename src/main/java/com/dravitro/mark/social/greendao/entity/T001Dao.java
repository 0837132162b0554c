/*
 * Maps T001 entities to rows of the SQLite table T001 for greenDAO: twelve columns, led by the _id
 * key. bindValues writes an entity's fields into a prepared statement by column position, and the
 * two readEntity methods read a cursor row back, starting at a given column offset. Both
 * directions rely on the same column order as createTable and Properties, so a column that is
 * added or moved must change in all of them together. Nulls stay nulls in both directions: unbound
 * parameters store NULL, and NULL cells read back as null.
 */
package com.dravitro.mark.social.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T001".
 */
public class T001Dao extends AbstractDao<T001, Long> {

    public static final String TABLENAME = "T001";

    /**
     * Properties of entity T001.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 11 and must match the column order in createTable and the cursor
         * offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property F_time1 = new Property(1, String.class, "f_time1", false, "F_TIME1");
        public final static Property F_time2 = new Property(2, String.class, "f_time2", false, "F_TIME2");
        public final static Property F_date = new Property(3, String.class, "f_date", false, "F_DATE");
        public final static Property F_wayid = new Property(4, Integer.class, "f_wayid", false, "F_WAYID");
        public final static Property F_xyarr = new Property(5, String.class, "f_xyarr", false, "F_XYARR");
        public final static Property F_step = new Property(6, Integer.class, "f_step", false, "F_STEP");
        public final static Property F_distance = new Property(7, Integer.class, "f_distance", false, "F_DISTANCE");
        public final static Property F_energy = new Property(8, Integer.class, "f_energy", false, "F_ENERGY");
        public final static Property F_tlong = new Property(9, Integer.class, "f_tlong", false, "F_TLONG");
        /**
         * Stored as INTEGER 1 or 0, since SQLite has no boolean type.
         */
        public final static Property F_upload = new Property(10, Boolean.class, "f_upload", false, "F_UPLOAD");
        public final static Property F_type = new Property(11, String.class, "f_type", false, "F_TYPE");
    }


    public T001Dao(DaoConfig config) {
        super(config);
    }
    
    public T001Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY makes it SQLite's row id, so an insert with no id gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"T001\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"F_TIME1\" TEXT," + // 1: f_time1
                "\"F_TIME2\" TEXT," + // 2: f_time2
                "\"F_DATE\" TEXT," + // 3: f_date
                "\"F_WAYID\" INTEGER," + // 4: f_wayid
                "\"F_XYARR\" TEXT," + // 5: f_xyarr
                "\"F_STEP\" INTEGER," + // 6: f_step
                "\"F_DISTANCE\" INTEGER," + // 7: f_distance
                "\"F_ENERGY\" INTEGER," + // 8: f_energy
                "\"F_TLONG\" INTEGER," + // 9: f_tlong
                "\"F_UPLOAD\" INTEGER," + // 10: f_upload
                "\"F_TYPE\" TEXT);"); // 11: f_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T001\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, T001 entity) {
        // Clearing first matters on a reused statement: a field that is null now would otherwise
        // keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so the column with ordinal n binds at n+1.
            stmt.bindLong(1, id);
        }
 
        String f_time1 = entity.getF_time1();
        if (f_time1 != null) {
            stmt.bindString(2, f_time1);
        }
 
        String f_time2 = entity.getF_time2();
        if (f_time2 != null) {
            stmt.bindString(3, f_time2);
        }
 
        String f_date = entity.getF_date();
        if (f_date != null) {
            stmt.bindString(4, f_date);
        }
 
        Integer f_wayid = entity.getF_wayid();
        if (f_wayid != null) {
            // Integer columns bind through bindLong, and the value widens without loss.
            stmt.bindLong(5, f_wayid);
        }
 
        String f_xyarr = entity.getF_xyarr();
        if (f_xyarr != null) {
            stmt.bindString(6, f_xyarr);
        }
 
        Integer f_step = entity.getF_step();
        if (f_step != null) {
            stmt.bindLong(7, f_step);
        }
 
        Integer f_distance = entity.getF_distance();
        if (f_distance != null) {
            stmt.bindLong(8, f_distance);
        }
 
        Integer f_energy = entity.getF_energy();
        if (f_energy != null) {
            stmt.bindLong(9, f_energy);
        }
 
        Integer f_tlong = entity.getF_tlong();
        if (f_tlong != null) {
            stmt.bindLong(10, f_tlong);
        }
 
        Boolean f_upload = entity.getF_upload();
        if (f_upload != null) {
            // true binds 1 and false binds 0; null leaves the parameter unbound, which stores
            // NULL.
            stmt.bindLong(11, f_upload ? 1L: 0L);
        }
 
        String f_type = entity.getF_type();
        if (f_type != null) {
            stmt.bindString(12, f_type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the offset itself; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T001 readEntity(Cursor cursor, int offset) {
        // The constructor takes the columns in Properties order. Each cell is checked with isNull
        // first, because getLong or getInt on NULL could return 0 and lose the difference.
        T001 entity = new T001( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // f_time1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // f_time2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // f_date
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // f_wayid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // f_xyarr
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // f_step
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // f_distance
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // f_energy
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // f_tlong
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // f_upload
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // f_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, T001 entity, int offset) {
        // Refills an existing entity in place, field by field, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setF_time1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setF_time2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setF_date(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setF_wayid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setF_xyarr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setF_step(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setF_distance(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setF_energy(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setF_tlong(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // Any nonzero value reads as true, so a stored 2 is also true; getShort is enough for the
        // stored 0 or 1.
        entity.setF_upload(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setF_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(T001 entity, long rowId) {
        // The row id that SQLite assigned becomes the entity's id, so the object can be updated or
        // deleted by key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(T001 entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */    
    @Override    
    protected boolean isEntityUpdateable() {
        // The entities have a key, so updates by key are allowed.
        return true;
    }
    

}
