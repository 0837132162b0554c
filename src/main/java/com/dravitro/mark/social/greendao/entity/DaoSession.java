/*
 * Opens a greenDAO session over a SQLiteDatabase. It copies the shared DaoConfig of T001Dao and
 * LZH001Dao, gives each copy its own identity scope, builds both DAOs on those copies and
 * registers each one by entity class, so session calls made with a T001 or LZH001 object reach the
 * matching DAO.
 */
package com.dravitro.mark.social.greendao.entity;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig t001DaoConfig;
    private final DaoConfig lZH001DaoConfig;

    private final T001Dao t001Dao;
    private final LZH001Dao lZH001Dao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for this DAO, or get returns null and clone throws; cloning
        // keeps the scope set here out of the shared map.
        t001DaoConfig = daoConfigMap.get(T001Dao.class).clone();
        t001DaoConfig.initIdentityScope(type);

        lZH001DaoConfig = daoConfigMap.get(LZH001Dao.class).clone();
        lZH001DaoConfig.initIdentityScope(type);

        // Scopes must be set up before this point, since a greenDAO DAO takes its identity scope
        // from its config when it is built.
        t001Dao = new T001Dao(t001DaoConfig, this);
        lZH001Dao = new LZH001Dao(lZH001DaoConfig, this);

        registerDao(T001.class, t001Dao);
        registerDao(LZH001.class, lZH001Dao);
    }
    
    /**
     * Empties both identity scopes, so later loads read rows from the database instead of
     * returning cached objects.
     */
    public void clear() {
        t001DaoConfig.getIdentityScope().clear();
        lZH001DaoConfig.getIdentityScope().clear();
    }

    public T001Dao getT001Dao() {
        return t001Dao;
    }

    public LZH001Dao getLZH001Dao() {
        return lZH001Dao;
    }

}
