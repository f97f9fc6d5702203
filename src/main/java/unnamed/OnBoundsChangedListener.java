/*
 * Receives new left, top, right and bottom bounds after a change.
 */
package unnamed;

public abstract interface OnBoundsChangedListener
{
  public abstract void onBoundsChanged(int left, int top, int right, int bottom);
}
