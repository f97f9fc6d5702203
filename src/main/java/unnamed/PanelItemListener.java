package unnamed;

/**
 * Item event callback. HomePanelRedCountClickListener passes the view tag and 1.
 */
public abstract interface PanelItemListener
{
  public abstract void onPanelItemEvent(HomePanelAdapter paramHomePanelAdapter, int paramInt1, int paramInt2);
}
