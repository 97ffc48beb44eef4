package unnamed;

import android.content.Context;

import com.quaveno.net.mvp.model.entity.DaoMaster;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.mvp.model.entity.PointTypeEntityDao;

import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The user's point categories, kept on the device (quaveno.db).
 */
public class CategoryRepository {
    private static CategoryRepository instance;
    private final PointTypeEntityDao dao;

    private CategoryRepository(Context context) {
        dao = new DaoMaster(new DaoMaster.DevOpenHelper(context, "quaveno.db").getWritableDb()).newSession(IdentityScopeType.None).getPointTypeEntityDao();
    }

    public static synchronized CategoryRepository getInstance(Context context) {
        if (instance == null) instance = new CategoryRepository(context.getApplicationContext());
        return instance;
    }

    /** Returns the new local id. */
    public long insert(PointTypeEntity category) {
        return dao.insert(category);
    }

    public long save(PointTypeEntity category) {
        return dao.insertOrReplace(category);
    }

    public void update(PointTypeEntity category) {
        dao.update(category);
    }

    public boolean exists(Long cCategoryId) {
        return cCategoryId != null && dao.load(cCategoryId) != null;
    }

    public void delete(Long cCategoryId) {
        dao.deleteByKey(cCategoryId);
    }

    public List<PointTypeEntity> queryAll() {
        return dao.loadAll();
    }
}
