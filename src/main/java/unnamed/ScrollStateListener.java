package unnamed;

/**
 * Callback for a scroll by dx and dy, and for a page index.
 */
public abstract interface ScrollStateListener
{
  public abstract void onScrolled(int dx, int dy);
  
  public abstract void onPageSelected2(int pageIndex);
}
