/*
 * Maps RoadBookEntity objects to rows of the ROAD_BOOK_ENTITY table for greenDAO's AbstractDao.
 * Besides the plain columns, three object-valued fields (the nested category, the point list and
 * the list of lines) are stored as TEXT. Converter instances held by this DAO turn them into text
 * in bindValues and back into objects in readEntity. The Properties ordinals, the createTable
 * column order, the bind indices (ordinal plus one) and the cursor offsets follow one order and
 * must change together. After an insert, updateKeyAfterInsert copies the row id into cRoadbookId
 * so that the entity counts as stored.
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
 * DAO for table "ROAD_BOOK_ENTITY".
*/
public class RoadBookEntityDao extends AbstractDao<RoadBookEntity, Long> {

    public static final String TABLENAME = "ROAD_BOOK_ENTITY";

    /**
     * Properties of entity RoadBookEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, stored in the "_id" column; it is a boxed Long so that null marks
         * an entity that has not been inserted.
         */
        public final static Property CRoadbookId = new Property(0, Long.class, "cRoadbookId", true, "_id");
        public final static Property RoadbookId = new Property(1, int.class, "roadbookId", false, "ROADBOOK_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property TypeCode = new Property(3, int.class, "typeCode", false, "TYPE_CODE");
        public final static Property RoadbookName = new Property(4, String.class, "roadbookName", false, "ROADBOOK_NAME");
        public final static Property RoadbookDesc = new Property(5, String.class, "roadbookDesc", false, "ROADBOOK_DESC");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Declared as String because the column holds the converter's text form of the
         * PointTypeEntity, not the object itself.
         */
        public final static Property Category = new Property(7, String.class, "category", false, "CATEGORY");
        public final static Property PointCount = new Property(8, int.class, "pointCount", false, "POINT_COUNT");
        public final static Property IsSelected = new Property(9, boolean.class, "isSelected", false, "IS_SELECTED");
        /**
         * pointList and lineList are likewise stored as converter text rather than as their list
         * types.
         */
        public final static Property PointList = new Property(10, String.class, "pointList", false, "POINT_LIST");
        public final static Property LineList = new Property(11, String.class, "lineList", false, "LINE_LIST");
        public final static Property IsNeedUploadData = new Property(12, boolean.class, "isNeedUploadData", false, "IS_NEED_UPLOAD_DATA");
        public final static Property IsHttpData = new Property(13, boolean.class, "isHttpData", false, "IS_HTTP_DATA");
    }

    /**
     * Each DAO instance has one converter of each kind, used in both directions; null values never
     * reach them, because the bind and read code checks for null first.
     */
    public final CategoryConverter categoryConverter = new CategoryConverter();
    public final PointListConverter pointListConverter = new PointListConverter();
    public final LineListConverter lineListConverter = new LineListConverter();

    public RoadBookEntityDao(DaoConfig config) {
        super(config);
    }

