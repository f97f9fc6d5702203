/*
 * Stores, deletes and looks up ad description entities in a per-account database cache table. The
 * cache manager is recreated whenever the logged-in uin changes or the manager is missing or
 * closed. Reads and writes all lock on the single table holder and refresh it first, so they use
 * the current account's manager. Saves and deletes then post a "Qboss" event with code 2, carrying
 * the saved entity or null.
 */
package com.syteria.qboss;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.EventCenter;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

import unnamed.DbCacheHolder;
import unnamed.ServiceSingleton;

public class QzoneQbossService {

    private static final Singleton sInstance = new ServiceSingleton();
    private final DbCacheHolder table;

    public QzoneQbossService() {
        // 引用外部类,避免类校验问题
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.table = new DbCacheHolder("TABLE_QBOSS", QbossAdvDesc.class);
    }

    public static QzoneQbossService getInstance() {
        return (QzoneQbossService) sInstance.get(null);
    }

    private DbCacheManager getManager(DbCacheHolder table) {
        refreshCache(table);
        return table.cacheManager;
    }

    private DbCacheManager getTableManager() {
        return getManager(table);
    }

    private void refreshCache(DbCacheHolder cache) {
        if (cache != null) {
            long uin = LoginData.getInstance().getUin();
            // 如果新旧uin不相同,或没有拿到,或被关闭了,则需要重新从数据库拿一遍
            if (uin != cache.uin || cache.cacheManager == null || cache.cacheManager.isClosed()) {
                cache.uin = uin;
                cache.cacheManager = DbCacheService.getInstance().createManager(cache.dbName, uin, cache.entityClass);
                // A close listener is registered on each newly created manager.
                cache.cacheManager.addOnCloseListener(cache.closeListener);
            }
        }
    }

    public void saveDesc(QbossAdvDesc desc) {
        if (desc != null) {
            synchronized (table) {
                DbCacheManager manager = getTableManager();
                if (manager != null) {
                    manager.setSelection("uin_qboss_id=?");
                    // Rows are matched on the stored uin_qboss_id value of the entity being saved.
                    manager.setSelectionArgs(new String[]{"" + desc.uin_qboss_id});
                    manager.replaceWrapper(desc, 2);
                }
            }

            //此处永远只提供一个对象，所以不需要考虑有多个的情况
            EventCenter.getInstance().post("Qboss", 2, new Object[]{desc});
        }
    }

    /**
     * 根据广告id和广告popup类型删除相应的对象
     *
     * @param uniKey String 广告id
     * @param type   int 广告类型
     */
    public void deleteByKey(final String uniKey, final int type) {
        synchronized (table) {
            DbCacheManager manager = getTableManager();
            if (manager != null) {
                // For example, uniKey "a'b" with type 1 gives "a''b_1", so the quote stays inside
                // the SQL literal; a null uniKey becomes "null_1".
                String key = (String.valueOf(uniKey) + "_" + type).replace("'", "''");
                manager.deleteBySelection("uin_qboss_id == '" + key + "'");
            }
        }
        // The event is posted even when no manager was available, and it carries no entity.
        EventCenter.getInstance().post("Qboss", 2, null);
    }


    /**
     * 根据指定的uin和广告类型获取广告对象
     *
     * @param uin  long uin
     * @param type int 广告类型
     * @return 返回广告实体规格对象
     */
    public QbossAdvDesc getDesc(long uin, int type) {
        synchronized (table) {
            refreshCache(table);
            // The key is uin and type joined by an underscore, so uin 10001 with type 2 looks up
            // "10001_2".
            return (QbossAdvDesc) table.cacheManager.findFirstWrapper("uin_qboss_id=?", new String[]{uin + "_" + type});
        }
    }

}
