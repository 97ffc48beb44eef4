/*
 * Gives one session's DAOs for the six tables, each with its own copy of the master's config so
 * caching stays per session. The constructor clones each config, sets up its identity scope,
 * builds the DAO on it and registers it by entity class. That registration lets the base session's
 * generic methods find the DAO. clear empties every scope, after which the next load builds fresh
 * objects from the database.
 */
package com.quaveno.net.mvp.model.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The configs are kept so clear can reach each DAO's identity scope.
     */
    private final DaoConfig pointEntityDaoConfig;
    private final DaoConfig pointTypeEntityDaoConfig;
    private final DaoConfig roadBookEntityDaoConfig;
    private final DaoConfig wayPointEntityDaoConfig;
    private final DaoConfig locusEntityDaoConfig;
    private final DaoConfig locusTypeEntityDaoConfig;

    private final PointEntityDao pointEntityDao;
    private final PointTypeEntityDao pointTypeEntityDao;
    private final RoadBookEntityDao roadBookEntityDao;
    private final WayPointEntityDao wayPointEntityDao;
    private final LocusEntityDao locusEntityDao;
    private final LocusTypeEntityDao locusTypeEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope is not shared with other sessions built from the
        // same master map. Without the clone, two sessions would hand out the same cached
        // entities.
        pointEntityDaoConfig = daoConfigMap.get(PointEntityDao.class).clone();
        // type decides the cache: Session keeps loaded entities, and None keeps none.
        pointEntityDaoConfig.initIdentityScope(type);

        pointTypeEntityDaoConfig = daoConfigMap.get(PointTypeEntityDao.class).clone();
        pointTypeEntityDaoConfig.initIdentityScope(type);

        roadBookEntityDaoConfig = daoConfigMap.get(RoadBookEntityDao.class).clone();
        roadBookEntityDaoConfig.initIdentityScope(type);

        wayPointEntityDaoConfig = daoConfigMap.get(WayPointEntityDao.class).clone();
        wayPointEntityDaoConfig.initIdentityScope(type);

        locusEntityDaoConfig = daoConfigMap.get(LocusEntityDao.class).clone();
        locusEntityDaoConfig.initIdentityScope(type);

        locusTypeEntityDaoConfig = daoConfigMap.get(LocusTypeEntityDao.class).clone();
        locusTypeEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built on its cloned config, so it reads and writes through this session's
        // scope.
        pointEntityDao = new PointEntityDao(pointEntityDaoConfig, this);
        pointTypeEntityDao = new PointTypeEntityDao(pointTypeEntityDaoConfig, this);
        roadBookEntityDao = new RoadBookEntityDao(roadBookEntityDaoConfig, this);
        wayPointEntityDao = new WayPointEntityDao(wayPointEntityDaoConfig, this);
        locusEntityDao = new LocusEntityDao(locusEntityDaoConfig, this);
        locusTypeEntityDao = new LocusTypeEntityDao(locusTypeEntityDaoConfig, this);

        // Keyed by entity class, so AbstractDaoSession's generic insert, load and delete pick the
        // DAO from an entity's class.
        registerDao(PointEntity.class, pointEntityDao);
        registerDao(PointTypeEntity.class, pointTypeEntityDao);
        registerDao(RoadBookEntity.class, roadBookEntityDao);
        registerDao(WayPointEntity.class, wayPointEntityDao);
        registerDao(LocusEntity.class, locusEntityDao);
        registerDao(LocusTypeEntity.class, locusTypeEntityDao);
    }

    /**
     * Objects already held by callers stay usable, but later loads no longer return them; those
     * loads read new instances.
     */
    public void clear() {
        pointEntityDaoConfig.clearIdentityScope();
        pointTypeEntityDaoConfig.clearIdentityScope();
        roadBookEntityDaoConfig.clearIdentityScope();
        wayPointEntityDaoConfig.clearIdentityScope();
        locusEntityDaoConfig.clearIdentityScope();
        locusTypeEntityDaoConfig.clearIdentityScope();
    }

    public PointEntityDao getPointEntityDao() {
        return pointEntityDao;
    }

    public PointTypeEntityDao getPointTypeEntityDao() {
        return pointTypeEntityDao;
    }

    public RoadBookEntityDao getRoadBookEntityDao() {
        return roadBookEntityDao;
    }

    public WayPointEntityDao getWayPointEntityDao() {
        return wayPointEntityDao;
    }

    public LocusEntityDao getLocusEntityDao() {
        return locusEntityDao;
    }

    public LocusTypeEntityDao getLocusTypeEntityDao() {
        return locusTypeEntityDao;
    }
}
