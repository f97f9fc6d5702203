/*
 * Declares a callback that receives a group list and whether the result is complete.
 */
package unnamed;

import java.util.ArrayList;

public abstract interface MemoryRecommendGroupCallback
{
  public abstract void onGroupResult(ArrayList list, boolean complete);
}
