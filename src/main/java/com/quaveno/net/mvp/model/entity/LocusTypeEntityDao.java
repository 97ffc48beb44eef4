/*
 * Maps LocusTypeEntity to the LOCUS_TYPE_ENTITY table for greenDAO. The static methods create and
 * drop the table. The bindValues methods copy an entity's fields into statement parameters 1 to 5.
 * The readEntity methods rebuild an entity from cursor columns offset+0 to offset+4. Both sides
 * use the same column order as Properties, and the _id column is the Long key. After an insert,
 * the new row id is written back into the entity.
 */
package com.quaveno.net.mvp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCUS_TYPE_ENTITY": the track days.
 */
public class LocusTypeEntityDao extends AbstractDao<LocusTypeEntity, Long> {

    public static final String TABLENAME = "LOCUS_TYPE_ENTITY";

    /**
     * Each Property's ordinal equals its column index. bindValues binds ordinal+1, because
     * statement parameters start at 1, and readEntity reads cursor column offset+ordinal.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeName = new Property(1, String.class, "typeName", false, "TYPE_NAME");
        public final static Property FirstTypeId = new Property(2, int.class, "firstTypeId", false, "FIRST_TYPE_ID");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property LogTime = new Property(4, String.class, "logTime", false, "LOG_TIME");
    }

    public LocusTypeEntityDao(DaoConfig config) {
        super(config);
    }

    public LocusTypeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " makes the call a no-op on a database that
        // already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCUS_TYPE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_NAME\" TEXT," + // 1: typeName
                "\"FIRST_TYPE_ID\" INTEGER NOT NULL ," + // 2: firstTypeId
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"LOG_TIME\" TEXT);"); // 4: logTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCUS_TYPE_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocusTypeEntity entity) {
        // Null fields are skipped below and never bound, so clearing first is what turns them into
        // SQL NULL. Without it, a reused statement would keep the previous entity's value in that
        // slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound and becomes NULL, so the AUTOINCREMENT primary key assigns a
        // new row id on insert.
        if (id != null) stmt.bindLong(1, id);
        String typeName = entity.getTypeName();
        if (typeName != null) stmt.bindString(2, typeName);
        // firstTypeId is a primitive int and its column is NOT NULL, so it is always bound, with 0
        // as the default.
        stmt.bindLong(3, entity.getFirstTypeId());
        String createTime = entity.getCreateTime();
        if (createTime != null) stmt.bindString(4, createTime);
        String logTime = entity.getLogTime();
        if (logTime != null) stmt.bindString(5, logTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocusTypeEntity entity) {
        // The binding order and null handling are the same as in the DatabaseStatement overload
        // above. Keep the two overloads in step when a column changes.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String typeName = entity.getTypeName();
        if (typeName != null) stmt.bindString(2, typeName);
        stmt.bindLong(3, entity.getFirstTypeId());
        String createTime = entity.getCreateTime();
        if (createTime != null) stmt.bindString(4, createTime);
        String logTime = entity.getLogTime();
        if (logTime != null) stmt.bindString(5, logTime);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is _id at offset+0; a NULL there yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocusTypeEntity readEntity(Cursor cursor, int offset) {
        // The cursor columns are read in table order starting at offset. The offset lets a query
        // that joins other tables place this entity's columns after theirs.
        return new LocusTypeEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeName
                cursor.getInt(offset + 2), // firstTypeId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // logTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, LocusTypeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // No null check is needed here because FIRST_TYPE_ID is NOT NULL in the table.
        entity.setFirstTypeId(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLogTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocusTypeEntity entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so later saves or deletes on this
        // same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocusTypeEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocusTypeEntity entity) {
        // An entity with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and save on this table.
        return true;
    }
}
