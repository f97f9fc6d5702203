/*
 * Orders photo cache records oldest first by upload time.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;

import java.util.Comparator;

class UploadTimeAscComparator implements Comparator {
    final AlbumItemHolder owner;

    UploadTimeAscComparator(AlbumItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareByUploadTimeAsc(((PhotoCacheData)first), ((PhotoCacheData)second));
    }

    public int compareByUploadTimeAsc(PhotoCacheData first, PhotoCacheData second) {
        int result = 0;
        // When either record is null the result stays 0, so a null ties with everything.
        if(first != null) {
            if(second != null) {
                // For example, upload times 100 and 200 give -1, putting the first record earlier;
                // equal times give 0.
                if(first.uploadtime < second.uploadtime) {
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