    public RoadBookEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CATEGORY, POINT_LIST and LINE_LIST are TEXT columns that hold converted values;
        // AUTOINCREMENT on "_id" keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ROAD_BOOK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cRoadbookId
                "\"ROADBOOK_ID\" INTEGER NOT NULL ," + // 1: roadbookId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TYPE_CODE\" INTEGER NOT NULL ," + // 3: typeCode
                "\"ROADBOOK_NAME\" TEXT," + // 4: roadbookName
                "\"ROADBOOK_DESC\" TEXT," + // 5: roadbookDesc
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"CATEGORY\" TEXT," + // 7: category
                "\"POINT_COUNT\" INTEGER NOT NULL ," + // 8: pointCount
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 9: isSelected
                "\"POINT_LIST\" TEXT," + // 10: pointList
                "\"LINE_LIST\" TEXT," + // 11: lineList
                "\"IS_NEED_UPLOAD_DATA\" INTEGER NOT NULL ," + // 12: isNeedUploadData
                "\"IS_HTTP_DATA\" INTEGER NOT NULL );"); // 13: isHttpData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROAD_BOOK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoadBookEntity entity) {
        // A reused statement would otherwise keep the previous entity's values in any parameters
        // that are skipped below for null fields.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 as NULL, so on insert SQLite assigns a fresh row id.
        Long cRoadbookId = entity.getCRoadbookId();
        if (cRoadbookId != null) {
            stmt.bindLong(1, cRoadbookId);
        }
        stmt.bindLong(2, entity.getRoadbookId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getTypeCode());
 
        String roadbookName = entity.getRoadbookName();
        if (roadbookName != null) {
            stmt.bindString(5, roadbookName);
        }
 
        String roadbookDesc = entity.getRoadbookDesc();
        if (roadbookDesc != null) {
            stmt.bindString(6, roadbookDesc);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        // A null category leaves parameter 8 as NULL; otherwise the converter's string is bound,
        // so the column reads back as null only when the field was null.
        PointTypeEntity category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, categoryConverter.convertToDatabaseValue(category));
        }
        stmt.bindLong(9, entity.getPointCount());
        stmt.bindLong(10, entity.getIsSelected() ? 1L: 0L);
 
        // A null list is stored as NULL, while an empty list still goes through the converter and
        // stores whatever text the converter returns.
        List<PointEntity> pointList = entity.getPointList();
        if (pointList != null) {
            stmt.bindString(11, pointListConverter.convertToDatabaseValue(pointList));
        }
 
        List<List<PointEntity>> lineList = entity.getLineList();
        if (lineList != null) {
            stmt.bindString(12, lineListConverter.convertToDatabaseValue(lineList));
        }
        // Booleans are written as 1L or 0L; isNeedUploadData has ordinal 12 and binds at index 13.
        stmt.bindLong(13, entity.getIsNeedUploadData() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsHttpData() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RoadBookEntity entity) {
        // Performs the same binding as the DatabaseStatement overload, for the raw Android
        // SQLiteStatement; the two overloads must stay identical.
        stmt.clearBindings();
 
        Long cRoadbookId = entity.getCRoadbookId();
        if (cRoadbookId != null) {
            stmt.bindLong(1, cRoadbookId);
        }
        stmt.bindLong(2, entity.getRoadbookId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getTypeCode());
 
        String roadbookName = entity.getRoadbookName();
        if (roadbookName != null) {
            stmt.bindString(5, roadbookName);
        }
 
        String roadbookDesc = entity.getRoadbookDesc();
        if (roadbookDesc != null) {
            stmt.bindString(6, roadbookDesc);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        PointTypeEntity category = entity.getCategory();
        if (category != null) {
            stmt.bindString(8, categoryConverter.convertToDatabaseValue(category));
        }
        stmt.bindLong(9, entity.getPointCount());
        stmt.bindLong(10, entity.getIsSelected() ? 1L: 0L);
 
        List<PointEntity> pointList = entity.getPointList();
        if (pointList != null) {
            stmt.bindString(11, pointListConverter.convertToDatabaseValue(pointList));
        }
 
        List<List<PointEntity>> lineList = entity.getLineList();
        if (lineList != null) {
            stmt.bindString(12, lineListConverter.convertToDatabaseValue(lineList));
        }
        stmt.bindLong(13, entity.getIsNeedUploadData() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsHttpData() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column counted from offset, giving null for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RoadBookEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the RoadBookEntity constructor order. NULL columns become null without
        // calling a converter, text columns for category, pointList and lineList go through the
        // matching converter, and boolean columns read true for any nonzero value.
        RoadBookEntity entity = new RoadBookEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cRoadbookId
            cursor.getInt(offset + 1), // roadbookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getInt(offset + 3), // typeCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roadbookName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roadbookDesc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 7)), // category
            cursor.getInt(offset + 8), // pointCount
            cursor.getShort(offset + 9) != 0, // isSelected
            cursor.isNull(offset + 10) ? null : pointListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // pointList
            cursor.isNull(offset + 11) ? null : lineListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // lineList
            cursor.getShort(offset + 12) != 0, // isNeedUploadData
            cursor.getShort(offset + 13) != 0 // isHttpData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoadBookEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row; category and the lists are
        // replaced with the converters' results rather than changed in place.
        entity.setCRoadbookId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoadbookId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeCode(cursor.getInt(offset + 3));
        entity.setRoadbookName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoadbookDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategory(cursor.isNull(offset + 7) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setPointCount(cursor.getInt(offset + 8));
        entity.setIsSelected(cursor.getShort(offset + 9) != 0);
        entity.setPointList(cursor.isNull(offset + 10) ? null : pointListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setLineList(cursor.isNull(offset + 11) ? null : lineListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setIsNeedUploadData(cursor.getShort(offset + 12) != 0);
        entity.setIsHttpData(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(RoadBookEntity entity, long rowId) {
        // rowId is the id SQLite reported for the insert, which is the new "_id"; for example, if
        // SQLite assigns 12, cRoadbookId becomes 12 and 12 is returned.
        entity.setCRoadbookId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RoadBookEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getCRoadbookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoadBookEntity entity) {
        // A null key means the entity has no row yet; greenDAO's save uses this check to choose
        // between insert and update. This method needs a non-null entity.
        return entity.getCRoadbookId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing instances in place through the
        // filling readEntity overload.
        return true;
    }
    
}
