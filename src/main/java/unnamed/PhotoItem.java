/*
 * Pairs one cached photo with its owning adapter and an enabled flag; all fields but the owner can
 * be changed.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.syteria.album.data.model.PhotoCacheData;

public class PhotoItem {
    final BaseAdapter owner;
    boolean enabled;
    public PhotoCacheData cacheData;
    
    public PhotoItem(BaseAdapter owner, PhotoCacheData data, boolean enabled) {
        this.owner = owner;
        this.cacheData = data;
        this.enabled = enabled;
    }
}
