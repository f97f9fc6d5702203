package com.syteria.permissionsetting.business;

import android.content.ContentValues;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

import unnamed.SimpleUserDbCreator;

/**
 * A user named in a permission request: uin and nick name, cached one row per uin.
 */
public class BusinessSimpleUserData extends DbCacheData {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new SimpleUserDbCreator();

    public long uin;
    public String nickname;

    public BusinessSimpleUserData(long uin, String nickname) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.uin = uin;
        this.nickname = nickname;
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put("uin", Long.valueOf(this.uin));
        cv.put("nickname", this.nickname);
    }
}
