/*
 * Clears the holder's account id and cache on store close, so ensureTableOpen reopens the table on
 * next use.
 */
package unnamed;

class WeatherCacheCloseListener implements OnDBClosedListener {
    final WeatherCacheHolder holder;

    WeatherCacheCloseListener(WeatherCacheHolder weatherCacheHolder) {
        this.holder = weatherCacheHolder;
    }

    @Override
    public void onClosed(DBManager dbManager) {
        this.holder.uin = 0L;
        this.holder.cache = null;
    }
}
