package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.PointEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The user's saved points, kept on the device (quaveno.db) and filed by category id.
 */
public class PointDao {
    private static PointDao instance;
    private final PointEntityDao dao;

    private PointDao(Context context) {
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None).getPointEntityDao();
    }

    public static synchronized PointDao getInstance(Context context) {
        if (instance == null) instance = new PointDao(context.getApplicationContext());
        return instance;
    }

    public long insert(PointEntity point) {
        return dao.insert(point);
    }

    /** Inserts the point, or replaces the stored one with the same local id. */
    public long save(PointEntity point) {
        return dao.insertOrReplace(point);
    }

    public void update(PointEntity point) {
        dao.update(point);
    }

    public boolean contains(Long cPointId) {
        return cPointId != null && dao.load(cPointId) != null;
    }

    public void delete(Long cPointId) {
        dao.deleteByKey(cPointId);
    }

    /** Whether a point downloaded with this server id is stored. */
    public boolean exists(int pointId) {
        return dao.queryBuilder().where(PointEntityDao.Properties.PointId.eq(pointId)).count() > 0;
    }

    public List<PointEntity> queryByCategoryId(int categoryId) {
        return dao.queryBuilder().where(PointEntityDao.Properties.CategoryId.eq(categoryId)).list();
    }
}
