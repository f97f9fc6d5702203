/*
 * Database cache row holding one content string per unikey, together with an owner uin and an int
 * timestamp; the helper in this package stores epoch seconds there. The copy constructor copies
 * the four parcelled fields one by one. writeTo flattens them into ContentValues under the keys
 * uin, timestamp, unikey and content. DB_CREATOR exposes the creator object for the database
 * wrapper.
 */
package com.syteria.common.business.model;

import android.content.ContentValues;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import unnamed.BusinessContentCacheDataCreator;

public class BusinessContentCacheData extends DbCacheData implements SmartParcelable {

    /**
     * 数据库缓存设计的版本号
     */
    private static final int VERSION = 1;
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new BusinessContentCacheDataCreator();
    @NeedParcel private long uin;
    @NeedParcel private int timestamp;
    @NeedParcel private String unikey;
    @NeedParcel private String content;

    public BusinessContentCacheData() {
    }

    /**
     * Copies all four fields from the source through its getters, so a null argument throws
     * NullPointerException.
     */
    public BusinessContentCacheData(BusinessContentCacheData cacheData) {
        content = cacheData.getContent();
        unikey = cacheData.getUnikey();
        timestamp = cacheData.getTimestamp();
        uin = cacheData.getUin();
    }

    public long getUin() {
        return uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getUnikey() {
        return unikey;
    }

    public void setUnikey(String unikey) {
        this.unikey = unikey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeTo(ContentValues map) {
        // The numbers go in as decimal strings, so uin 10001 is stored as "10001" and timestamp
        // 1700 as "1700". A null unikey or content is put as a null value.
        map.put("uin", Long.toString(uin));
        map.put("timestamp", Integer.toString(timestamp));
        map.put("unikey", unikey);
        map.put("content", content);
    }

}
