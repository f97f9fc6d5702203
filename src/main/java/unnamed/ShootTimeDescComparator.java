/*
 * Orders photo cache entries by shoot time descending, with ties broken by upload time in
 * ascending order. Arguments must be PhotoCacheData, or the casts throw.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.component.cache.database.DbCacheData;

import java.util.Comparator;

final class ShootTimeDescComparator implements Comparator {
	@Override
	public int compare(Object object, Object object1) {
		return compareByShootTimeDesc((DbCacheData) object, (DbCacheData) object1);
	}

	public int compareByShootTimeDesc(DbCacheData cacheDataBase, DbCacheData cacheDataBase1) {
		// A null on either side yields 0; e.g. shoot times 5 and 3 give -1, so 5 sorts first.
		return cacheDataBase != null && cacheDataBase1 != null ? ((PhotoCacheData) cacheDataBase).shoottime > ((PhotoCacheData) cacheDataBase1).shoottime ? -1
				: ((PhotoCacheData) cacheDataBase).shoottime == ((PhotoCacheData) cacheDataBase1).shoottime ? ((PhotoCacheData) cacheDataBase).uploadtime < ((PhotoCacheData) cacheDataBase1).uploadtime ? -1
						: ((PhotoCacheData) cacheDataBase).uploadtime == ((PhotoCacheData) cacheDataBase1).uploadtime ? 0
								: 1
						: 1
				: 0;
	}
}
