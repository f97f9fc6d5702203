package com.syteria.component.cache.database;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.DbCacheServiceCloseListener;

/**
 * Hands out one open DbCacheManager per (class, owner, table name); a manager leaves the map
 * when it is closed.
 */
public class DbCacheService {

    private static DbCacheService instance;

    private final HashMap<String, DbCacheManager> managers = new HashMap<String, DbCacheManager>();

    /**
     * Managers keep their close listeners only weakly, so the service holds this one.
     */
    private final DbCacheServiceCloseListener closeListener = new DbCacheServiceCloseListener(this);

    private DbCacheService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized DbCacheService getInstance() {
        if (instance == null) {
            instance = new DbCacheService();
        }
        return instance;
    }

    public static HashMap<String, DbCacheManager> getManagerMap(DbCacheService service) {
        return service.managers;
    }

    public DbCacheManager getCacheManager(Class dataClass, long uin, String tableName) {
        synchronized (managers) {
            String key = AbstractDbCacheManager.buildKey(dataClass, uin, tableName);
            DbCacheManager manager = managers.get(key);
            if (manager == null || manager.isClosed()) {
                manager = new DbCacheManager(BaseApplication.getContext(), dataClass, uin, tableName, 1);
                manager.addOnCloseListener(closeListener);
                managers.put(key, manager);
            }
            return manager;
        }
    }

    public DbCacheManager createManager(String tableName, long uin, Class dataClass) {
        return getCacheManager(dataClass, uin, tableName);
    }
}
