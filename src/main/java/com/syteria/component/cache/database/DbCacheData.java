package com.syteria.component.cache.database;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * Base of every cached row: a subclass writes its columns in writeTo and names its table layout
 * in a static DB_CREATOR.
 */
public abstract class DbCacheData implements IDBCacheDataWrapper {

    public DbCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
