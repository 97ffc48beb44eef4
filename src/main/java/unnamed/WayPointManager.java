/*
 * Keeps the waypoint kinds in quaveno.db through one greenDAO session, opened on the first
 * getInstance call, and looks them up by waypoint code. save only inserts and never removes rows,
 * so earlier kinds stay unless clear runs before it.
 */
package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.WayPointEntity;
import com.quaveno.net.mvp.model.entity.WayPointEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The waypoint kinds from the server, kept on the device (quaveno.db).
 */
public class WayPointManager {
    private static WayPointManager instance;
    private final WayPointEntityDao dao;

    private WayPointManager(Context context) {
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None).getWayPointEntityDao();
    }

    public static synchronized WayPointManager getInstance(Context context) {
        if (instance == null) instance = new WayPointManager(context.getApplicationContext());
        return instance;
    }

    public void clear() {
        dao.deleteAll();
    }

    public void save(List<WayPointEntity> wayPoints) {
        // The whole list goes in within one transaction, so an insert that fails leaves none of
        // this list stored.
        dao.insertInTx(wayPoints);
    }

    /** The waypoint kind of that code; none for a point without a code. */
    public WayPointEntity getWaypointByCode(String code) {
        if (code == null) return null;
        // If several rows share the code, the first is returned; if none matches, the result is
        // null.
        List<WayPointEntity> list = dao.queryBuilder().where(WayPointEntityDao.Properties.WaypointCode.eq(code)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
