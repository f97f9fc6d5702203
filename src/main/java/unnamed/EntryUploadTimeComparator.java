/*
 * Orders map entries whose values are lists of photo cache records. Entries are compared by the
 * upload time of the first record in each list.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

class EntryUploadTimeComparator implements Comparator {
    final AlbumItemHolder owner;

    EntryUploadTimeComparator(AlbumItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareFirstUploadTime(((Map.Entry)first), ((Map.Entry)second));
    }

    public int compareFirstUploadTime(Map.Entry first, Map.Entry second) {
        int result = 0;
        // A null value, an empty list or a non-photo element throws here; the exception is caught
        // and the result stays 0, so such an entry ties with the other.
        try {
            // newest first, by the upload time of each entry's first photo
            result = ((PhotoCacheData)((List)first.getValue()).get(0)).uploadtime
                    > ((PhotoCacheData)((List)second.getValue()).get(0)).uploadtime ? -1
                    : ((PhotoCacheData)((List)first.getValue()).get(0)).uploadtime
                    == ((PhotoCacheData)((List)second.getValue()).get(0)).uploadtime ? 0 : 1;
        }
        catch(Exception e) {
        }

        return result;
    }
}
