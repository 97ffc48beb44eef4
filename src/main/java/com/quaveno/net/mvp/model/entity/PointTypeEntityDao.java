/*
 * Maps PointTypeEntity objects to rows of the POINT_TYPE_ENTITY table for greenDAO's AbstractDao,
 * which calls the hooks defined here. Four things follow one column order: the Properties
 * ordinals, the column order in createTable, the bind indices in bindValues (ordinal plus one) and
 * the cursor offsets in readEntity. A column that is added or moved must change in all four places
 * together. Writes go through bindValues and reads through readKey and readEntity. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity, so that hasKey and getKey
 * then treat it as stored.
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
 * DAO for table "POINT_TYPE_ENTITY".
*/
public class PointTypeEntityDao extends AbstractDao<PointTypeEntity, Long> {

    public static final String TABLENAME = "POINT_TYPE_ENTITY";

    /**
     * Properties of entity PointTypeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the fourth argument is true) and maps to the "_id" column;
         * the type is a boxed Long so that null can mark an entity that has not been inserted yet.
         */
        public final static Property CCategoryId = new Property(0, Long.class, "cCategoryId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * Properties typed int or boolean are primitives in the entity, which is why their columns
         * are declared NOT NULL and are bound without a null check.
         */
        public final static Property CateId = new Property(2, int.class, "cateId", false, "CATE_ID");
        public final static Property TypeCode = new Property(3, int.class, "typeCode", false, "TYPE_CODE");
        public final static Property CateName = new Property(4, String.class, "cateName", false, "CATE_NAME");
        public final static Property CateDesc = new Property(5, String.class, "cateDesc", false, "CATE_DESC");
        public final static Property Model = new Property(6, String.class, "model", false, "MODEL");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property PointCount = new Property(8, int.class, "pointCount", false, "POINT_COUNT");
        /**
         * Boolean properties are kept in INTEGER columns as 0 or 1.
         */
        public final static Property IsSelected = new Property(9, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property IsNeedUploadData = new Property(10, boolean.class, "isNeedUploadData", false, "IS_NEED_UPLOAD_DATA");
        public final static Property IsHttpData = new Property(11, boolean.class, "isHttpData", false, "IS_HTTP_DATA");
    }


    public PointTypeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PointTypeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", which does
        // nothing when the table already exists; with false, SQLite raises an error for an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY makes "_id" the SQLite row id, and AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again; each trailing comment gives the column's
        // Properties ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_TYPE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cCategoryId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CATE_ID\" INTEGER NOT NULL ," + // 2: cateId
                "\"TYPE_CODE\" INTEGER NOT NULL ," + // 3: typeCode
                "\"CATE_NAME\" TEXT," + // 4: cateName
                "\"CATE_DESC\" TEXT," + // 5: cateDesc
                "\"MODEL\" TEXT," + // 6: model
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"POINT_COUNT\" INTEGER NOT NULL ," + // 8: pointCount
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 9: isSelected
                "\"IS_NEED_UPLOAD_DATA\" INTEGER NOT NULL ," + // 10: isNeedUploadData
                "\"IS_HTTP_DATA\" INTEGER NOT NULL );"); // 11: isHttpData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_TYPE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PointTypeEntity entity) {
        // The reset matters because one statement can be reused for many entities: a null field is
        // simply left unbound, so without clearing it would keep the previous entity's value
        // instead of being written as NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 as NULL, so on insert SQLite assigns a fresh row id.
        Long cCategoryId = entity.getCCategoryId();
        if (cCategoryId != null) {
            stmt.bindLong(1, cCategoryId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Each bind index is the Properties ordinal plus one; for example, cateId has ordinal 2
        // and binds at index 3.
        stmt.bindLong(3, entity.getCateId());
        stmt.bindLong(4, entity.getTypeCode());
 
        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(5, cateName);
        }
 
        String cateDesc = entity.getCateDesc();
        if (cateDesc != null) {
            stmt.bindString(6, cateDesc);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(7, model);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
        stmt.bindLong(9, entity.getPointCount());
        // Booleans are written as 1L or 0L to match the INTEGER NOT NULL columns.
        stmt.bindLong(10, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsNeedUploadData() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsHttpData() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PointTypeEntity entity) {
        // Performs the same binding as the DatabaseStatement overload above, but for the raw
        // Android SQLiteStatement; the two overloads must stay identical.
        stmt.clearBindings();
 
        Long cCategoryId = entity.getCCategoryId();
        if (cCategoryId != null) {
            stmt.bindLong(1, cCategoryId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getCateId());
        stmt.bindLong(4, entity.getTypeCode());
 
        String cateName = entity.getCateName();
        if (cateName != null) {
            stmt.bindString(5, cateName);
        }
 
        String cateDesc = entity.getCateDesc();
        if (cateDesc != null) {
            stmt.bindString(6, cateDesc);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(7, model);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
        stmt.bindLong(9, entity.getPointCount());
        stmt.bindLong(10, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsNeedUploadData() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsHttpData() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column counted from offset, which lets a row be read when this
        // table's columns do not start at cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PointTypeEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that SQL NULL becomes Java null, and
        // primitive columns are read directly; any nonzero value in a boolean column reads as
        // true.
        PointTypeEntity entity = new PointTypeEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cCategoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // cateId
            cursor.getInt(offset + 3), // typeCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cateName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cateDesc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // model
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.getInt(offset + 8), // pointCount
            cursor.getShort(offset + 9) != 0, // isSelected
            cursor.getShort(offset + 10) != 0, // isNeedUploadData
            cursor.getShort(offset + 11) != 0 // isHttpData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PointTypeEntity entity, int offset) {
        // Fills an existing entity from the row and overwrites every property, the key included;
        // it must use the same offsets as the constructor form above.
        entity.setCCategoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCateId(cursor.getInt(offset + 2));
        entity.setTypeCode(cursor.getInt(offset + 3));
        entity.setCateName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCateDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPointCount(cursor.getInt(offset + 8));
        entity.setIsSelected(cursor.getShort(offset + 9) != 0);
        entity.setIsNeedUploadData(cursor.getShort(offset + 10) != 0);
        entity.setIsHttpData(cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(PointTypeEntity entity, long rowId) {
        // rowId is the id SQLite reported for the insert, and because "_id" is the INTEGER PRIMARY
        // KEY it is the new key; for example, if SQLite assigns 7, cCategoryId becomes 7 and 7 is
        // returned.
        entity.setCCategoryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PointTypeEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getCCategoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointTypeEntity entity) {
        // A null key means the entity has no row yet; greenDAO's save uses this check to choose
        // between insert and update. Unlike getKey, this method needs a non-null entity.
        return entity.getCCategoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing entity instances, using the
        // readEntity overload that fills an entity in place.
        return true;
    }
    
}
