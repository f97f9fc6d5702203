/*
 * Callback that reports a changed rectangular region by its left, top, right and bottom integer
 * edges.
 */
package unnamed;

public abstract interface IntQuadListener
{
  public abstract void onRegionChanged(int left, int top, int right, int bottom);
}
