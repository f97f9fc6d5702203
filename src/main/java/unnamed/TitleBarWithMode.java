/*
 * Title bar contract that adds an action panel, a mode setter and a state reset.
 */
package unnamed;

public abstract interface TitleBarWithMode
  extends TitleBar2
{
  public abstract ActionPanel getActionPanel();
  
  public abstract void setMode(int paramInt);
  
  public abstract void resetState();
}
