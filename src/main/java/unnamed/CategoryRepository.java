/*
 * Keeps the point categories in a local greenDAO database through one process-wide instance, and
 * deletes the points filed under a category together with it. The session has no identity scope,
 * so each load returns a fresh object. Points are linked to a category by its server id, or by its
 * local id while the server id is -1.
 */
package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.DaoSession;
import com.quaveno.net.mvp.model.entity.PointEntityDao;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The user's point categories, kept on the device (quaveno.db) with the points filed under them.
 */
public class CategoryRepository {
    private static CategoryRepository instance;
    private final PointTypeEntityDao dao;
    private final PointEntityDao pointDao;

    private CategoryRepository(Context context) {
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None);
        dao = session.getPointTypeEntityDao();
        pointDao = session.getPointEntityDao();
    }

    public static synchronized CategoryRepository getInstance(Context context) {
        // The application context is kept so the singleton holds no screen.
        if (instance == null) instance = new CategoryRepository(context.getApplicationContext());
        return instance;
    }

    /** Returns the new local id. */
    public long insert(PointTypeEntity category) {
        return dao.insert(category);
    }

    public long save(PointTypeEntity category) {
        // Unlike insert, a row whose key already exists is overwritten instead of failing.
        return dao.insertOrReplace(category);
    }

    public void update(PointTypeEntity category) {
        dao.update(category);
    }

    public boolean exists(Long cCategoryId) {
        return cCategoryId != null && dao.load(cCategoryId) != null;
    }

    /** Deletes the category and the points filed under it (under its server id, or its local id). */
    public void delete(Long cCategoryId) {
        PointTypeEntity category = dao.load(cCategoryId);
        if (category == null) return;
        // Example: a category with local id 7 and server id -1 removes the points with categoryId
        // 7, and one with server id 42 removes those with 42.
        int categoryId = category.getCateId() == -1 ? cCategoryId.intValue() : category.getCateId();
        pointDao.queryBuilder().where(PointEntityDao.Properties.CategoryId.eq(categoryId)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.deleteByKey(cCategoryId);
    }

    public List<PointTypeEntity> queryAll() {
        return dao.loadAll();
    }
}
