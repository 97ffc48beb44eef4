/*
 * Keeps one process-wide access point to the road book table in the "home_road_book.db" database.
 * getInstance creates the instance on first use and returns it from then on; the helper, session
 * and data access object are built once in the constructor and reused for inserts, queries and
 * clearing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.DaoSession;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.mvp.model.entity.RoadBookEntityDao;

import java.util.List;

public class RoadBookDbManager {

    public static volatile RoadBookDbManager instance = null;

    public Context context;

    public DaoMaster.DevOpenHelper helper;

    public DaoMaster daoMaster;

    public DaoSession daoSession;

    public RoadBookEntityDao roadBookDao;

    /**
     * Double-checked creation on the volatile field; the context from the first call is the one
     * kept for later calls.
     */
    public static RoadBookDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RoadBookDbManager.class) {
                if (instance == null) {
                    instance = new RoadBookDbManager(context);
                }
            }
        }
        return instance;
    }

    public RoadBookDbManager(Context context) {
        this.context = context;
        helper = new DaoMaster.DevOpenHelper(context, "home_road_book.db", null);
        daoMaster = new DaoMaster(getDatabase());
        daoSession = daoMaster.newSession();
        roadBookDao = daoSession.getRoadBookEntityDao();
    }

    public void clearAll() {
        roadBookDao.deleteAll();
    }

    /**
     * Recreates the helper if it is null, then opens the database for writing.
     */
    public final SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new DaoMaster.DevOpenHelper(context, "home_road_book.db", null);
        }
        return helper.getWritableDatabase();
    }

    public long insert(RoadBookEntity entity) {
        return roadBookDao.insert(entity);
    }

    public List<RoadBookEntity> queryAll() {
        return roadBookDao.queryBuilder().list();
    }

}
