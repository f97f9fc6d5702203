/*
 * Callbacks for an int index that has changed and for one that has been selected.
 */
package unnamed;

public abstract interface IndexSelectionListener
{
  public abstract void onIndexChanged(int paramInt);
  
  public abstract void onIndexSelected(int paramInt);
}
