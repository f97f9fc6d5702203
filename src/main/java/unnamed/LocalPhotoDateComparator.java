/*
 * Orders LocalPhotoData items by mDate with the newest first, as a raw Comparator that casts both
 * arguments.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;

import java.util.Comparator;

public final class LocalPhotoDateComparator implements Comparator
{
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareByDate((LocalPhotoData)paramObject1, (LocalPhotoData)paramObject2);
  }

  /**
   * Returns 1 when the second date is larger, so for dates 5 and 9 the item dated 9 sorts first; a
   * null on either side or equal dates give 0.
   */
  public int compareByDate(LocalPhotoData paramLocalPhotoData1, LocalPhotoData paramLocalPhotoData2)
  {
    int i = 0;
    if ((paramLocalPhotoData2 != null) && (paramLocalPhotoData1 != null) && (paramLocalPhotoData2.mDate != paramLocalPhotoData1.mDate))
      i = paramLocalPhotoData2.mDate > paramLocalPhotoData1.mDate ? 1 : -1;
    return i;
  }
}
