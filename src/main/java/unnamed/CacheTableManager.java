package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * Hands out one open QzoneDbCacheManager per (class, owner, table name); a closed one is replaced
 * by a new one on the next request.
 */
public class CacheTableManager {

    /**
     * The cache type of the tables this manager hands out, for AbstractDbCacheManager.getDatabaseName.
     */
    public static final int CACHE_TYPE = 1;

    private static CacheTableManager instance;

    private final HashMap<String, QzoneDbCacheManager> managers = new HashMap<String, QzoneDbCacheManager>();

    private CacheTableManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized CacheTableManager getInstance() {
        if (instance == null) {
            instance = new CacheTableManager();
        }
        return instance;
    }

    public QzoneDbCacheManager getCacheManager(Class dataClass, long uin, String tableName) {
        synchronized (managers) {
            String key = dataClass.getName() + "_" + uin + "_" + tableName;
            QzoneDbCacheManager manager = managers.get(key);
            if (manager == null || manager.isClosed()) {
                manager = new QzoneDbCacheManager(BaseApplication.getContext(), dataClass, uin, tableName, 1);
                managers.put(key, manager);
            }
            return manager;
        }
    }

    public QzoneDbCacheManager createManager(String tableName, long uin, Class dataClass) {
        return getCacheManager(dataClass, uin, tableName);
    }
}
