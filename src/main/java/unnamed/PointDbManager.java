/*
 * Keeps one process-wide handle to the "home_point.db" greenDAO database of PointEntity rows. The
 * constructor opens the writable database, builds a session and caches its point DAO, and every
 * insert, query and clear goes through that DAO.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.DaoSession;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointEntityDao;

import java.util.List;

public class PointDbManager {

    public static volatile PointDbManager instance = null;
    public DaoMaster.DevOpenHelper helper;
    public DaoMaster daoMaster;
    public DaoSession session;
    public Context context;
    public PointEntityDao pointDao;

    public PointDbManager(Context context) {
        this.context = context;
        helper = new DaoMaster.DevOpenHelper(context, "home_point.db", null);
        daoMaster = new DaoMaster(getWritableDb());
        session = daoMaster.newSession();
        pointDao = session.getPointEntityDao();
    }


    /**
     * 返回PointDbManager实例
     *
     * @return PointDbManager实例
     */
    public static PointDbManager getInstance(Context context) {
        // Double-checked locking on the volatile field: only the first caller's context is kept,
        // and later contexts are ignored.
        if (instance == null) {
            synchronized (PointDbManager.class) {
                if (instance == null)
                    instance = new PointDbManager(context);
            }
        }
        return instance;
    }

    public void clearAll() {
        pointDao.deleteAll();
    }

    public final SQLiteDatabase getWritableDb() {
        // The constructor sets helper before calling this, so the branch runs only if the public
        // field was later cleared.
        if (helper == null)
            helper = new DaoMaster.DevOpenHelper(context, "home_point.db", null);
        return helper.getWritableDatabase();
    }

    public long insert(PointEntity entity) {
        return pointDao.insert(entity);
    }

    public void insertAll(List<PointEntity> list) {
        // Rows are inserted one by one, so a failure partway leaves the earlier rows stored.
        for (PointEntity point : list) {
            pointDao.insert(point);
        }
    }

    public List<PointEntity> queryAll() {
        // With no conditions, the builder returns every stored row.
        return pointDao.queryBuilder().list();
    }
}
