/*
 * Receives menu bar selections; the reporting listener passes 1 last, the touch listener -1 with
 * an empty value.
 */
package unnamed;

public interface MenuItemSelectListener { 
	public abstract void onItemSelected(String s, String value,int actionType,int subactionType,int i);
}
