/*
 * Receives clicks from AbstractPanelItem.onClick, which passes the clicked view and position 0.
 */
package unnamed;

import android.view.View;

public abstract interface OnPanelClickListener
{
  public abstract void onItemClick(View paramView, int paramInt);
}
