/*
 * Adapts the qzone cache layer to the FileCacheEnv base class. Construction builds a
 * ZipCacheWrapperImpl around this instance, then fetches the main and backup FileCacheService from
 * CacheManager.
 */
package com.syteria.proxy;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.adapter.FileCacheEnv;
import com.syteria.proxy.feedcomponent.adapter.FileCacheEnv$ZipCacheWrapper;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.cache.FileCacheService;

import mqq.app.MobileQQ;

import unnamed.ZipCacheWrapperImpl;

public class FileCacheEnvImpl extends FileCacheEnv {
    public FileCacheEnv$ZipCacheWrapper zipCacheWrapper;
    private FileCacheService backupCacheService;
    private FileCacheService fileCacheService;

    public FileCacheEnvImpl() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The wrapper gets this object before either service field is assigned, so anything its
        // constructor reads from them is still null.
        this.zipCacheWrapper = new ZipCacheWrapperImpl(this);
        this.fileCacheService = CacheManager.getFileCacheService();
        this.backupCacheService = CacheManager.getBackupFileCacheService();
    }
}
