/*
 * Declares one callback, onToggle, receiving a single boolean.
 */
package unnamed;

public abstract interface ToggleCallback
{
  public abstract void onToggle(boolean paramBoolean);
}
