/*
 * Maps PointEntity objects to rows of the POINT_ENTITY SQLite table for greenDAO's AbstractDao,
 * which runs the queries and calls the methods here. Writes go through bindValues, which copies
 * each field into a 1-based statement parameter. Reads go through readEntity and readKey, which
 * take the same fields from cursor columns at offset plus a 0-based ordinal. The ordinals in
 * Properties, the column order in createTable, the bind indices and the cursor indices must stay
 * aligned, so adding or moving a field means editing all four together. SQLite assigns the key
 * cPointId on insert, and updateKeyAfterInsert copies it back.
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

import unnamed.AnnexListConverter;
import unnamed.IconListConverter;

/**
 * DAO for table "POINT_ENTITY".
 */
public class PointEntityDao extends AbstractDao<PointEntity, Long> {

    /**
     * Table name exposed to AbstractDao; createTable and dropTable hard-code the same quoted name
     * instead of reading this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "POINT_ENTITY";

    /**
     * Properties of entity PointEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor column index relative to the row offset, and it is one less
         * than the bind index used in bindValues. Only this entry has the key flag set, and it
         * maps cPointId to the "_id" column.
         */
        public final static Property CPointId = new Property(0, Long.class, "cPointId", true, "_id");
        /**
         * Primitive int fields like this one map to INTEGER NOT NULL columns and are always bound,
         * so an entity whose int field was never set writes 0.
         */
        public final static Property PointId = new Property(1, int.class, "pointId", false, "POINT_ID");
        /**
         * Nullable String fields map to plain TEXT columns; a null value is left unbound and ends
         * up as SQL NULL rather than an empty string.
         */
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property CategoryId = new Property(3, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(4, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property WaypointId = new Property(5, int.class, "waypointId", false, "WAYPOINT_ID");
        public final static Property WaypointName = new Property(6, String.class, "waypointName", false, "WAYPOINT_NAME");
        public final static Property WaypointCode = new Property(7, String.class, "waypointCode", false, "WAYPOINT_CODE");
        public final static Property PointNo = new Property(8, int.class, "pointNo", false, "POINT_NO");
        public final static Property PointName = new Property(9, String.class, "pointName", false, "POINT_NAME");
        public final static Property Difficulty = new Property(10, int.class, "difficulty", false, "DIFFICULTY");
        /**
         * The coordinate, hemisphere and following measurement fields are all stored as text
         * exactly as the entity holds them; this DAO does no numeric parsing or range checking on
         * them.
         */
        public final static Property AmapLongitude = new Property(11, String.class, "amapLongitude", false, "AMAP_LONGITUDE");
        public final static Property AmapLongitudeHemisphere = new Property(12, String.class, "amapLongitudeHemisphere", false, "AMAP_LONGITUDE_HEMISPHERE");
        public final static Property AmapLatitude = new Property(13, String.class, "amapLatitude", false, "AMAP_LATITUDE");
        public final static Property AmapLatitudeHemisphere = new Property(14, String.class, "amapLatitudeHemisphere", false, "AMAP_LATITUDE_HEMISPHERE");
        public final static Property GpsLongitude = new Property(15, String.class, "gpsLongitude", false, "GPS_LONGITUDE");
        public final static Property GpsLongitudeHemisphere = new Property(16, String.class, "gpsLongitudeHemisphere", false, "GPS_LONGITUDE_HEMISPHERE");
        public final static Property GpsLatitude = new Property(17, String.class, "gpsLatitude", false, "GPS_LATITUDE");
        public final static Property GpsLatitudeHemisphere = new Property(18, String.class, "gpsLatitudeHemisphere", false, "GPS_LATITUDE_HEMISPHERE");
        public final static Property GpsAlignType = new Property(19, String.class, "gpsAlignType", false, "GPS_ALIGN_TYPE");
        /**
         * satellite is one of the few numeric measurement fields, held as a primitive int and
         * therefore never NULL in the table.
         */
        public final static Property Satellite = new Property(20, int.class, "satellite", false, "SATELLITE");
        public final static Property Altitude = new Property(21, String.class, "altitude", false, "ALTITUDE");
        public final static Property LocateMode = new Property(22, String.class, "locateMode", false, "LOCATE_MODE");
        public final static Property Pdop = new Property(23, String.class, "pdop", false, "PDOP");
        public final static Property Hdop = new Property(24, String.class, "hdop", false, "HDOP");
        public final static Property Vdop = new Property(25, String.class, "vdop", false, "VDOP");
        public final static Property ModeIndication = new Property(26, String.class, "modeIndication", false, "MODE_INDICATION");
        public final static Property Sim1Id = new Property(27, String.class, "sim1Id", false, "SIM1_ID");
        public final static Property Sim1Imsi = new Property(28, String.class, "sim1Imsi", false, "SIM1_IMSI");
        public final static Property Sim1Signal = new Property(29, String.class, "sim1Signal", false, "SIM1_SIGNAL");
        public final static Property Imei1 = new Property(30, String.class, "imei1", false, "IMEI1");
        public final static Property Sim2Id = new Property(31, String.class, "sim2Id", false, "SIM2_ID");
        public final static Property Sim2Imsi = new Property(32, String.class, "sim2Imsi", false, "SIM2_IMSI");
        public final static Property Sim2Signal = new Property(33, String.class, "sim2Signal", false, "SIM2_SIGNAL");
        public final static Property Imei2 = new Property(34, String.class, "imei2", false, "IMEI2");
        /**
         * Dates and times are kept as text in whatever format the entity supplies, so ordering a
         * query by these columns compares strings, not timestamps.
         */
        public final static Property LocateDate = new Property(35, String.class, "locateDate", false, "LOCATE_DATE");
        public final static Property LocateTime = new Property(36, String.class, "locateTime", false, "LOCATE_TIME");
        public final static Property PointRemark = new Property(37, String.class, "pointRemark", false, "POINT_REMARK");
        public final static Property DataOrigin = new Property(38, String.class, "dataOrigin", false, "DATA_ORIGIN");
        public final static Property LogTime = new Property(39, String.class, "logTime", false, "LOG_TIME");
        public final static Property CreateTime = new Property(40, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(41, int.class, "status", false, "STATUS");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * field itself is a List<Integer> translated by iconListConverter when binding and
         * reading.
         */
        public final static Property IconList = new Property(42, String.class, "iconList", false, "ICON_LIST");
        /**
         * Same arrangement as iconList: the column is TEXT, and the entity side is a
         * List<PointEntity.AnnexListBean> translated by annexListConverter.
         */
        public final static Property AnnexList = new Property(43, String.class, "annexList", false, "ANNEX_LIST");
        public final static Property IconId = new Property(44, int.class, "iconId", false, "ICON_ID");
        public final static Property IconUrl = new Property(45, String.class, "iconUrl", false, "ICON_URL");
        /**
         * Boolean fields occupy INTEGER NOT NULL columns holding 1 for true and 0 for false.
         */
        public final static Property IsSelected = new Property(46, boolean.class, "isSelected", false, "IS_SELECTED");
        /**
         * Unlike the boolean flags on either side, isEdit is an int stored and read as its raw
         * value, so values other than 0 and 1 survive a round trip unchanged.
         */
        public final static Property IsEdit = new Property(47, int.class, "isEdit", false, "IS_EDIT");
        public final static Property IsHttpData = new Property(48, boolean.class, "isHttpData", false, "IS_HTTP_DATA");
    }

    /**
     * Converter instance owned by this DAO and used by both bindValues overloads and both
     * readEntity overloads, so the write and read paths share one text form for iconList.
     */
    public final IconListConverter iconListConverter = new IconListConverter();
    /**
     * Counterpart for annexList, likewise shared between the binding and reading paths.
     */
    public final AnnexListConverter annexListConverter = new AnnexListConverter();

    /**
     * Builds the DAO from table metadata in config without a session.
     */
    public PointEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public PointEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order matches Property ordinals 0 to 48. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, an insert with _id NULL makes SQLite choose a key larger than any used
        // before in this table. Every primitive-backed field gets NOT NULL, while String and list
        // fields allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cPointId
                "\"POINT_ID\" INTEGER NOT NULL ," + // 1: pointId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 3: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 4: categoryName
                "\"WAYPOINT_ID\" INTEGER NOT NULL ," + // 5: waypointId
                "\"WAYPOINT_NAME\" TEXT," + // 6: waypointName
                "\"WAYPOINT_CODE\" TEXT," + // 7: waypointCode
                "\"POINT_NO\" INTEGER NOT NULL ," + // 8: pointNo
                "\"POINT_NAME\" TEXT," + // 9: pointName
                "\"DIFFICULTY\" INTEGER NOT NULL ," + // 10: difficulty
                "\"AMAP_LONGITUDE\" TEXT," + // 11: amapLongitude
                "\"AMAP_LONGITUDE_HEMISPHERE\" TEXT," + // 12: amapLongitudeHemisphere
                "\"AMAP_LATITUDE\" TEXT," + // 13: amapLatitude
                "\"AMAP_LATITUDE_HEMISPHERE\" TEXT," + // 14: amapLatitudeHemisphere
                "\"GPS_LONGITUDE\" TEXT," + // 15: gpsLongitude
                "\"GPS_LONGITUDE_HEMISPHERE\" TEXT," + // 16: gpsLongitudeHemisphere
                "\"GPS_LATITUDE\" TEXT," + // 17: gpsLatitude
                "\"GPS_LATITUDE_HEMISPHERE\" TEXT," + // 18: gpsLatitudeHemisphere
                "\"GPS_ALIGN_TYPE\" TEXT," + // 19: gpsAlignType
                "\"SATELLITE\" INTEGER NOT NULL ," + // 20: satellite
                "\"ALTITUDE\" TEXT," + // 21: altitude
                "\"LOCATE_MODE\" TEXT," + // 22: locateMode
                "\"PDOP\" TEXT," + // 23: pdop
                "\"HDOP\" TEXT," + // 24: hdop
                "\"VDOP\" TEXT," + // 25: vdop
                "\"MODE_INDICATION\" TEXT," + // 26: modeIndication
                "\"SIM1_ID\" TEXT," + // 27: sim1Id
                "\"SIM1_IMSI\" TEXT," + // 28: sim1Imsi
                "\"SIM1_SIGNAL\" TEXT," + // 29: sim1Signal
                "\"IMEI1\" TEXT," + // 30: imei1
                "\"SIM2_ID\" TEXT," + // 31: sim2Id
                "\"SIM2_IMSI\" TEXT," + // 32: sim2Imsi
                "\"SIM2_SIGNAL\" TEXT," + // 33: sim2Signal
                "\"IMEI2\" TEXT," + // 34: imei2
                "\"LOCATE_DATE\" TEXT," + // 35: locateDate
                "\"LOCATE_TIME\" TEXT," + // 36: locateTime
                "\"POINT_REMARK\" TEXT," + // 37: pointRemark
                "\"DATA_ORIGIN\" TEXT," + // 38: dataOrigin
                "\"LOG_TIME\" TEXT," + // 39: logTime
                "\"CREATE_TIME\" TEXT," + // 40: createTime
                "\"STATUS\" INTEGER NOT NULL ," + // 41: status
                "\"ICON_LIST\" TEXT," + // 42: iconList
                "\"ANNEX_LIST\" TEXT," + // 43: annexList
                "\"ICON_ID\" INTEGER NOT NULL ," + // 44: iconId
                "\"ICON_URL\" TEXT," + // 45: iconUrl
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 46: isSelected
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 47: isEdit
                "\"IS_HTTP_DATA\" INTEGER NOT NULL );"); // 48: isHttpData
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds silently; with false,
        // SQLite reports an error for the missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for one entity: parameter n receives the field whose
     * Property ordinal is n-1, so pointId, ordinal 1, goes to parameter 2. This overload and the
     * SQLiteStatement one below must bind identical values, because AbstractDao can call either.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PointEntity entity) {
        // Clearing first matters because a reused statement keeps its old parameters; without it,
        // a null field skipped below would inherit the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        // A null key leaves parameter 1 unbound, so the row is inserted with _id NULL and SQLite
        // assigns a new id; a non-null key is written as given.
        Long cPointId = entity.getCPointId();
        if (cPointId != null) {
            stmt.bindLong(1, cPointId);
        }
        // Primitive getters cannot return null, so these fields are bound without a check.
        stmt.bindLong(2, entity.getPointId());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        // categoryId sits at parameter 4 even when userId is null, because each field has a fixed
        // index; skipping a null never shifts the indices of later fields.
        stmt.bindLong(4, entity.getCategoryId());

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(5, categoryName);
        }
        stmt.bindLong(6, entity.getWaypointId());

