/*
 * A single-method callback that receives a Menu to prepare.
 */
package unnamed;

import android.view.Menu;

public abstract interface OptionsMenuCallback
{
  public abstract void prepareMenu(Menu paramMenu);
}
