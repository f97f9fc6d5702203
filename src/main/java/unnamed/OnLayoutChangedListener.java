/*
 * Receives new left, top, right and bottom edges after a layout change.
 */
package unnamed;

public abstract interface OnLayoutChangedListener
{
  public abstract void onLayoutChanged(int left, int top, int right, int bottom);
}
