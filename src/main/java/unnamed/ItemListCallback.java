/*
 * Notified when an item's checked state changes by id, or a list loads.
 */
package unnamed;

import java.util.ArrayList;

public abstract interface ItemListCallback
{
  public abstract void onItemStateChanged(long id, boolean checked);

  public abstract void onListLoaded(ArrayList items);
}
