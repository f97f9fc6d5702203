package com.syteria.event.ui.model;

import android.content.ContentValues;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

import unnamed.HistoryEventTagCacheDataDbCreator;

/**
 * One event tag the user picked before, kept so the tag picker can offer it again.
 */
public class HistoryEventTagCacheData extends DbCacheData {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new HistoryEventTagCacheDataDbCreator();

    public long uin;
    public long time;
    public String title;
    public String picUrl;
    public String id;

    public HistoryEventTagCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put("uin", Long.valueOf(this.uin));
        cv.put("time", Long.valueOf(this.time));
        cv.put("title", this.title);
        cv.put("picUrl", this.picUrl);
        cv.put("id", this.id);
    }
}
