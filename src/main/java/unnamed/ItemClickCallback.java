/*
 * Callback taking the clicked view and its position among the items.
 */
package unnamed;

import android.view.View;

public abstract interface ItemClickCallback
{
  public abstract void onItemClick(View paramView, int paramInt);
}
