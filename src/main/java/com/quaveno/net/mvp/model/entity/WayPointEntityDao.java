/*
 * Maps WayPointEntity to the WAY_POINT_ENTITY SQLite table through greenDAO's AbstractDao, with no
 * primary key, so the key type is Void. createTable and dropTable manage the schema. bindValues
 * writes the six fields into statement slots 1 to 6, and readEntity reads them back from cursor
 * columns offset to offset+5. The Properties ordinals, the CREATE TABLE column list, the bind
 * slots and the cursor offsets all follow the same order and must be changed together, or values
 * land in the wrong columns.
 */
package com.quaveno.net.mvp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WayPointEntityDao extends AbstractDao<WayPointEntity, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "WAY_POINT_ENTITY";

    /**
     * Properties of entity WayPointEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used by the bind and read code, and the last is
         * the SQL column name. No property is flagged as primary key (the fourth argument is
         * false), which is why the key methods below return null or false.
         */
        public final static Property WaypointId = new Property(0, int.class, "waypointId", false, "WAYPOINT_ID");
        public final static Property WaypointName = new Property(1, String.class, "waypointName", false, "WAYPOINT_NAME");
        public final static Property WaypointCode = new Property(2, String.class, "waypointCode", false, "WAYPOINT_CODE");
        public final static Property TriggerDistance = new Property(3, int.class, "triggerDistance", false, "TRIGGER_DISTANCE");
        public final static Property ConfirmDistance = new Property(4, int.class, "confirmDistance", false, "CONFIRM_DISTANCE");
        public final static Property WaypointDesc = new Property(5, String.class, "waypointDesc", false, "WAYPOINT_DESC");
    }


    public WayPointEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WayPointEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is a no-op instead of an
        // SQL error. The three int columns are NOT NULL because their Java fields are primitives,
        // while the text columns accept NULL for null Strings.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WAY_POINT_ENTITY\" (" + //
                "\"WAYPOINT_ID\" INTEGER NOT NULL ," + // 0: waypointId
                "\"WAYPOINT_NAME\" TEXT," + // 1: waypointName
                "\"WAYPOINT_CODE\" TEXT," + // 2: waypointCode
                "\"TRIGGER_DISTANCE\" INTEGER NOT NULL ," + // 3: triggerDistance
                "\"CONFIRM_DISTANCE\" INTEGER NOT NULL ," + // 4: confirmDistance
                "\"WAYPOINT_DESC\" TEXT);"); // 5: waypointDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAY_POINT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WayPointEntity entity) {
        // Clearing is required because a null string is skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot. For example, after
        // inserting a name "A", an entity with a null name would also be stored as "A".
        stmt.clearBindings();
        // Int fields are bound with bindLong and need no null check, since primitives cannot be
        // null.
        stmt.bindLong(1, entity.getWaypointId());
 
        String waypointName = entity.getWaypointName();
        // A null string is left unbound, and after clearBindings an unbound slot is written as SQL
        // NULL.
        if (waypointName != null) {
            stmt.bindString(2, waypointName);
        }
 
        String waypointCode = entity.getWaypointCode();
        if (waypointCode != null) {
            stmt.bindString(3, waypointCode);
        }
        stmt.bindLong(4, entity.getTriggerDistance());
        stmt.bindLong(5, entity.getConfirmDistance());
 
        String waypointDesc = entity.getWaypointDesc();
        if (waypointDesc != null) {
            stmt.bindString(6, waypointDesc);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * overloads must be kept identical when columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WayPointEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWaypointId());
 
        String waypointName = entity.getWaypointName();
        if (waypointName != null) {
            stmt.bindString(2, waypointName);
        }
 
        String waypointCode = entity.getWaypointCode();
        if (waypointCode != null) {
            stmt.bindString(3, waypointCode);
        }
        stmt.bindLong(4, entity.getTriggerDistance());
        stmt.bindLong(5, entity.getConfirmDistance());
 
        String waypointDesc = entity.getWaypointDesc();
        if (waypointDesc != null) {
            stmt.bindString(6, waypointDesc);
        }
    }

    /**
     * There is no key column, so no key can be read from a row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public WayPointEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code reads
        // rows whose columns start later. The isNull checks turn SQL NULL text into Java null,
        // while the NOT NULL int columns are read directly.
        WayPointEntity entity = new WayPointEntity( //
            cursor.getInt(offset + 0), // waypointId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // waypointName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // waypointCode
            cursor.getInt(offset + 3), // triggerDistance
            cursor.getInt(offset + 4), // confirmDistance
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // waypointDesc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WayPointEntity entity, int offset) {
        // Overwrites every field of an existing instance, using the same column offsets as the
        // constructing variant.
        entity.setWaypointId(cursor.getInt(offset + 0));
        entity.setWaypointName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWaypointCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTriggerDistance(cursor.getInt(offset + 3));
        entity.setConfirmDistance(cursor.getInt(offset + 4));
        entity.setWaypointDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(WayPointEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(WayPointEntity entity) {
        // Without a primary key, every entity reports having no key value.
        return null;
    }

    @Override
    public boolean hasKey(WayPointEntity entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
