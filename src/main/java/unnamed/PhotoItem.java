package unnamed;

import com.syteria.album.data.model.PhotoCacheData;

/**
 * Pairs one photo cache entry with its owning adapter and an enabled flag.
 */
public class PhotoItem {
    final RecentPhotoAdapter owner;
    boolean enabled;
    public PhotoCacheData cacheData;
    
    public PhotoItem(RecentPhotoAdapter owner, PhotoCacheData data, boolean enabled) {
        this.owner = owner;
        this.cacheData = data;
        this.enabled = enabled;
    }
}
