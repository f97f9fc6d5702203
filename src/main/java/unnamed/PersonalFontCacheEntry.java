/*
 * Holds a table name and entity class with a database handle and id, which its own close listener
 * resets on close.
 */
package unnamed;

final class PersonalFontCacheEntry {
    QzoneDbCacheManager db;
    long dbId;
    Class entityClass;
    /**
     * Each entry gets its own listener bound to itself, so a close resets only this entry.
     */
    OnDBClosedListener closeListener = new PersonalFontCloseListener(this);
    String tableName;

    public PersonalFontCacheEntry(String table, Class clazz) {
        this.tableName = table;
        this.entityClass = clazz;
    }
}
