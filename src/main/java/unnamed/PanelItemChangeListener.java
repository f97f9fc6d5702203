/*
 * Callback contract receiving the adapter and two integer arguments for an item action.
 */
package unnamed;

public abstract interface PanelItemChangeListener
{
  public abstract void onPanelItemAction(HomePanelAdapter paramHomePanelAdapter, int paramInt1, int paramInt2);
}
