/*
 * Per-account table state for WeatherCache: account id, open store, table name, entity class, and
 * a listener clearing them on close.
 */
package unnamed;

final class WeatherCacheHolder {
    long uin;
    QzoneDbCacheManager cache;
    OnDBClosedListener closeListener = new WeatherCacheCloseListener(this);
    String tableName;
    Class entityClass;

    public WeatherCacheHolder(String tableName, Class entityClass) {
        this.tableName = tableName;
        this.entityClass = entityClass;
    }
}
