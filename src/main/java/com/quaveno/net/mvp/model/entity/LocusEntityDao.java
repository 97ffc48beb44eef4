/*
 * Maps LocusEntity objects to rows of the LOCUS_ENTITY table for greenDAO. It creates and drops
 * the table, binds an entity's fields to statement slots for insert and update, and reads cursor
 * rows back into new or existing entities. Column order is shared by Properties, the CREATE
 * statement, the 1-based bind slots and the 0-based cursor offsets, so all four must change
 * together. The fix list goes through LocusPointListConverter as JSON text.
 */
package com.quaveno.net.mvp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCUS_ENTITY": the recorded tracks; DATA holds the fixes as JSON.
 */
public class LocusEntityDao extends AbstractDao<LocusEntity, Long> {

    public static final String TABLENAME = "LOCUS_ENTITY";

    public static class Properties {
        /**
         * Ordinal 0 and the primary key. The id maps to the _id column, which the CREATE statement
         * makes SQLite's row key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property FirstType = new Property(2, int.class, "firstType", false, "FIRST_TYPE");
        public final static Property SecondType = new Property(3, Long.class, "secondType", false, "SECOND_TYPE");
        public final static Property LogTime = new Property(4, String.class, "logTime", false, "LOG_TIME");
        /**
         * Typed String because the column holds the converter's JSON, not the list, so queries on
         * it compare text.
         */
        public final static Property Data = new Property(5, String.class, "data", false, "DATA");
    }

    /**
     * One converter instance serves every bind and read of this DAO.
     */
    public final LocusPointListConverter dataConverter = new LocusPointListConverter();

    public LocusEntityDao(DaoConfig config) {
        super(config);
    }

    public LocusEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, an existing table is left as it is, even if its columns differ from
        // these.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the key of a deleted row. FIRST_TYPE is NOT NULL
        // to match the primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCUS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"FIRST_TYPE\" INTEGER NOT NULL ," + // 2: firstType
                "\"SECOND_TYPE\" INTEGER," + // 3: secondType
                "\"LOG_TIME\" TEXT," + // 4: logTime
                "\"DATA\" TEXT);"); // 5: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCUS_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocusEntity entity) {
        // The statement is reused, so clearing matters. A null field skips its bind, and without
        // clearing, that slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which makes SQLite assign the next key on insert.
        if (id != null) stmt.bindLong(1, id);
        String name = entity.getName();
        if (name != null) stmt.bindString(2, name);
        // Slot 3 is bound every time because an int cannot be null. Slot n always holds property
        // n-1.
        stmt.bindLong(3, entity.getFirstType());
        Long secondType = entity.getSecondType();
        if (secondType != null) stmt.bindLong(4, secondType);
        String logTime = entity.getLogTime();
        if (logTime != null) stmt.bindString(5, logTime);
        List<LocusPointEntity> data = entity.getData();
        // The list is turned into JSON only when present. A null list stores NULL, while an empty
        // list still stores its JSON form.
        if (data != null) stmt.bindString(6, dataConverter.convertToDatabaseValue(data));
    }

    /**
     * The same binding for a platform SQLiteStatement; the two versions must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocusEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String name = entity.getName();
        if (name != null) stmt.bindString(2, name);
        stmt.bindLong(3, entity.getFirstType());
        Long secondType = entity.getSecondType();
        if (secondType != null) stmt.bindLong(4, secondType);
        String logTime = entity.getLogTime();
        if (logTime != null) stmt.bindString(5, logTime);
        List<LocusPointEntity> data = entity.getData();
        if (data != null) stmt.bindString(6, dataConverter.convertToDatabaseValue(data));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start past 0, so the same code can read it out of a
        // wider row; the key is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocusEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL key, type, name or time
        // comes back as null rather than a value. The JSON is parsed only when the column holds
        // text.
        return new LocusEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // firstType
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // secondType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logTime
                cursor.isNull(offset + 5) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 5)) // data
        );
    }

    @Override
    public void readEntity(Cursor cursor, LocusEntity entity, int offset) {
        // Overwrites every stored field of an existing object in place; isSelected is left as it
        // was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFirstType(cursor.getInt(offset + 2));
        entity.setSecondType(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLogTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setData(cursor.isNull(offset + 5) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    /**
     * Called after an insert with the new row id, so a new entity gets its key. For example, the
     * first insert into an empty table gives 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocusEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocusEntity entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocusEntity entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the entity is not stored
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true because the entity has setters, which allows updates and reading a row into an
        // existing object.
        return true;
    }
}
