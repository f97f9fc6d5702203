/*
 * Keeps an in-memory copy of one cached content entry, selected by unikey, and writes changes
 * through one lazily created QZoneContentCacheService that all instances share. setUnikey resets
 * the state and loads the stored entry, so it has to run before updateContent or removeCache can
 * do anything; both do nothing while unikey is empty. updateContent joins optional extra text,
 * stamps the current time in seconds and saves only when shouldUpdate allows it.
 */
package com.syteria.common.business.model;

import android.text.TextUtils;

import com.syteria.common.business.service.QZoneContentCacheService;

public class BusinessContentCacheDataHelper {

    private static volatile QZoneContentCacheService cacheService;

    private String unikey;
    private BusinessContentCacheData cacheData;
    private String content;
    private int lastTimestamp;

    /**
     * Double-checked locking: the volatile field lets other threads see the fully built instance
     * without taking the lock.
     */
    public static QZoneContentCacheService getCacheService() {
        if (cacheService == null) {
            synchronized (BusinessContentCacheDataHelper.class) {
                if (cacheService == null) {
                    cacheService = new QZoneContentCacheService();
                }
            }
        }
        return cacheService;
    }

    public BusinessContentCacheDataHelper() {
    }

    public static void deleteCacheData(String unikey) {
        if (!TextUtils.isEmpty(unikey)) {
            getCacheService().removeCacheData(unikey);
        }
    }

    public String getUnikey() {
        return unikey;
    }

    public void setUnikey(String unikey) {
        clearState();
        if (!TextUtils.isEmpty(unikey)) {
            this.unikey = unikey;
            loadCachedData();
        }
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    private void clearState() {
        this.unikey = null;
        this.content = null;
        this.cacheData = null;
        this.lastTimestamp = 0;
    }

    private void loadCachedData() {
        if (!TextUtils.isEmpty(unikey)) {
            cacheData = getCacheService().getCacheData(unikey);
            if (null != cacheData) {
                content = new String(cacheData.getContent());
                // lastTimestamp starts from the stored row, so the 5-second throttle in
                // shouldUpdate still applies after the entry is reloaded.
                lastTimestamp = cacheData.getTimestamp();
            }
        }
    }

    /**
     * Empty content never updates, and cacheType 1 always does. Otherwise an update needs at least
     * 5 seconds since lastTimestamp and text that differs from the held content. Example: with
     * lastTimestamp 1000, timestamp 1004 gives 4 < 5, so no update; 1005 with new text updates.
     */
    public boolean shouldUpdate(String content, int timestamp, int cacheType) {
        return TextUtils.isEmpty(content) ? false : cacheType == 1 || // 清空缓存时，忽略时间戳检查
                !((timestamp - lastTimestamp < 5) || (this.content != null && this.content.equals(content)));
    }

    public void updateContent(String text, String extroText, int cacheType) {
        if (!TextUtils.isEmpty(unikey)) {
            if (TextUtils.isEmpty(text)) {
                // 数据为空，清除数据缓存，不再插入空数据
                if (cacheType == 1) {
                    removeCache();
                }
                return;
            }
            if (!TextUtils.isEmpty(extroText)) {
                // The extra text is appended after a literal separator, so text "a" with extra "b"
                // is stored as the two joined by that separator.
                text += "<{@QzOnEaT@}>" + extroText;
            }
            // Epoch seconds cast to int, which matches the int timestamp field of the row.
            int timestamp = (int) (System.currentTimeMillis() / 1000L);
            if (shouldUpdate(text, timestamp, cacheType)) {
                // The first save for this key creates the row object, and later saves reuse it.
                if (cacheData == null) {
                    cacheData = new BusinessContentCacheData();
                    cacheData.setUnikey(unikey);
                }
                content = text;
                lastTimestamp = timestamp;
                cacheData.setContent(text);
                cacheData.setTimestamp(timestamp);
                getCacheService().saveCacheData(cacheData, cacheType);
            }
        }
    }

    public void removeCache() {
        if (!TextUtils.isEmpty(unikey)) {
            // The key is saved and restored because clearState nulls unikey; restoring it keeps
            // the helper on the same key after removal.
            String key = unikey;
            getCacheService().removeCacheData(key);
            clearState();
            this.unikey = key;
        }
    }
}
