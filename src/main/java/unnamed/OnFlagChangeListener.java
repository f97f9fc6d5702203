/*
 * Callback that receives the new boolean value when a flag changes.
 */
package unnamed;

public abstract interface OnFlagChangeListener
{
  public abstract void onFlagChanged(boolean paramBoolean);
}