        String waypointName = entity.getWaypointName();
        if (waypointName != null) {
            stmt.bindString(7, waypointName);
        }

        String waypointCode = entity.getWaypointCode();
        if (waypointCode != null) {
            stmt.bindString(8, waypointCode);
        }
        stmt.bindLong(9, entity.getPointNo());

        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(10, pointName);
        }
        stmt.bindLong(11, entity.getDifficulty());

        String amapLongitude = entity.getAmapLongitude();
        if (amapLongitude != null) {
            stmt.bindString(12, amapLongitude);
        }

        String amapLongitudeHemisphere = entity.getAmapLongitudeHemisphere();
        if (amapLongitudeHemisphere != null) {
            stmt.bindString(13, amapLongitudeHemisphere);
        }

        String amapLatitude = entity.getAmapLatitude();
        if (amapLatitude != null) {
            stmt.bindString(14, amapLatitude);
        }

        String amapLatitudeHemisphere = entity.getAmapLatitudeHemisphere();
        if (amapLatitudeHemisphere != null) {
            stmt.bindString(15, amapLatitudeHemisphere);
        }

        // The Amap and Gps coordinate groups are independent nullable columns, so one group can be
        // filled while the other stays NULL.
        String gpsLongitude = entity.getGpsLongitude();
        if (gpsLongitude != null) {
            stmt.bindString(16, gpsLongitude);
        }

        String gpsLongitudeHemisphere = entity.getGpsLongitudeHemisphere();
        if (gpsLongitudeHemisphere != null) {
            stmt.bindString(17, gpsLongitudeHemisphere);
        }

        String gpsLatitude = entity.getGpsLatitude();
        if (gpsLatitude != null) {
            stmt.bindString(18, gpsLatitude);
        }

        String gpsLatitudeHemisphere = entity.getGpsLatitudeHemisphere();
        if (gpsLatitudeHemisphere != null) {
            stmt.bindString(19, gpsLatitudeHemisphere);
        }

        String gpsAlignType = entity.getGpsAlignType();
        if (gpsAlignType != null) {
            stmt.bindString(20, gpsAlignType);
        }
        // satellite is bound unconditionally like the other int fields, so a value of 0 is stored
        // as 0, not as NULL.
        stmt.bindLong(21, entity.getSatellite());

        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(22, altitude);
        }

        String locateMode = entity.getLocateMode();
        if (locateMode != null) {
            stmt.bindString(23, locateMode);
        }

        String pdop = entity.getPdop();
        if (pdop != null) {
            stmt.bindString(24, pdop);
        }

        String hdop = entity.getHdop();
        if (hdop != null) {
            stmt.bindString(25, hdop);
        }

        String vdop = entity.getVdop();
        if (vdop != null) {
            stmt.bindString(26, vdop);
        }

        String modeIndication = entity.getModeIndication();
        if (modeIndication != null) {
            stmt.bindString(27, modeIndication);
        }

        String sim1Id = entity.getSim1Id();
        if (sim1Id != null) {
            stmt.bindString(28, sim1Id);
        }

        String sim1Imsi = entity.getSim1Imsi();
        if (sim1Imsi != null) {
            stmt.bindString(29, sim1Imsi);
        }

        String sim1Signal = entity.getSim1Signal();
        if (sim1Signal != null) {
            stmt.bindString(30, sim1Signal);
        }

        String imei1 = entity.getImei1();
        if (imei1 != null) {
            stmt.bindString(31, imei1);
        }

        // If all four second-slot fields are null, parameters 32 to 35 stay NULL after
        // clearBindings; the first-slot fields are unaffected.
        String sim2Id = entity.getSim2Id();
        if (sim2Id != null) {
            stmt.bindString(32, sim2Id);
        }

        String sim2Imsi = entity.getSim2Imsi();
        if (sim2Imsi != null) {
            stmt.bindString(33, sim2Imsi);
        }

        String sim2Signal = entity.getSim2Signal();
        if (sim2Signal != null) {
            stmt.bindString(34, sim2Signal);
        }

        String imei2 = entity.getImei2();
        if (imei2 != null) {
            stmt.bindString(35, imei2);
        }

        String locateDate = entity.getLocateDate();
        if (locateDate != null) {
            stmt.bindString(36, locateDate);
        }

        String locateTime = entity.getLocateTime();
        if (locateTime != null) {
            stmt.bindString(37, locateTime);
        }

        String pointRemark = entity.getPointRemark();
        if (pointRemark != null) {
            stmt.bindString(38, pointRemark);
        }

        String dataOrigin = entity.getDataOrigin();
        if (dataOrigin != null) {
            stmt.bindString(39, dataOrigin);
        }

        String logTime = entity.getLogTime();
        if (logTime != null) {
            stmt.bindString(40, logTime);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(41, createTime);
        }
        // status is a primitive int and always bound, matching its NOT NULL column.
        stmt.bindLong(42, entity.getStatus());

        // A non-null list is turned into one string by iconListConverter; a null list leaves
        // parameter 43 NULL, so the converter is never handed null here.
        List<Integer> iconList = entity.getIconList();
        if (iconList != null) {
            stmt.bindString(43, iconListConverter.convertToDatabaseValue(iconList));
        }

        // Same rule for annexList at parameter 44: only a non-null list reaches
        // annexListConverter.
        List<PointEntity.AnnexListBean> annexList = entity.getAnnexList();
        if (annexList != null) {
            stmt.bindString(44, annexListConverter.convertToDatabaseValue(annexList));
        }
        stmt.bindLong(45, entity.getIconId());

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(46, iconUrl);
        }
        // SQLite has no boolean type, so the flag becomes 1 or 0; readEntity turns any nonzero
        // value back into true.
        stmt.bindLong(47, entity.getIsSelected() ? 1L : 0L);
        // isEdit is bound as its raw int, so a value such as 2 is written as 2.
        stmt.bindLong(48, entity.getIsEdit());
        // Parameter 49 is the last one and corresponds to ordinal 48, the final column in
        // createTable.
        stmt.bindLong(49, entity.getIsHttpData() ? 1L : 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, but on Android's SQLiteStatement; any change
     * to one overload's indices, null checks or conversions has to be mirrored here.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PointEntity entity) {
        stmt.clearBindings();

        Long cPointId = entity.getCPointId();
        if (cPointId != null) {
            stmt.bindLong(1, cPointId);
        }
        stmt.bindLong(2, entity.getPointId());

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getCategoryId());

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(5, categoryName);
        }
        stmt.bindLong(6, entity.getWaypointId());

        String waypointName = entity.getWaypointName();
        if (waypointName != null) {
            stmt.bindString(7, waypointName);
        }

        String waypointCode = entity.getWaypointCode();
        if (waypointCode != null) {
            stmt.bindString(8, waypointCode);
        }
        stmt.bindLong(9, entity.getPointNo());

        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(10, pointName);
        }
        stmt.bindLong(11, entity.getDifficulty());

        String amapLongitude = entity.getAmapLongitude();
        if (amapLongitude != null) {
            stmt.bindString(12, amapLongitude);
        }

        String amapLongitudeHemisphere = entity.getAmapLongitudeHemisphere();
        if (amapLongitudeHemisphere != null) {
            stmt.bindString(13, amapLongitudeHemisphere);
        }

        String amapLatitude = entity.getAmapLatitude();
        if (amapLatitude != null) {
            stmt.bindString(14, amapLatitude);
        }

        String amapLatitudeHemisphere = entity.getAmapLatitudeHemisphere();
        if (amapLatitudeHemisphere != null) {
            stmt.bindString(15, amapLatitudeHemisphere);
        }

        String gpsLongitude = entity.getGpsLongitude();
        if (gpsLongitude != null) {
            stmt.bindString(16, gpsLongitude);
        }

        String gpsLongitudeHemisphere = entity.getGpsLongitudeHemisphere();
        if (gpsLongitudeHemisphere != null) {
            stmt.bindString(17, gpsLongitudeHemisphere);
        }

        String gpsLatitude = entity.getGpsLatitude();
        if (gpsLatitude != null) {
            stmt.bindString(18, gpsLatitude);
        }

        String gpsLatitudeHemisphere = entity.getGpsLatitudeHemisphere();
        if (gpsLatitudeHemisphere != null) {
            stmt.bindString(19, gpsLatitudeHemisphere);
        }

        String gpsAlignType = entity.getGpsAlignType();
        if (gpsAlignType != null) {
            stmt.bindString(20, gpsAlignType);
        }
        stmt.bindLong(21, entity.getSatellite());

        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(22, altitude);
        }

        String locateMode = entity.getLocateMode();
        if (locateMode != null) {
            stmt.bindString(23, locateMode);
        }

        String pdop = entity.getPdop();
        if (pdop != null) {
            stmt.bindString(24, pdop);
        }

        String hdop = entity.getHdop();
        if (hdop != null) {
            stmt.bindString(25, hdop);
        }

        String vdop = entity.getVdop();
        if (vdop != null) {
            stmt.bindString(26, vdop);
        }

        String modeIndication = entity.getModeIndication();
        if (modeIndication != null) {
            stmt.bindString(27, modeIndication);
        }

        String sim1Id = entity.getSim1Id();
        if (sim1Id != null) {
            stmt.bindString(28, sim1Id);
        }

        String sim1Imsi = entity.getSim1Imsi();
        if (sim1Imsi != null) {
            stmt.bindString(29, sim1Imsi);
        }

        String sim1Signal = entity.getSim1Signal();
        if (sim1Signal != null) {
            stmt.bindString(30, sim1Signal);
        }

        String imei1 = entity.getImei1();
        if (imei1 != null) {
            stmt.bindString(31, imei1);
        }

        String sim2Id = entity.getSim2Id();
        if (sim2Id != null) {
            stmt.bindString(32, sim2Id);
        }

        String sim2Imsi = entity.getSim2Imsi();
        if (sim2Imsi != null) {
            stmt.bindString(33, sim2Imsi);
        }

        String sim2Signal = entity.getSim2Signal();
        if (sim2Signal != null) {
            stmt.bindString(34, sim2Signal);
        }

        String imei2 = entity.getImei2();
        if (imei2 != null) {
            stmt.bindString(35, imei2);
        }

        String locateDate = entity.getLocateDate();
        if (locateDate != null) {
            stmt.bindString(36, locateDate);
        }

        String locateTime = entity.getLocateTime();
        if (locateTime != null) {
            stmt.bindString(37, locateTime);
        }

        String pointRemark = entity.getPointRemark();
        if (pointRemark != null) {
            stmt.bindString(38, pointRemark);
        }

        String dataOrigin = entity.getDataOrigin();
        if (dataOrigin != null) {
            stmt.bindString(39, dataOrigin);
        }

        String logTime = entity.getLogTime();
        if (logTime != null) {
            stmt.bindString(40, logTime);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(41, createTime);
        }
        stmt.bindLong(42, entity.getStatus());

        List<Integer> iconList = entity.getIconList();
        if (iconList != null) {
            stmt.bindString(43, iconListConverter.convertToDatabaseValue(iconList));
        }

        List<PointEntity.AnnexListBean> annexList = entity.getAnnexList();
        if (annexList != null) {
            stmt.bindString(44, annexListConverter.convertToDatabaseValue(annexList));
        }
        stmt.bindLong(45, entity.getIconId());

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(46, iconUrl);
        }
        stmt.bindLong(47, entity.getIsSelected() ? 1L : 0L);
        stmt.bindLong(48, entity.getIsEdit());
        stmt.bindLong(49, entity.getIsHttpData() ? 1L : 0L);
    }

    /**
     * Reads only the key column of the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null Long instead of going through getLong, so callers can tell a
        // missing key apart from a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PointEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 49 constructor arguments in ordinal order. offset is
        // where this entity's columns start in the row, 0 for a plain query, and column i is read
        // at offset + i, so with offset 5 iconList comes from column 47. Nullable columns are
        // checked with isNull first so SQL NULL becomes Java null; primitive columns are read
        // directly because of their NOT NULL constraint.
        PointEntity entity = new PointEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cPointId
                cursor.getInt(offset + 1), // pointId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
                cursor.getInt(offset + 3), // categoryId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryName
                cursor.getInt(offset + 5), // waypointId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // waypointName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // waypointCode
                cursor.getInt(offset + 8), // pointNo
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pointName
                cursor.getInt(offset + 10), // difficulty
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // amapLongitude
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // amapLongitudeHemisphere
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // amapLatitude
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // amapLatitudeHemisphere
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gpsLongitude
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gpsLongitudeHemisphere
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gpsLatitude
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // gpsLatitudeHemisphere
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // gpsAlignType
                cursor.getInt(offset + 20), // satellite
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // altitude
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // locateMode
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pdop
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // hdop
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // vdop
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // modeIndication
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sim1Id
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sim1Imsi
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sim1Signal
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // imei1
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sim2Id
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sim2Imsi
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // sim2Signal
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // imei2
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // locateDate
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // locateTime
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // pointRemark
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // dataOrigin
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // logTime
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // createTime
                cursor.getInt(offset + 41), // status
                cursor.isNull(offset + 42) ? null : iconListConverter.convertToEntityProperty(cursor.getString(offset + 42)), // iconList
                cursor.isNull(offset + 43) ? null : annexListConverter.convertToEntityProperty(cursor.getString(offset + 43)), // annexList
                cursor.getInt(offset + 44), // iconId
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // iconUrl
                cursor.getShort(offset + 46) != 0, // isSelected
                cursor.getInt(offset + 47), // isEdit
                cursor.getShort(offset + 48) != 0 // isHttpData
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PointEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets, null
        // checks and converters as the constructor overload, so the refilled object holds the same
        // values one built by that overload would.
        entity.setCPointId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryId(cursor.getInt(offset + 3));
        entity.setCategoryName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWaypointId(cursor.getInt(offset + 5));
        entity.setWaypointName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWaypointCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPointNo(cursor.getInt(offset + 8));
        entity.setPointName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDifficulty(cursor.getInt(offset + 10));
        entity.setAmapLongitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAmapLongitudeHemisphere(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAmapLatitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAmapLatitudeHemisphere(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGpsLongitude(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGpsLongitudeHemisphere(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGpsLatitude(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGpsLatitudeHemisphere(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGpsAlignType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSatellite(cursor.getInt(offset + 20));
        entity.setAltitude(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLocateMode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPdop(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHdop(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setVdop(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setModeIndication(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSim1Id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSim1Imsi(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSim1Signal(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setImei1(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSim2Id(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSim2Imsi(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSim2Signal(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setImei2(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setLocateDate(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setLocateTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPointRemark(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDataOrigin(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setLogTime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setCreateTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setStatus(cursor.getInt(offset + 41));
        // A NULL ICON_LIST column sets iconList to null without calling the converter; otherwise
        // the stored text goes back through iconListConverter, the reverse of what bindValues did.
        entity.setIconList(cursor.isNull(offset + 42) ? null : iconListConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setAnnexList(cursor.isNull(offset + 43) ? null : annexListConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setIconId(cursor.getInt(offset + 44));
        entity.setIconUrl(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // Stored flags are read as short and compared with zero, so the 1L and 0L written by
        // bindValues come back as true and false.
        entity.setIsSelected(cursor.getShort(offset + 46) != 0);
        entity.setIsEdit(cursor.getInt(offset + 47));
        entity.setIsHttpData(cursor.getShort(offset + 48) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(PointEntity entity, long rowId) {
        // Receives the rowid SQLite returned for the insert; since _id is an INTEGER PRIMARY KEY
        // it is the rowid, so rowId 17 becomes cPointId 17 and is also returned as the key.
        entity.setCPointId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PointEntity entity) {
        // A null entity gives a null key instead of throwing, and so does an entity that was never
        // inserted and has no cPointId set.
        if (entity != null) {
            return entity.getCPointId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointEntity entity) {
        // Unlike getKey, this reads the key from entity directly, so callers must pass a non-null
        // entity; an entity gets a key either from updateKeyAfterInsert or by setting cPointId
        // itself.
        return entity.getCPointId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that PointEntity can be changed after construction,
        // which both the setter-based readEntity overload and updateKeyAfterInsert rely on.
        return true;
    }

}
