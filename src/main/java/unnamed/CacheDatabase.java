package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * One cache database file opened for raw queries and transactions over its tables (see
 * AbstractDbCacheManager.getDatabaseName); each file is opened once per process.
 */
public class CacheDatabase {
    private static final HashMap<String, CacheDatabase> opened = new HashMap<String, CacheDatabase>();

    private final SQLiteDatabase database;
    /**
     * The object that opened this database for its own use (CacheSqlQueryManager sets its hash).
     */
    private int ownerId;

    private CacheDatabase(SQLiteDatabase database) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.database = database;
    }

    /**
     * Opens the database file name, or returns the one already open; null when it cannot be
     * opened. version and sync are the open version and the synchronous mode the caller asks
     * for; SQLite's own defaults are kept.
     */
    public static CacheDatabase open(Context context, String name, int version, int sync) {
        synchronized (opened) {
            CacheDatabase cacheDatabase = opened.get(name);
            if (cacheDatabase == null || !cacheDatabase.database.isOpen()) {
                try {
                    cacheDatabase = new CacheDatabase(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
                } catch (Exception e) {
                    return null;
                }
                opened.put(name, cacheDatabase);
            }
            return cacheDatabase;
        }
    }

    /**
     * The open database; the same connection serves reads and writes.
     */
    public SQLiteDatabase getDatabase(boolean writable) {
        return this.database;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
