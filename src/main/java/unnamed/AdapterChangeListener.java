/*
 * Callback contract that receives the old and the new PagerAdapter together in one call.
 */
package unnamed;

import com.syteria.module.feedcomponent.ui.common.PagerAdapter;

public abstract interface AdapterChangeListener
{
  public abstract void onAdapterChanged(PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
