/*
 * Orders photo records by upload time, newest first, for sorting an adapter's photo list; compare
 * casts both arguments and passes them to compareUploadTimeDesc.
 */
package unnamed;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;

import java.util.Comparator;

import mqq.app.MobileQQ;

public class AdapterUploadTimeComparator
  implements Comparator
{
  final AbstractPhotoListAdapter adapter;

  public AdapterUploadTimeComparator(AbstractPhotoListAdapter adapter)
  {
    this.adapter = adapter;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // Throws ClassCastException if either element is not a PhotoCacheData.
    return compareUploadTimeDesc((PhotoCacheData)paramObject1, (PhotoCacheData)paramObject2);
  }

  /**
   * Returns -1 when the first record has the larger upload time, 1 when it has the smaller one,
   * and 0 when they are equal or either record is null. For example, upload times 200 and 100 give
   * -1, so 200 sorts first.
   */
  public int compareUploadTimeDesc(PhotoCacheData paramPhotoCacheData1, PhotoCacheData paramPhotoCacheData2)
  {
    if ((paramPhotoCacheData1 == null) || (paramPhotoCacheData2 == null))
      return 0;
    if (paramPhotoCacheData1.uploadtime > paramPhotoCacheData2.uploadtime)
      return -1;
    if (paramPhotoCacheData1.uploadtime != paramPhotoCacheData2.uploadtime)
      return 1;
    return 0;
  }
}
