/*
 * Callback that receives the cache manager once its database has opened.
 */
package unnamed;

public interface OpenListener {
    void onOpened(QzoneDbCacheManager dbCacheManager);
}
