/*
 * Plain mutable holder of a position, an index, a tag object, a selected flag and a progress
 * value.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SortableItem
{
  public float position;
  /**
   * Sort key used by IndexComparator.
   */
  public int index;
  public Object tag;
  public boolean selected;
  public float progress;

  public SortableItem()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }
}
