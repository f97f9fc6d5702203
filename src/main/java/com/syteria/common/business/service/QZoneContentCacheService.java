package com.syteria.common.business.service;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.model.BusinessContentCacheData;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.DbCacheEntryV2;

/**
 * The content cache table of BusinessContentCacheDataHelper, one row per unikey, tied to the
 * logged-in account.
 */
public class QZoneContentCacheService {
    private final DbCacheEntryV2 entry = new DbCacheEntryV2("BusinessContentCacheTable", BusinessContentCacheData.class);

    public QZoneContentCacheService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Reopens the cache when the logged-in account changed or the database was closed; one caller
    // at a time, so none reads the new account with the last account's cache.
    private synchronized DbCacheManager getCache() {
        long uin = LoginData.getInstance().getUin();
        if (uin != entry.sessionId || entry.cacheManager == null || entry.cacheManager.isClosed()) {
            entry.sessionId = uin;
            entry.cacheManager = DbCacheService.getInstance().getCacheManager(entry.dataClass, entry.sessionId, entry.dbName);
            entry.cacheManager.addOnCloseListener(entry.closeListener);
        }
        return entry.cacheManager;
    }

    /**
     * All cached rows of the current account.
     */
    public ArrayList<IDBCacheDataWrapper> getContent() {
        return getCache().getAllWrappers();
    }

    public BusinessContentCacheData getCacheData(String unikey) {
        return (BusinessContentCacheData) getCache().getFirstWrapper("unikey=?", new String[] {unikey});
    }

    /**
     * Replaces the row of the data's unikey.
     */
    public void saveCacheData(BusinessContentCacheData cacheData, int cacheType) {
        DbCacheManager cache = getCache();
        cacheData.setUin(entry.sessionId);
        cache.deleteRows("unikey=?", new String[] {cacheData.getUnikey()});
        cache.save(cacheData);
    }

    public void removeCacheData(String unikey) {
        getCache().deleteRows("unikey=?", new String[] {unikey});
    }
}
