/*
 * Callback that receives the new boolean value when a state changes.
 */
package unnamed;

public abstract interface OnStateChangedListener
{
  public abstract void onStateChanged(boolean paramBoolean);
}
