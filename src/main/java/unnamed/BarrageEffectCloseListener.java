/*
 * Resets the owning barrage-effect cache entry when its database reports closed, logging the table
 * name only at develop level.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

// Drops the cached database handle once it has been closed.
class BarrageEffectCloseListener implements OnDBClosedListener {
    final BarrageEffectCacheEntry entry;

    BarrageEffectCloseListener(BarrageEffectCacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClosed(DBManager db) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneBarrageEffectService", 4, "DbCacheManager onClosed QzoneBarrageEffectService table:" + this.entry.tableName);
        }
        // The id and handle are reset together, so the entry never keeps an id for a handle it no
        // longer holds.
        this.entry.dbId = 0;
        this.entry.db = null;
    }
}
