/*
 * Holds an account id, its open cache store, a table name and entity class; closing the store
 * clears both.
 */
package unnamed;

final class CacheHolder {
    long uin;
    QzoneDbCacheManager cache;
    OnDBClosedListener closeListener = new CacheHolderCloseListener(this);
    String tableName;
    Class entityClass;

    public CacheHolder(String tableName, Class entityClass) {
        this.tableName = tableName;
        this.entityClass = entityClass;
    }
}
