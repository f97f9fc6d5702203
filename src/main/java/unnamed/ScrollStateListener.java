package unnamed;

/**
 * Tab clicks of the tabbed title bar: a switch from one tab to another, and a tap on the tab
 * already selected.
 */
public abstract interface ScrollStateListener
{
  public abstract void onTabSelected(int currentIndex, int targetIndex);
  
  public abstract void onTabReselected(int index);
}
