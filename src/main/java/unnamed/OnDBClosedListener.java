/*
 * Callback that receives the DBManager that closed, registered through DBManager.addCloseListener.
 */
package unnamed;

public abstract interface OnDBClosedListener
{
  public abstract void onClosed(DBManager paramDBManager);
}
