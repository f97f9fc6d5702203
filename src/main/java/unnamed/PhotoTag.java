/*
 * Tag that VideoListAdapter.bindRow attaches to each photo cell, holding its data and its global
 * cell position.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheData;

public class PhotoTag {
    public DbCacheData photoData;
    public int position;
    public int groupIndex;
}
