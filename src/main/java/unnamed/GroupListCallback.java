/*
 * Declares one callback that receives a finished list.
 */
package unnamed;

import java.util.ArrayList;

public abstract interface GroupListCallback
{
  public abstract void onListReady(ArrayList list);
}
