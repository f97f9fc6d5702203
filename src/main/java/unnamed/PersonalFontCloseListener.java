/*
 * Resets the owning personal-font cache entry when its database reports closed, logging the table
 * name only at develop level.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

// Drops the cached database handle once it has been closed.
class PersonalFontCloseListener implements OnDBClosedListener {
    final PersonalFontCacheEntry entry;

    PersonalFontCloseListener(PersonalFontCacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClosed(DBManager db) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("PersonalFontService", 4, "DbCacheManager onClosed PersonalFontService table:" + this.entry.tableName);
        }
        // The id and handle are reset together, so the entry never keeps an id for a handle it no
        // longer holds.
        this.entry.dbId = 0;
        this.entry.db = null;
    }
}
