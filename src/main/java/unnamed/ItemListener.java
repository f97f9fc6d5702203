/*
 * Callbacks for a click, which also passes its view, a long click and a selection, each given an
 * int.
 */
package unnamed;

import android.view.View;

public abstract interface ItemListener
{
  public abstract void onItemClicked(View paramView, int paramInt);

  public abstract void onItemLongClicked(int paramInt);

  public abstract void onItemSelected(int paramInt);
}
