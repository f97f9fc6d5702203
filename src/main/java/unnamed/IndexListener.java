/*
 * Notified with the new index whenever the current position changes.
 */
package unnamed;

public abstract interface IndexListener
{
  public abstract void onIndexChanged(int index);
}
