/*
 * Orders ImageInfo entries by mModifiedDate, newest first, for use wherever a raw Comparator is
 * accepted.
 */
package unnamed;

import com.syteria.util.image.ImageInfo;

import java.util.Comparator;

final class ImageModifiedDateComparator
  implements Comparator
{
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    // Casts both arguments, so a non-ImageInfo element throws ClassCastException.
    return compareModifiedDate((ImageInfo)paramObject1, (ImageInfo)paramObject2);
  }

  // Newer images sort first; a null on either side compares as equal.
  public int compareModifiedDate(ImageInfo paramImageInfo1, ImageInfo paramImageInfo2)
  {
    int i = 0;
    if (paramImageInfo1 != null)
    {
      if (paramImageInfo2 == null)
        return i;
      // Example: dates 200 and 100 give -1, putting 200 first; 100 against 200 gives 1, and equal
      // dates keep 0.
      if (paramImageInfo1.mModifiedDate > paramImageInfo2.mModifiedDate)
        i = -1;
      else if (paramImageInfo1.mModifiedDate != paramImageInfo2.mModifiedDate)
        i = 1;
    }
    return i;
  }
}
