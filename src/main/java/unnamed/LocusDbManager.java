/*
 * Keeps recorded tracks in the local greenDAO database quaveno.db, behind a lazily created,
 * synchronized singleton built from the application context. Each method passes straight through
 * to the track DAO, and queryByTypeId filters on both type columns.
 */
package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.LocusEntity;
import com.quaveno.net.mvp.model.entity.LocusEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The recorded tracks, kept on the device (quaveno.db), filed by track category and day.
 */
public class LocusDbManager {
    private static LocusDbManager instance;
    private final LocusEntityDao dao;

    private LocusDbManager(Context context) {
        // IdentityScopeType.None means every load returns a new entity object rather than a cached
        // one, so changes to a loaded track reach the database only through update.
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None).getLocusEntityDao();
    }

    public static synchronized LocusDbManager getInstance(Context context) {
        // Using the application context keeps the singleton from holding on to an activity.
        if (instance == null) instance = new LocusDbManager(context.getApplicationContext());
        return instance;
    }

    public long insert(LocusEntity track) {
        return dao.insert(track);
    }

    public void update(LocusEntity track) {
        dao.update(track);
    }

    /**
     * A null id returns false without querying the database.
     */
    public boolean contains(Long id) {
        return id != null && dao.load(id) != null;
    }

    public void delete(Long id) {
        dao.deleteByKey(id);
    }

    /** The tracks of a track category (firstType) and day (secondType). */
    public List<LocusEntity> queryByTypeId(int firstType, long secondType) {
        return dao.queryBuilder().where(LocusEntityDao.Properties.FirstType.eq(firstType),
                LocusEntityDao.Properties.SecondType.eq(secondType)).list();
    }
}
