/*
 * Holds a table's name, entity class and lazily created cache manager; clear() nulls all three.
 */
package unnamed;

/** 单张数据表信息 */
final class DbTable {
    String tableName;
    Class entityClass;
    QzoneDbCacheManager manager;

    public DbTable(String name, Class cls) {
        tableName = name;
        entityClass = cls;
    }

    public void clear() {
        manager = null;
        entityClass = null;
        tableName = null;
    }
}
