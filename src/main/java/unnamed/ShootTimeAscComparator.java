/*
 * Orders photo cache entries by shoot time ascending, breaking ties by upload time ascending. The
 * Object arguments are cast to DbCacheData and then to PhotoCacheData, so other types throw
 * ClassCastException.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.component.cache.database.DbCacheData;

import java.util.Comparator;

final class ShootTimeAscComparator implements Comparator {
	@Override
	public int compare(Object object, Object object1) {
		return compareByShootTimeAsc((DbCacheData) object, (DbCacheData) object1);
	}

	public int compareByShootTimeAsc(DbCacheData cacheDataBase, DbCacheData cacheDataBase1) {
		// If either argument is null, the pair compares as equal and returns 0.
		return cacheDataBase != null && cacheDataBase1 != null ? ((PhotoCacheData) cacheDataBase).shoottime < ((PhotoCacheData) cacheDataBase1).shoottime ? -1
				: ((PhotoCacheData) cacheDataBase).shoottime == ((PhotoCacheData) cacheDataBase1).shoottime ? ((PhotoCacheData) cacheDataBase).uploadtime < ((PhotoCacheData) cacheDataBase1).uploadtime ? -1
						: ((PhotoCacheData) cacheDataBase).uploadtime == ((PhotoCacheData) cacheDataBase1).uploadtime ? 0
								: 1
						: 1
				: 0;
	}
}
