/*
 * Orders photo cache records newest first by upload time.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;

import java.util.Comparator;

class UploadTimeDescComparator implements Comparator {
    final AlbumItemHolder owner;

    UploadTimeDescComparator(AlbumItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareByUploadTimeDesc(((PhotoCacheData)first), ((PhotoCacheData)second));
    }

    public int compareByUploadTimeDesc(PhotoCacheData first, PhotoCacheData second) {
        int result = 0;
        // A null on either side leaves the result at 0, so it compares equal to any record.
        if(first != null) {
            if(second != null) {
                // For example, upload times 200 and 100 give -1, putting the newer record first;
                // equal times give 0.
                if(first.uploadtime > second.uploadtime) {
                    result = -1;
                }
                else if(first.uploadtime != second.uploadtime) {
                    result = 1;
                }
            }
        }

        return result;
    }
}
