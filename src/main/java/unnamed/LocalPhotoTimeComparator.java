/*
 * Orders LocalPhotoInfo records by localPhotoTime with the largest first, through a raw Comparator
 * built with a ShareAlbumRecomUploadPhotoUtil instance.
 */
package unnamed;

import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;

import java.util.Comparator;

class LocalPhotoTimeComparator
  implements Comparator
{
  final ShareAlbumRecomUploadPhotoUtil outer;

  LocalPhotoTimeComparator(ShareAlbumRecomUploadPhotoUtil paramShareAlbumRecomUploadPhotoUtil)
  {
    this.outer = paramShareAlbumRecomUploadPhotoUtil;
  }

  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareByLocalTime((LocalPhotoInfo)paramObject1, (LocalPhotoInfo)paramObject2);
  }

  /**
   * The second argument's time is compared against the first's, so times 100 and 300 give 1 and
   * 300 sorts ahead; a null record or equal times give 0.
   */
  public int compareByLocalTime(LocalPhotoInfo paramLocalPhotoInfo1, LocalPhotoInfo paramLocalPhotoInfo2)
  {
    int i = 0;
    if ((paramLocalPhotoInfo2 != null) && (paramLocalPhotoInfo1 != null) && (paramLocalPhotoInfo2.localPhotoTime != paramLocalPhotoInfo1.localPhotoTime))
      i = paramLocalPhotoInfo2.localPhotoTime > paramLocalPhotoInfo1.localPhotoTime ? 1 : -1;
    return i;
  }
}
