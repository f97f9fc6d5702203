/*
 * Callback handed a position, its view and the parent ViewGroup for each item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract interface ViewItemListener
{
  public abstract void onViewItem(int position, View view, ViewGroup parent);
}
