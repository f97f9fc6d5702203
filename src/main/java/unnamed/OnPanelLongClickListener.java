/*
 * Receives long clicks from AbstractPanelItem, whose onLongClick returns this method's result.
 */
package unnamed;

import android.view.View;

public abstract interface OnPanelLongClickListener
{
  public abstract boolean onItemLongClick(View paramView, int paramInt);
}
