/*
 * Stores road books in quaveno.db through one greenDAO session, opened on the first getInstance
 * call, and each method is a single call on that dao. Rows are keyed by the local cRoadbookId,
 * while roadbookId holds the server's id. So findByCRoadbookId loads a local row, and
 * findByRoadbookId finds a downloaded copy.
 */
package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The user's road books, kept on the device (quaveno.db).
 */
public class RoadBookDatabase {
    private static RoadBookDatabase instance;
    private final RoadBookEntityDao dao;

    private RoadBookDatabase(Context context) {
        // The session has no identity scope, so each load builds new entity objects instead of
        // returning cached ones.
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None).getRoadBookEntityDao();
    }

    public static synchronized RoadBookDatabase getInstance(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        if (instance == null) instance = new RoadBookDatabase(context.getApplicationContext());
        return instance;
    }

    public long insert(RoadBookEntity roadBook) {
        return dao.insert(roadBook);
    }

    public long save(RoadBookEntity roadBook) {
        return dao.insertOrReplace(roadBook);
    }

    public void update(RoadBookEntity roadBook) {
        dao.update(roadBook);
    }

    public boolean exists(Long cRoadbookId) {
        return cRoadbookId != null && dao.load(cRoadbookId) != null;
    }

    public void delete(Long cRoadbookId) {
        dao.deleteByKey(cRoadbookId);
    }

    public List<RoadBookEntity> queryAll() {
        return dao.loadAll();
    }

    public List<RoadBookEntity> queryByName(String roadbookName) {
        return dao.queryBuilder().where(RoadBookEntityDao.Properties.RoadbookName.eq(roadbookName)).list();
    }

    public RoadBookEntity findByCRoadbookId(Long cRoadbookId) {
        // A null id returns null without reaching the dao.
        return cRoadbookId == null ? null : dao.load(cRoadbookId);
    }

    /** The stored copy of a server road book, if it was downloaded. */
    public RoadBookEntity findByRoadbookId(int roadbookId) {
        // If several rows share a server id, the first match is returned; if none matches, the
        // result is null.
        List<RoadBookEntity> list = dao.queryBuilder().where(RoadBookEntityDao.Properties.RoadbookId.eq(roadbookId)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
