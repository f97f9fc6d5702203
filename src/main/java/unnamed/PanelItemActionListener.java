/*
 * Selection callback; the shown click listeners pass the view's integer tag and 2.
 */
package unnamed;

public abstract interface PanelItemActionListener
{
  public abstract void onPanelItemSelect(HomePanelAdapter paramHomePanelAdapter, int paramInt1, int paramInt2);
}
