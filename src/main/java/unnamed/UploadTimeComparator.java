/*
 * Sorts photo cache entries newest upload first: a larger upload time compares as smaller, so it
 * comes earlier. A null on either side counts as equal.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;

import java.util.Comparator;

final class UploadTimeComparator implements Comparator {
	@Override
	public int compare(Object object, Object object1) {
		return compareByUploadTime((PhotoCacheData) object, (PhotoCacheData) object1);
	}

	public int compareByUploadTime(PhotoCacheData cacheData, PhotoCacheData cacheData1) {
		return cacheData != null && cacheData1 != null ? cacheData.uploadtime > cacheData1.uploadtime ? -1
				: cacheData.uploadtime == cacheData1.uploadtime ? 0 : 1 : 0;
	}
}
