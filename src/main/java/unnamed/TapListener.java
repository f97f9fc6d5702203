/*
 * Tap callback whose boolean result is returned as the gesture's handled result.
 */
package unnamed;

public abstract interface TapListener
{
  public abstract boolean onTap();
}
