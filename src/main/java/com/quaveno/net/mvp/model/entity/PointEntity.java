/*
 * Holds one point record as a serializable data holder: ids for the record, owner, category and
 * route, two coordinate sets with hemisphere markers, fix-quality readings, two SIM and handset
 * slots, timestamps, icons and attachments. Each instance field is public and also has a plain
 * getter and setter, so a direct write and a setter call have the same effect. A record is filled
 * in one call by the 49-argument constructor or field by field after the no-argument one.
 * Attachments use the nested AnnexListBean.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PointEntity implements Serializable{
    /**
     * Fixed version number for Java serialization; keeping it unchanged lets earlier serialized
     * data still deserialize after compatible field changes, while changing it makes those streams
     * fail with InvalidClassException.
     */
    public static final long serialVersionUID = -2574881642773383738L;
    /**
     * Boxed Long, so it is null after the no-argument constructor and may be passed as null to the
     * full one; nothing here links it to the int pointId below.
     */
    public Long cPointId;
    /**
     * The -1 start value only survives the no-argument constructor; the full constructor always
     * overwrites it with its second argument.
     */
    public int pointId = -1;                // 航点Id
    public String userId;                   // 用户Id
    public int categoryId;                  // 分类id
    public String categoryName;            // 分类名
    public int waypointId;                 // 航线id
    public String waypointName;            // 航线名
    public String waypointCode;            // 航线code
    public int pointNo;                    // 航点序号 在航线中的序号
    public String pointName;               // 航点名
    public int difficulty;                  // 航点难度
    /**
     * Coordinates and hemisphere markers are separate strings, one set per coordinate system named
     * in the comments; the class never parses or converts between them, so changing one set leaves
     * the other untouched and keeping them consistent is up to callers.
     */
    public String amapLongitude;           // 高德经度
    public String amapLongitudeHemisphere; // 高德经度半球
    public String amapLatitude;            // 高德纬度
    public String amapLatitudeHemisphere;  // 高德纬度半球
    public String gpsLongitude;            // WGS84经度
    public String gpsLongitudeHemisphere;  // WGS84经度半球
    public String gpsLatitude;             // WGS84纬度
    public String gpsLatitudeHemisphere;   // WGS84纬度半球
    public String gpsAlignType;            // GPS校正类型
    /**
     * Satellite count is an int, while altitude and the three precision factors are strings, so
     * any numeric check or formatting of those readings happens outside this class.
     */
    public int satellite;                  // 卫星数量
    public String altitude;                // 海拔
    public String locateMode;              // 定位模式
    public String pdop;                    // 位置精度因子
    public String hdop;                    // 水平精度因子
    public String vdop;                    // 垂直精度因子
    public String modeIndication;          // 模式指示
    /**
     * Two parallel groups of number, IMSI, signal and IMEI, one per slot, all strings and null
     * unless set.
     */
    public String sim1Id;                  // sim卡1手机号
    public String sim1Imsi;                // sim卡1 IMSI
    public String sim1Signal;              // sim卡1信号
    public String imei1;                   // 手机1 的IMEI号
    public String sim2Id;                  // sim卡2 手机号
    public String sim2Imsi;                // sim卡2 IMSI
    public String sim2Signal;              // sim卡2 信号
    public String imei2;                   // 手机2 的IMEI号
    /**
     * Fix date and time are split into two strings, and logTime and createTime are strings too; no
     * format is enforced, so ordering records by time depends on the text callers store.
     */
    public String locateDate;              // 定位日期
    public String locateTime;              // 定位时间
    public String pointRemark;             // 航点备注
    public String dataOrigin;              // 数据来源
    public String logTime;                 // 记录时间
    public String createTime;              // 创建时间
    public int status;                      // 数据状态

    /**
     * Null until set, and independent of iconId and iconUrl; none of the three is derived from the
     * others here.
     */
    public List<Integer> iconList;
    public String iconUrl;                 // icon路径

    /**
     * Null until set; when the record is serialized this list goes with it, so the list object in
     * use must itself be serializable or writing the record throws NotSerializableException.
     */
    public List<AnnexListBean> annexList;       //航点附件

    public int iconId;                      //航点图标id
    /**
     * One shared value: getIsSelected and isSelected read it, setIsSelected and setSelected write
     * it.
     */
    public boolean isSelected;             // 是否被选中

    public int isEdit = 0;
    /**
     * Like the other initializers, this only matters for the no-argument constructor, since the
     * full constructor overwrites it.
     */
    public boolean isHttpData = false;

    /**
     * Assigns each instance field from its positional argument with no checks. Many neighbouring
     * parameters share a type, so swapping, for example, amapLongitude and amapLongitudeHemisphere
     * still compiles and stores them in the wrong fields. The tail order is iconList, annexList,
     * iconId, iconUrl, which differs from the declarations, where iconUrl precedes annexList.
     */
    public PointEntity(Long cPointId, int pointId, String userId, int categoryId, String categoryName, int waypointId, String waypointName, String waypointCode, int pointNo, String pointName, int difficulty, String amapLongitude, String amapLongitudeHemisphere, String amapLatitude, String amapLatitudeHemisphere, String gpsLongitude, String gpsLongitudeHemisphere, String gpsLatitude, String gpsLatitudeHemisphere, String gpsAlignType, int satellite, String altitude, String locateMode, String pdop, String hdop, String vdop, String modeIndication, String sim1Id, String sim1Imsi, String sim1Signal, String imei1, String sim2Id, String sim2Imsi, String sim2Signal, String imei2, String locateDate, String locateTime, String pointRemark, String dataOrigin, String logTime, String createTime, int status, List<Integer> iconList, List<AnnexListBean> annexList, int iconId, String iconUrl, boolean isSelected, int isEdit, boolean isHttpData) {
        this.cPointId = cPointId;
        this.pointId = pointId;
        this.userId = userId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.waypointId = waypointId;
        this.waypointName = waypointName;
        this.waypointCode = waypointCode;
        this.pointNo = pointNo;
        this.pointName = pointName;
        this.difficulty = difficulty;
        this.amapLongitude = amapLongitude;
        this.amapLongitudeHemisphere = amapLongitudeHemisphere;
        this.amapLatitude = amapLatitude;
        this.amapLatitudeHemisphere = amapLatitudeHemisphere;
        this.gpsLongitude = gpsLongitude;
        this.gpsLongitudeHemisphere = gpsLongitudeHemisphere;
        this.gpsLatitude = gpsLatitude;
        this.gpsLatitudeHemisphere = gpsLatitudeHemisphere;
        this.gpsAlignType = gpsAlignType;
        this.satellite = satellite;
        this.altitude = altitude;
        this.locateMode = locateMode;
        this.pdop = pdop;
        this.hdop = hdop;
        this.vdop = vdop;
        this.modeIndication = modeIndication;
        this.sim1Id = sim1Id;
        this.sim1Imsi = sim1Imsi;
        this.sim1Signal = sim1Signal;
        this.imei1 = imei1;
        this.sim2Id = sim2Id;
        this.sim2Imsi = sim2Imsi;
        this.sim2Signal = sim2Signal;
        this.imei2 = imei2;
        this.locateDate = locateDate;
        this.locateTime = locateTime;
        this.pointRemark = pointRemark;
        this.dataOrigin = dataOrigin;
        this.logTime = logTime;
        this.createTime = createTime;
        this.status = status;
        // Both lists are stored by reference, not copied, so later changes the caller makes to
        // them show up in this record.
        this.iconList = iconList;
        this.annexList = annexList;
        this.iconId = iconId;
        this.iconUrl = iconUrl;
        this.isSelected = isSelected;
        this.isEdit = isEdit;
        this.isHttpData = isHttpData;
    }

    /**
     * Each accessor from here down reads or writes exactly one field, with no null handling,
     * trimming or range check.
     */
    public String getAltitude() {
        return this.altitude;
    }

    public String getAmapLatitude() {
        return this.amapLatitude;
    }

    public String getAmapLatitudeHemisphere() {
        return this.amapLatitudeHemisphere;
    }

    public String getAmapLongitude() {
        return this.amapLongitude;
    }

    public String getAmapLongitudeHemisphere() {
        return this.amapLongitudeHemisphere;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * record.
     */
    public List<AnnexListBean> getAnnexList() {
        return this.annexList;
    }

    public Long getCPointId() {
        return this.cPointId;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDataOrigin() {
        return this.dataOrigin;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public String getGpsAlignType() {
        return this.gpsAlignType;
    }

    public String getGpsLatitude() {
        return this.gpsLatitude;
    }

    public String getGpsLatitudeHemisphere() {
        return this.gpsLatitudeHemisphere;
    }

    public String getGpsLongitude() {
        return this.gpsLongitude;
    }

    public String getGpsLongitudeHemisphere() {
        return this.gpsLongitudeHemisphere;
    }

    public String getHdop() {
        return this.hdop;
    }

    public int getIconId() {
        return this.iconId;
    }

    public List<Integer> getIconList() {
        return this.iconList;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getImei1() {
        return this.imei1;
    }

    public String getImei2() {
        return this.imei2;
    }

    public int getIsEdit() {
        return this.isEdit;
    }

    public boolean getIsHttpData() {
        return this.isHttpData;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public String getLocateDate() {
        return this.locateDate;
    }

    public String getLocateMode() {
        return this.locateMode;
    }

    public String getLocateTime() {
        return this.locateTime;
    }

    public String getLogTime() {
        return this.logTime;
    }

    public String getModeIndication() {
        return this.modeIndication;
    }

    public String getPdop() {
        return this.pdop;
    }

    public int getPointId() {
        return this.pointId;
    }

    public String getPointName() {
        return this.pointName;
    }

    public int getPointNo() {
        return this.pointNo;
    }

    public String getPointRemark() {
        return this.pointRemark;
    }

    public int getSatellite() {
        return this.satellite;
    }

    public String getSim1Id() {
        return this.sim1Id;
    }

    public String getSim1Imsi() {
        return this.sim1Imsi;
    }

    public String getSim1Signal() {
        return this.sim1Signal;
    }

    public String getSim2Id() {
        return this.sim2Id;
    }

    public String getSim2Imsi() {
        return this.sim2Imsi;
    }

    public String getSim2Signal() {
        return this.sim2Signal;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVdop() {
        return this.vdop;
    }

    public String getWaypointCode() {
        return this.waypointCode;
    }

    public int getWaypointId() {
        return this.waypointId;
    }

    public String getWaypointName() {
        return this.waypointName;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAmapLatitude(String amapLatitude) {
        this.amapLatitude = amapLatitude;
    }

    public void setAmapLatitudeHemisphere(String amapLatitudeHemisphere) {
        this.amapLatitudeHemisphere = amapLatitudeHemisphere;
    }

    public void setAmapLongitude(String amapLongitude) {
        this.amapLongitude = amapLongitude;
    }

    public void setAmapLongitudeHemisphere(String amapLongitudeHemisphere) {
        this.amapLongitudeHemisphere = amapLongitudeHemisphere;
    }

    /**
     * Replaces the reference; passing null leaves no attachment list at all rather than an empty
     * one.
     */
    public void setAnnexList(List<AnnexListBean> annexList) {
        this.annexList = annexList;
    }

    public void setCPointId(Long cPointId) {
        this.cPointId = cPointId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataOrigin(String dataOrigin) {
        this.dataOrigin = dataOrigin;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setGpsAlignType(String gpsAlignType) {
        this.gpsAlignType = gpsAlignType;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLatitudeHemisphere(String gpsLatitudeHemisphere) {
        this.gpsLatitudeHemisphere = gpsLatitudeHemisphere;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setGpsLongitudeHemisphere(String gpsLongitudeHemisphere) {
        this.gpsLongitudeHemisphere = gpsLongitudeHemisphere;
    }

    public void setHdop(String hdop) {
        this.hdop = hdop;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setIconList(List<Integer> iconList) {
        this.iconList = iconList;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsHttpData(boolean isHttpData) {
        this.isHttpData = isHttpData;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setLocateDate(String locateDate) {
        this.locateDate = locateDate;
    }

    public void setLocateMode(String locateMode) {
        this.locateMode = locateMode;
    }

    public void setLocateTime(String locateTime) {
        this.locateTime = locateTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setModeIndication(String modeIndication) {
        this.modeIndication = modeIndication;
    }

    public void setPdop(String pdop) {
        this.pdop = pdop;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointNo(int pointNo) {
        this.pointNo = pointNo;
    }

    public void setPointRemark(String pointRemark) {
        this.pointRemark = pointRemark;
    }

    public void setSatellite(int satellite) {
        this.satellite = satellite;
    }

    public void setSim1Id(String sim1Id) {
        this.sim1Id = sim1Id;
    }

    public void setSim1Imsi(String sim1Imsi) {
        this.sim1Imsi = sim1Imsi;
    }

    public void setSim1Signal(String sim1Signal) {
        this.sim1Signal = sim1Signal;
    }

    public void setSim2Id(String sim2Id) {
        this.sim2Id = sim2Id;
    }

    public void setSim2Imsi(String sim2Imsi) {
        this.sim2Imsi = sim2Imsi;
    }

    public void setSim2Signal(String sim2Signal) {
        this.sim2Signal = sim2Signal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVdop(String vdop) {
        this.vdop = vdop;
    }

    public void setWaypointCode(String waypointCode) {
        this.waypointCode = waypointCode;
    }

    public void setWaypointId(int waypointId) {
        this.waypointId = waypointId;
    }

    public void setWaypointName(String waypointName) {
        this.waypointName = waypointName;
    }

    /**
     * Same effect as setIsSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Leaves pointId at -1, isEdit at 0, booleans false, other ints 0, and cPointId, every string
     * and both lists null, so readers must null-check before use.
     */
    public PointEntity() {
    }

    /**
     * Static, so an instance holds no hidden reference to a PointEntity and can be built and
     * serialized alone; being Serializable is what lets a PointEntity with a non-empty annexList
     * be written out.
     */
    public static class AnnexListBean implements Serializable{

        /**
         * Plain int, 0 by default; no allowed values are defined here.
         */
        public int annexType; // 附件类型
        /**
         * Starts as an empty string instead of null, so reading it before any setter returns a
         * non-null value.
         */
        public String annexUrl = "";

        /**
         * Versioned separately from the outer class, since each serializable class carries its own
         * number.
         */
        public static final long serialVersionUID = -8009906190248475612L;
        /**
         * Same non-null start as annexUrl; the two are stored independently and neither is filled
         * from the other.
         */
        public String nativeUrl = "";

        public int getAnnexType() {
            return annexType;
        }

        public String getAnnexUrl() {
            return annexUrl;
        }

        public String getNativeUrl() {
            return nativeUrl;
        }

        public void setAnnexType(int annexType) {
            this.annexType = annexType;
        }

        /**
         * Accepts null, replacing the empty default, so getAnnexUrl can return null afterwards.
         */
        public void setAnnexUrl(String annexUrl) {
            this.annexUrl = annexUrl;
        }

        public void setNativeUrl(String nativeUrl) {
            this.nativeUrl = nativeUrl;
        }
    }
}
