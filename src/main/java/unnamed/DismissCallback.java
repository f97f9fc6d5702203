/*
 * Single-method callback invoked when something reports it was dismissed.
 */
package unnamed;

public abstract interface DismissCallback
{
  public abstract void onDismissed();
}
