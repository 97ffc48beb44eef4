/*
 * Keeps track days in the local database quaveno.db through its own DaoMaster and open helper,
 * separate from the one LocusDbManager opens on the same file. Access goes through a lazily
 * created, synchronized singleton built from the application context. Each method passes through
 * to the day DAO, and the lookups filter by date or by first-type id.
 */
package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.LocusTypeEntity;
import com.quaveno.net.mvp.model.entity.LocusTypeEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The track days, kept on the device (quaveno.db), one per date and track category.
 */
public class LocusTypeDbManager {
    private static LocusTypeDbManager instance;
    private final LocusTypeEntityDao dao;

    private LocusTypeDbManager(Context context) {
        // With IdentityScopeType.None, each load or query returns new objects, so edits to a day
        // take effect only after update.
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None).getLocusTypeEntityDao();
    }

    public static synchronized LocusTypeDbManager getInstance(Context context) {
        if (instance == null) instance = new LocusTypeDbManager(context.getApplicationContext());
        return instance;
    }

    public long insert(LocusTypeEntity day) {
        return dao.insert(day);
    }

    public void update(LocusTypeEntity day) {
        dao.update(day);
    }

    public boolean isExist(Long id) {
        // A null id returns false without querying the database.
        return id != null && dao.load(id) != null;
    }

    public void deleteById(Long id) {
        dao.deleteByKey(id);
    }

    /** The day whose date (yyyy-MM-dd) is given, or null. */
    public LocusTypeEntity findByCreateTime(String createTime) {
        // The query has no ordering, so if several rows share a date, which one comes back is not
        // fixed. An empty result gives null.
        List<LocusTypeEntity> list = dao.queryBuilder().where(LocusTypeEntityDao.Properties.CreateTime.eq(createTime)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public List<LocusTypeEntity> queryByTypeId(int firstTypeId) {
        // Returns an empty list, not null, when no day matches.
        return dao.queryBuilder().where(LocusTypeEntityDao.Properties.FirstTypeId.eq(firstTypeId)).list();
    }
}
