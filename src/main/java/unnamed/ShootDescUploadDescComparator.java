/*
 * Orders photo records newest first: by shoot time descending, then by upload time descending when
 * shoot times are equal. Both arguments are cast to PhotoCacheData, and a null on either side
 * compares as equal.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Comparator;

import mqq.app.MobileQQ;

public final class ShootDescUploadDescComparator
  implements Comparator
{
  public ShootDescUploadDescComparator()
  {
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareShootDescUploadDesc((DbCacheData)paramObject1, (DbCacheData)paramObject2);
  }

  public int compareShootDescUploadDesc(DbCacheData paramDbCacheData1, DbCacheData paramDbCacheData2)
  {
    if ((paramDbCacheData1 == null) || (paramDbCacheData2 == null))
      return 0;
    if (((PhotoCacheData)paramDbCacheData1).shoottime > ((PhotoCacheData)paramDbCacheData2).shoottime)
      return -1;
    // A smaller first shoot time skips this block and returns 1. For example, shoot 500 vs 400
    // gives -1, and shoot 400 vs 400 with upload 90 vs 120 gives 1.
    if (((PhotoCacheData)paramDbCacheData1).shoottime == ((PhotoCacheData)paramDbCacheData2).shoottime)
    {
      if (((PhotoCacheData)paramDbCacheData1).uploadtime > ((PhotoCacheData)paramDbCacheData2).uploadtime)
        return -1;
      if (((PhotoCacheData)paramDbCacheData1).uploadtime == ((PhotoCacheData)paramDbCacheData2).uploadtime)
        return 0;
    }
    return 1;
  }
}
